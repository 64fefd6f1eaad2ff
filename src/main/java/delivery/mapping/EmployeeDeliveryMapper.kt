/*
 * Builds DriverData from an EmployeeDeliveryDTO and hands coordinates, status and source to the
 * sibling mappers. A null DTO gives null.
 */
package delivery.mapping

import employeedelivery.EmployeeDeliveryDTO
import driver.DriverData

class EmployeeDeliveryMapper {
    companion object {
        fun toEmployeeDelivery(employeeDeliveryDTO: EmployeeDeliveryDTO?): DriverData? =
            employeeDeliveryDTO?.let {
                // The id is widened with toLong(). A missing status becomes DISABLED through
                // EntityStatusMapper, while missing coordinates or a missing source stay null.
                DriverData(
                    it.id.toLong(),
                    it.employeeId,
                    CoordinateMapper.toCoordinate(it.coordinates),
                    EntityStatusMapper.toEntityStatus(it.status),
                    EmployeeDeliverySourceMapper.toEmployeeDeliverySource(it.source)
                )
            }
    }
}
