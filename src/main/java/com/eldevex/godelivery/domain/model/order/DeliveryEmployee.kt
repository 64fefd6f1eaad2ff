/*
 * Identifies a delivery employee by optional numeric id, reference id and name.
 */
package com.eldevex.godelivery.domain.model.order

class DeliveryEmployee(
    val id: Long? = null,
    val referenceId: String? = null,
    val name: String? = null
)
