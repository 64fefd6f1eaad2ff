/*
 * Contract for the organization's data calls. Reads take a filter and, except for settings, a list
 * of includes; they return nullable data. Writes return nothing and report failure only by
 * throwing ConnectionException or ProviderException. Callers must handle a null result from any
 * read as well as both exceptions.
 */
package provider

import app.model.SettingsResponse
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.employee.Employee
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeFilter
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeLocation
import com.eldevex.provider.pub.v3.domain.model.employeeDelivery.EmployeeDeliveryEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.EmployeeDeliveryAssignment
import com.eldevex.provider.pub.v3.domain.model.order.Order
import com.eldevex.provider.pub.v3.domain.model.order.OrderEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.OrderFilter
import com.eldevex.provider.pub.v3.domain.model.order.OrderPreparationStatusEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.OrderUidFilter
import com.eldevex.provider.pub.v3.domain.model.order.PreparationStatusUpdate
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket
import employeedelivery.EmployeeDeliveryDTO
import employeedelivery.EmployeeSearchFilter
import request.SyncRequest

/**
 * The logged organization's endpoints; reads return the unwrapped data, which may be null.
 */
interface ConfigSource {
    /**
     * Takes a plain SyncRequest, so only the base sync parameters apply.
     */
    @Throws(ConnectionException::class, ProviderException::class)
    fun getSettings(filter: SyncRequest): SettingsResponse?

    @Throws(ConnectionException::class, ProviderException::class)
    fun getEmployees(filter: EmployeeFilter, includes: List<EmployeeEldeVexInclude>): List<Employee>?

    @Throws(ConnectionException::class, ProviderException::class)
    fun getEmployeeDeliveries(filter: EmployeeSearchFilter, includes: List<EmployeeDeliveryEldeVexInclude>): List<EmployeeDeliveryDTO>?

    @Throws(ConnectionException::class, ProviderException::class)
    fun getOrders(filter: OrderFilter, includes: List<OrderEldeVexInclude>): List<Order>?

    @Throws(ConnectionException::class, ProviderException::class)
    fun getOrderPreparationStatuses(filter: OrderUidFilter, includes: List<OrderPreparationStatusEldeVexInclude>): List<PreparationTicket>?

    @Throws(ConnectionException::class, ProviderException::class)
    fun updateEmployeeLocation(employeeReferenceId: String, location: EmployeeLocation)

    /**
     * Sends a PreparationStatusUpdate body for the order; it returns nothing when it succeeds.
     */
    @Throws(ConnectionException::class, ProviderException::class)
    fun updateOrderPreparationStatus(orderId: Long, update: PreparationStatusUpdate)

    /**
     * Sends an EmployeeDeliveryAssignment whose id names the employee delivery record to assign to
     * the order.
     */
    @Throws(ConnectionException::class, ProviderException::class)
    fun assignEmployeeDelivery(orderId: Long, assignment: EmployeeDeliveryAssignment)
}
