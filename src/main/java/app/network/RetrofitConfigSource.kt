/*
 * Each call goes through the client from ApiClient.configSource, so it carries the account token
 * and is retried once after a refresh on 401. Reads unwrap the data field of the reply and return
 * null when the body or its data is missing. Writes send the value as a JSON body and ignore the
 * reply body, so only thrown exceptions signal failure.
 */
package app.network

import app.model.SettingsResponse
import app.network.ApiClient.Companion.json
import app.network.ApiClient.Companion.send
import app.network.api.OrganizationApi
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
import provider.ConfigSource
import request.SyncRequest
import service.AppPreferenceService

/**
 * The logged organization's endpoints; the organization is the one of the stored account.
 */
class RetrofitConfigSource(private val api: OrganizationApi, private val preferences: AppPreferenceService) : ConfigSource {
    private val organizationId: Long?
        get() = preferences.accountData?.organization?.id

    override fun getSettings(filter: SyncRequest): SettingsResponse? =
        api.getSettings(organizationId, filter.params).send()?.data

    /**
     * Passes the includes list unchanged to the API call.
     */
    override fun getEmployees(filter: EmployeeFilter, includes: List<EmployeeEldeVexInclude>): List<Employee>? =
        api.getEmployees(organizationId, filter.params, includes).send()?.data

    override fun getEmployeeDeliveries(filter: EmployeeSearchFilter, includes: List<EmployeeDeliveryEldeVexInclude>): List<EmployeeDeliveryDTO>? =
        api.getEmployeeDeliveries(organizationId, filter.params, includes).send()?.data

    override fun getOrders(filter: OrderFilter, includes: List<OrderEldeVexInclude>): List<Order>? =
        api.getOrders(organizationId, filter.params, includes).send()?.data

    override fun getOrderPreparationStatuses(filter: OrderUidFilter, includes: List<OrderPreparationStatusEldeVexInclude>): List<PreparationTicket>? =
        api.getPreparationStatuses(organizationId, filter.params, includes).send()?.data

    override fun updateEmployeeLocation(employeeReferenceId: String, location: EmployeeLocation) {
        // The employee is addressed by its reference id string, not a numeric id.
        api.updateEmployeeCoordinates(organizationId, employeeReferenceId, json(location)).send()
    }

    override fun updateOrderPreparationStatus(orderId: Long, update: PreparationStatusUpdate) {
        api.updateOrderPreparationStatus(organizationId, orderId, json(update)).send()
    }

    override fun assignEmployeeDelivery(orderId: Long, assignment: EmployeeDeliveryAssignment) {
        // Assigns the delivery employee on one order; like the other writes, it is keyed by
        // organization and order id.
        api.updateOrderDeliveryEmployee(organizationId, orderId, json(assignment)).send()
    }
}
