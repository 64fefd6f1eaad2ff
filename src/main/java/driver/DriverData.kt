package driver

import com.eldevex.godelivery.domain.model.common.EntityStatus
import common.Coordinates

/**
 * The driver's employee-delivery record: driverId is its own id, employeeId the employee's.
 */
class DriverData(
    val driverId: Long,
    val employeeId: Long?,
    val coordinates: Coordinates?,
    val status: EntityStatus,
    val details: EmployeeDeliverySource?
)
