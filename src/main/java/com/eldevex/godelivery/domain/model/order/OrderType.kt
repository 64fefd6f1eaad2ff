/*
 * Ways an order is served, from dine-in to delivery, plus UNKNOWN.
 */
package com.eldevex.godelivery.domain.model.order

enum class OrderType {
    DINE_IN,
    DELIVERY,
    ROOM_SERVICE,
    PICK_UP,
    UNKNOWN
}
