/*
 * Implements ApiProviderService on top of a ConfigSource, passing every request straight to it.
 * Read methods turn a null provider result into an empty list, so callers always get a list back
 * when no exception is raised. Write methods first convert app-side values into provider request
 * objects: BigDecimal coordinates with a formatted timestamp, a mapped preparation status, and a
 * delivery employee id as text. ConnectionException and ProviderException from the provider pass
 * through unchanged.
 */
package com.eldevex.godelivery.data.services

import app.model.SettingOption
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.employee.Employee
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeFilter
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeLocation
import com.eldevex.provider.pub.v3.domain.model.employeeDelivery.EmployeeDeliveryEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.EmployeeDeliveryAssignment
import com.eldevex.provider.pub.v3.domain.model.order.Order
import com.eldevex.provider.pub.v3.domain.model.order.OrderFilter
import com.eldevex.provider.pub.v3.domain.model.order.OrderEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.OrderPreparationStatusEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.OrderUidFilter
import com.eldevex.provider.pub.v3.domain.model.order.PreparationStatusEldeVex
import com.eldevex.provider.pub.v3.domain.model.order.PreparationStatusUpdate
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket
import app.convert.OrganizationDateConverter
import employeedelivery.EmployeeDeliveryDTO
import employeedelivery.EmployeeSearchFilter
import provider.ConfigSource
import request.SyncRequest
import service.ApiProviderService
import java.math.BigDecimal
import java.util.Date

class EldeVexDataService(private val eldeVexProvider: ConfigSource) : ApiProviderService {

    /**
     * A getter that returns the constructor's ConfigSource, so every call below goes through the
     * same instance.
     */
    private val provider get() = eldeVexProvider

    @Throws(ConnectionException::class, ProviderException::class)
    override fun getSettings(filter: SyncRequest): List<SettingOption> {
        // The settings field is unwrapped from the response; a null response and a null settings
        // field both give an empty list.
        return provider.getSettings(filter)?.settings ?: listOf()
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun getEmployees(
        filter: EmployeeFilter,
        includes: List<EmployeeEldeVexInclude>
    ): List<Employee> {
        return provider.getEmployees(filter, includes) ?: listOf()
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun getEmployeeDeliveries(
        filter: EmployeeSearchFilter,
        includes: List<EmployeeDeliveryEldeVexInclude>
    ): List<EmployeeDeliveryDTO> {
        return provider.getEmployeeDeliveries(filter, includes) ?: listOf()
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun getOrders(filter: OrderFilter, includes: List<OrderEldeVexInclude>): List<Order> {
        return provider.getOrders(filter, includes) ?: listOf()
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun getPreparationTickets(
        filter: OrderUidFilter,
        includes: List<OrderPreparationStatusEldeVexInclude>
    ): List<PreparationTicket> {
        // Tickets come from getOrderPreparationStatuses, and a null result becomes an empty list
        // like the other reads.
        return provider.getOrderPreparationStatuses(filter, includes) ?: listOf()
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun sendLocation(
        employeeDeliverySourceId: String,
        latitude: Double,
        longitude: Double,
        registerAt: Date
    ) {
        // A new converter per call turns registerAt into the form EmployeeLocation takes.
        val formatter = OrganizationDateConverter()
        // BigDecimal.valueOf uses the double's shortest string form, so 52.1 is sent as 52.1
        // rather than its full binary expansion.
        return provider.updateEmployeeLocation(
            employeeDeliverySourceId, EmployeeLocation(
                BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude), formatter.formatDate(registerAt)
            )
        )
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun changePreparationStatus(
        orderId: Long,
        preparationStatus: PreparationStatus
    ) {
        // Each app PreparationStatus maps to the provider value of the same name; any other value
        // throws a RuntimeException before anything is sent.
        val status =
            when (preparationStatus) {
                PreparationStatus.NEW -> PreparationStatusEldeVex.NEW
                PreparationStatus.IN_PROGRESS -> PreparationStatusEldeVex.IN_PROGRESS
                PreparationStatus.READY -> PreparationStatusEldeVex.READY
                PreparationStatus.PACKED -> PreparationStatusEldeVex.PACKED
                PreparationStatus.RECEIVED -> PreparationStatusEldeVex.RECEIVED
                PreparationStatus.DELIVERED -> PreparationStatusEldeVex.DELIVERED
                else -> throw RuntimeException("Status not supported")
            }

        return provider.updateOrderPreparationStatus(
            orderId,
            PreparationStatusUpdate(status)
        )
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun assignDriver(orderId: Long, employeeDeliveryId: Long) {
        // The provider takes the delivery employee id as text, so 42L is sent as "42".
        provider.assignEmployeeDelivery(
            orderId,
            EmployeeDeliveryAssignment(employeeDeliveryId.toString())
        )
    }
}
