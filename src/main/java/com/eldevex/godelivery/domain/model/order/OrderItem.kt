/*
 * One order line with price, quantity and nested sub-items forming a tree.
 */
package com.eldevex.godelivery.domain.model.order

import java.math.BigDecimal
import common.Money

class OrderItem(
    val name: String? = null,
    var totalPrice: Money? = null,
    var quantity: BigDecimal? = null,
    var subItems: List<OrderItem>
)
