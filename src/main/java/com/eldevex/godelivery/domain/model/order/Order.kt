/*
 * Holds an order with its items, payments, status fields and delivery details, and derives two
 * display strings from them. One is the order number label; the other is a comma-separated list of
 * the payment method names.
 */
package com.eldevex.godelivery.domain.model.order

import java.util.Date
import java.util.UUID
import common.Money

data class Order(
    var id: Long,
    val uid: UUID,
    val createdAt: Date?,
    val closedAt: Date? = null,
    val status: OrderStatus? = null,
    val number: String? = null,
    var items: List<OrderItem>,
    var transactions: List<Transaction?>? = null,
    var type: OrderType? = null,
    var table: Table? = null,
    var delivery: Delivery? = null,
    var source: String? = null,
    var sourceNumber: String? = null,
    var contact: Contact? = null,
    var totalPrice: Money? = null,
    var comment: String? = null,
    var paymentStatus: OrderPaymentStatus,
    val executionAt: Date? = null,
    var preparationStatus: PreparationStatus = PreparationStatus.NEW
) {
    val displayNumber: String get() {
        // Shows both numbers only when they differ, e.g. sourceNumber "A12" with number "7" gives
        // "A12 - #7"; otherwise it gives "#7".
        return if (!sourceNumber.isNullOrEmpty() && number != sourceNumber) {
            "$sourceNumber - #$number"
        } else {
            "#$number"
        }
    }

    val transactionNames: String get() {
        if (transactions == null) return ""
        var names = ""
        for (transaction in transactions!!) {
            if (transaction?.paymentMethodName != null) {
                names += transaction.paymentMethodName + ", "
            }
        }
        // Strips the trailing separator, so "Cash, Card, " becomes "Cash, Card"; with no named
        // transactions the result is empty.
        return if (names.length > 3) names.substring(0, names.length - 2) else ""
    }
}
