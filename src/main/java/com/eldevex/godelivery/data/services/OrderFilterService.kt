/*
 * Chooses and filters delivery orders for display. The order filter is kept in SettingsRepository
 * under Setting.ORDER_FILTER. getOrderFilter reads it, replaces the empty filter with the default
 * PACKED/RECEIVED and PAID/WAIT_TO_PAY filter and saves that default, and saveOrderFilter writes a
 * filter back. filterOrders combines the filter with the supported preparation statuses, a
 * recent-time window and a search value.
 */
package com.eldevex.godelivery.data.services

import com.eldevex.common.utils.DateUtils
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.setting.Setting
import service.OrderFilterApi
import app.orders.OrderFilter
import app.order.view.SettingsRepository

class OrderFilterService(private val settingStorage: SettingsRepository) : OrderFilterApi {

    override fun getDefaultOrderFilter(): OrderFilter {
        // Builds new mutable lists on each call, so a caller can change the returned filter
        // without affecting later defaults.
        return OrderFilter(
            mutableListOf<PreparationStatus>(PreparationStatus.PACKED, PreparationStatus.RECEIVED),
            mutableListOf<OrderPaymentStatus>(OrderPaymentStatus.PAID, OrderPaymentStatus.WAIT_TO_PAY)
        )
    }

    override fun filterReceivedOrders(orders: List<Order>): MutableList<Order> {
        return orders.filter { order -> order.preparationStatus === PreparationStatus.RECEIVED }.toMutableList()
    }

    /**
     * Settings and the filter are read before the null check, so even a null orders argument can
     * store the default filter.
     */
    override fun filterOrders(orders: List<Order>?, searchValue: String?): List<Order> {
        val defaultVisibleHistorySince =
            DateUtils.nowMinusHours(12)

        val supportedPreparationStatuses: List<PreparationStatus> =
            settingStorage.getEnumList(
                PreparationStatus::class.java,
                Setting.SUPPORTED_PREPARATION_STATUSES
            )
        val orderFilter: OrderFilter = getOrderFilter()

        if (orders == null) {
            return emptyList()
        }

        // Keeps orders created strictly after the cutoff from DateUtils.nowMinusHours(12) whose
        // preparation status is not declared after the last supported status. For example, if that
        // last status has ordinal 3, an order at ordinal 4 is dropped. last() throws when the
        // supported list is empty.
        val recentOrders = orders.filter { order: Order ->
            order.createdAt != null && order.createdAt.time > defaultVisibleHistorySince.time &&
                    order.preparationStatus.ordinal <= supportedPreparationStatuses.last()
                .ordinal
        }

        return recentOrders
            .filter { order: Order ->
                orderFilter.matchesOrder(order, supportedPreparationStatuses)
                        && orderFilter.matchesSearch(searchValue, order)
            }.toMutableList()
    }

    override fun getOrderFilter(): OrderFilter {
        var orderFilter: OrderFilter
        val setting: Setting = Setting.ORDER_FILTER

        if (setting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }

        // A missing stored value falls back to the setting's default value.
        orderFilter = settingStorage.getValue(setting) as OrderFilter? ?: setting.defaultValue as OrderFilter

        // The empty filter means none was chosen yet: use and store the default one
        if (orderFilter === OrderFilter.empty()) {
            orderFilter = getDefaultOrderFilter()
            saveOrderFilter(orderFilter)
        }
        return orderFilter
    }

    override fun saveOrderFilter(orderFilter: OrderFilter) {
        settingStorage.setValue(Setting.ORDER_FILTER, orderFilter)
    }
}
