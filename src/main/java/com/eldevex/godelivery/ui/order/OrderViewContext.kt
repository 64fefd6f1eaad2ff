/*
 * Names the two roles an order screen can be shown for, driver and manager.
 */
package com.eldevex.godelivery.ui.order

enum class OrderViewContext {
    DRIVER, MANAGER
}
