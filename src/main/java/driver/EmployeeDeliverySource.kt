/*
 * Name and type of a delivery record's source; both may be null.
 */
package driver

class EmployeeDeliverySource(
    val name: String?,
    val type: String?
)
