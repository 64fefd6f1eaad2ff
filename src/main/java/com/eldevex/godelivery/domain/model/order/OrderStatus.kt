/*
 * Lifecycle states of an order: opened, closed, removed or unknown.
 */
package com.eldevex.godelivery.domain.model.order

enum class OrderStatus {
    OPENED,
    CLOSED,
    REMOVED,
    UNKNOWN
}
