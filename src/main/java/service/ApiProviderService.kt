/*
 * Each read takes a filter plus a list of includes and returns one downloaded list, while the
 * writes return nothing and report failure only through ConnectionException or ProviderException.
 * Every call declares both exceptions, so callers must handle a lost connection as well as a
 * server-side error. getSettings is the only read whose filter is the plain shared SyncRequest
 * rather than a type-specific filter.
 */
package service

import app.model.SettingOption
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.employee.Employee
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeFilter
import com.eldevex.provider.pub.v3.domain.model.employeeDelivery.EmployeeDeliveryEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.Order
import com.eldevex.provider.pub.v3.domain.model.order.OrderEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.OrderFilter
import com.eldevex.provider.pub.v3.domain.model.order.OrderPreparationStatusEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.OrderUidFilter
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket
import employeedelivery.EmployeeDeliveryDTO
import employeedelivery.EmployeeSearchFilter
import request.SyncRequest
import java.util.Date

/**
 * The organization's remote data: the synchronised lists and the driver's writes.
 */
interface ApiProviderService {
    /**
     * The filter is a plain SyncRequest, whose getParams carries the updated_at window, limit and
     * last_id of this page.
     */
    @Throws(ConnectionException::class, ProviderException::class)
    fun getSettings(filter: SyncRequest): List<SettingOption>

    /**
     * Employees are filtered by the provider's EmployeeFilter, not by the app's
     * EmployeeSearchFilter that deliveries use.
     */
    @Throws(ConnectionException::class, ProviderException::class)
    fun getEmployees(filter: EmployeeFilter, includes: List<EmployeeEldeVexInclude>): List<Employee>

    @Throws(ConnectionException::class, ProviderException::class)
    fun getEmployeeDeliveries(filter: EmployeeSearchFilter, includes: List<EmployeeDeliveryEldeVexInclude>): List<EmployeeDeliveryDTO>

    @Throws(ConnectionException::class, ProviderException::class)
    fun getOrders(filter: OrderFilter, includes: List<OrderEldeVexInclude>): List<Order>

    /**
     * Preparation tickets are selected by order uid, hence OrderUidFilter rather than OrderFilter.
     */
    @Throws(ConnectionException::class, ProviderException::class)
    fun getPreparationTickets(filter: OrderUidFilter, includes: List<OrderPreparationStatusEldeVexInclude>): List<PreparationTicket>

    /**
     * registerAt is passed separately from the coordinates, so the time of the fix travels with
     * the position.
     */
    @Throws(ConnectionException::class, ProviderException::class)
    fun sendLocation(employeeDeliverySourceId: String, latitude: Double, longitude: Double, registerAt: Date)

    @Throws(ConnectionException::class, ProviderException::class)
    fun changePreparationStatus(orderId: Long, preparationStatus: PreparationStatus)

    @Throws(ConnectionException::class, ProviderException::class)
    fun assignDriver(orderId: Long, employeeDeliveryId: Long)
}
