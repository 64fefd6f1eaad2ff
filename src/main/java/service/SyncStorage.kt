/*
 * Each save takes one downloaded page, and the returned list has the shape that SyncResult.from
 * takes as saved, which becomes updated and marks a scope as changed in SyncCallback.
 * saveUserDriver accepts a null driver and is the only save that declares network errors.
 */
package service

import app.model.SettingOption
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.order.Order
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket
import driver.DriverData

/**
 * Saves each downloaded page locally and returns the ids it saved.
 */
interface SyncStorage {
    fun saveOrders(orders: List<Order>): List<Long>

    fun saveOrderPreparationStatuses(orderPreparationStatuses: List<PreparationTicket>): List<Long>

    fun saveAppSettings(appSettings: List<SettingOption>): List<Long>

    @Throws(ConnectionException::class, ProviderException::class)
    fun saveUserDriver(userDriver: DriverData?): List<Long>
}
