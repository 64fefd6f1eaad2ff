package common

/**
 * A delivery address. Its text form lists every part, so a search can match any of them.
 */
data class Address2(
    val street: String? = null,
    val buildingNumber: String? = null,
    val flatNumber: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val country: String? = null
)
