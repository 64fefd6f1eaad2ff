/*
 * Payment states an order can be in, including a catch-all UNKNOWN.
 */
package com.eldevex.godelivery.domain.model.order

enum class OrderPaymentStatus {
    OPEN,
    WAIT_TO_PAY,
    PAID,
    UNKNOWN
}
