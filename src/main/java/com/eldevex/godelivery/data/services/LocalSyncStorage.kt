/*
 * Stores data fetched during sync in local storage and returns the ids of what was stored. Orders
 * and preparation tickets are mapped and written to OrderListView, settings are mapped and written
 * as strings to SettingsRepository, and the driver record is saved before account data is
 * refreshed. A DismissResult is posted on the event bus when that refresh returns true.
 */
package com.eldevex.godelivery.data.services

import app.model.SettingOption
import com.eldevex.godelivery.domain.model.order.OrderPreparation
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.order.Order
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket
import driver.DriverData
import eventbus.EventBusService
import app.result.DismissResult
import delivery.mapping.OrderMapper
import delivery.mapping.OrderPreparationStatusMapper
import delivery.mapping.SettingMapper
import service.AccountUpdater
import service.SyncStorage
import app.order.view.OrderListView
import app.order.view.SettingsRepository

class LocalSyncStorage(
    private val orderStorage: OrderListView,
    private val settingStorage: SettingsRepository,
    private val eventBusService: EventBusService,
    private val driverService: AccountUpdater
) : SyncStorage {

    override fun saveOrders(orders: List<Order>): List<Long> {
        val orderListData = OrderMapper.toOrders(orders)

        // The whole mapped list is written in one call, and the returned ids come from the mapped
        // orders in the same order.
        orderStorage.setOrders(orderListData)

        return orderListData.map { order -> order.id }
    }

    override fun saveOrderPreparationStatuses(orderPreparationStatuses: List<PreparationTicket>): List<Long> {
        val statusOrderData = arrayListOf<OrderPreparation>()

        // Tickets the mapper returns null for are left out.
        statusOrderData.addAll(orderPreparationStatuses.mapNotNull {
            OrderPreparationStatusMapper.toOrderPreparationStatus(it)
        })

        // Only tickets without an orderItemUid are stored and reported. Item-level tickets are
        // discarded.
        val orderItemsToUpdate = statusOrderData.filter { it.orderItemUid == null }

        orderStorage.setOrderPreparationStatuses(orderItemsToUpdate)

        // The ids match exactly the tickets written, so item-level tickets never appear here.
        return orderItemsToUpdate.map { it.id }
    }


    override fun saveAppSettings(appSettings: List<SettingOption>): List<Long> {
        // Settings the mapper returns null for are skipped; each remaining one is written with its
        // value as a string.
        appSettings.mapNotNull { SettingMapper.toSetting(it) }.forEach { setting ->
            settingStorage.setStringValue(
                setting.setting,
                setting.setup
            )
        }

        // Always the fixed list [1], whatever the number of settings saved, none included.
        return listOf(1)
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun saveUserDriver(userDriver: DriverData?): List<Long> {
        orderStorage.setUserDriver(userDriver)

        // The account refresh runs only after the driver is stored, and its exceptions reach the
        // caller with the driver already saved.
        if (driverService.updateAccountData()) {
            eventBusService.post(
                DismissResult()
            )
        }

        // A null driver is still written to storage, and the result is then an empty list.
        return if (userDriver != null) {
            return listOf(userDriver.driverId)
        } else mutableListOf()
    }

}
