/*
 * Copies name and type from an EmployeeDeliverySourceDTO into an EmployeeDeliverySource. A null
 * DTO maps to null, so the caller's source field may be null.
 */
package delivery.mapping

import employeedelivery.EmployeeDeliverySourceDTO
import driver.EmployeeDeliverySource

class EmployeeDeliverySourceMapper {
    companion object {
        fun toEmployeeDeliverySource(employeeDeliverySourceDTO: EmployeeDeliverySourceDTO?): EmployeeDeliverySource? = employeeDeliverySourceDTO?.let {
            EmployeeDeliverySource(
                it.name,
                it.type
            )
        }
    }
}
