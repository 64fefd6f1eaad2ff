/*
 * Tracks the preparation status of an order or one of its items, by uid.
 */
package com.eldevex.godelivery.domain.model.order

import java.util.UUID

class OrderPreparation(
    var id: Long,
    val uid: UUID,
    val orderUid: UUID? = null,
    val orderItemUid: UUID? = null,
    val orderNumber: String? = null,
    val status: PreparationStatus
)
