/*
 * Groups an optional delivery address, coordinates and assigned employee, all defaulting to null.
 */
package com.eldevex.godelivery.domain.model.order

import common.Address2
import common.Coordinates

class Delivery(
    val address: Address2? = null,
    val coordinates: Coordinates? = null,
    val deliveryEmployee: DeliveryEmployee? = null
)
