/*
 * Runs incremental synchronisation scope by scope, turning each scope into a date-bounded request
 * for DeliverySyncTask and recording in LastSyncDateCache how far each scope got. The foreground
 * sync covers every SyncScope value and reports progress to an observer, while the background sync
 * covers only orders and preparation statuses. Both go through the one synchronized runSync, so
 * two syncs on the same instance never interleave, and both first refresh the server time offset
 * when TimeSyncService asks for it. All scopes write into a single SyncCallback, which goes to
 * SessionStore only after the loop ends.
 */
package com.eldevex.godelivery.data.services

import android.util.Log
import com.eldevex.common.exception.EldeVexException
import com.eldevex.common.utils.DateFormatter
import com.eldevex.common.utils.DateUtils
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.godelivery.domain.model.sync.SyncScope
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.order.OrderFilter
import com.eldevex.provider.pub.v3.domain.model.order.OrderEldeVexInclude
import com.eldevex.provider.pub.v3.domain.model.order.OrderStatusEldeVex
import com.eldevex.provider.pub.v3.domain.model.order.OrderUidFilter
import logging.Clock
import request.SyncRequest
import service.AppPreferenceService
import service.SessionStore
import service.TimeSyncService
import service.SyncService
import app.order.view.OrderListView
import app.order.view.SettingsRepository
import sync.SyncCallback
import java.util.Date

class DataSyncService(
    private val syncDataNotifier: SessionStore,
    private val errorService: Clock,
    private val orderStorage: OrderListView,
    private val settingStorage: SettingsRepository,
    private val dataSynchronizator: DeliverySyncTask,
    private val timeDifferenceService: TimeSyncService,
    private val appPreferenceService: AppPreferenceService,
    private val syncDatesService: LastSyncDateCache
) :
    SyncService {

    @Throws(ConnectionException::class, ProviderException::class, EldeVexException::class)
    @Synchronized
    private fun runSync(
        importDataObserver: SyncService.Observer?,
        syncScopes: List<SyncScope>
    ) {
        importDataObserver?.onScope(null)

        if (timeDifferenceService.syncTime()) {
            updateTimeDifference()
        }

        val callback = SyncCallback()

        for (scope in syncScopes) {
            importDataObserver?.onScope(scope)

            // Start one second before the last sync so that nothing at the boundary is missed
            var fromDate = syncDatesService.getLastSyncDate(scope)?.let {
                // For a stored 10:00:00.000 this gives 09:59:59.000, so consecutive windows
                // overlap by one second.
                Date(
                    it.time - 1000
                )
            }

            // fromDate is null on a scope's first sync; ORDERS and STATUS_PREPARATION replace that
            // with now minus 12 hours, while other scopes send the null unchanged.
            val syncRequest: SyncRequest
            val dateTo: Date

            when (scope) {
                SyncScope.ORDERS -> {
                    // With no account data or no employee id, continue skips this scope entirely:
                    // nothing is synced for it and its last sync date stays as it was.
                    val employeeId =
                        appPreferenceService.getAccountData()?.employeeId ?: continue

                    val filter = OrderFilter()

                    syncRequest = filter

                    val setting = Setting.DRIVER_CAN_ASSIGN_ITSELF
                    // This path reads a Boolean setting, so an enum-typed setting is rejected here
                    // before it can reach the cast below.
                    if (setting.classType == Enum::class.java) {
                        throw RuntimeException("Use getSettingEnum method to get enum setting!")
                    }
                    // The stored value wins and the setting's default is the fallback; the cast
                    // throws if the value is not a Boolean.
                    val driverCanAssignItself =
                        (settingStorage.getValue(setting) ?: setting.defaultValue) as Boolean

                    // When drivers may not assign themselves, only orders delivered by this
                    // employee are requested; otherwise the filter sets no employee restriction.
                    if (!driverCanAssignItself) {
                        filter.setDeliveryEmployeeIds(arrayListOf(employeeId))
                    }

                    filter.setStatuses(
                        arrayListOf(
                            OrderStatusEldeVex.OPENED,
                            OrderStatusEldeVex.CLOSED
                        ))

                    if (fromDate == null) {
                        fromDate = DateUtils.nowMinusHours(12)
                    }

                    syncRequest.fromDate = fromDate

                    // This same dateTo is saved as the scope's last sync date, so with the
                    // one-second back-off the next window starts at the current moment: dateTo
                    // T+1s becomes the next fromDate T.
                    dateTo = DateUtils.nowPlusSeconds(1)

                    syncRequest.toDate = dateTo

                    // Related data requested with each order, from transactions and delivery
                    // details to the items and their product, tax, direction and employee.
                    filter.includes =
                        arrayListOf(
                            OrderEldeVexInclude.TRANSACTIONS,
                            OrderEldeVexInclude.TABLE,
                            OrderEldeVexInclude.DELIVERY,
                            OrderEldeVexInclude.DELIVERY_ADDRESS,
                            OrderEldeVexInclude.DELIVERY_DELIVERY_EMPLOYEE,
                            OrderEldeVexInclude.DELIVERY_COORDINATES,
                            OrderEldeVexInclude.CONTACT,
                            OrderEldeVexInclude.ITEMS,
                            OrderEldeVexInclude.ITEMS_DIRECTION,
                            OrderEldeVexInclude.ITEMS_EMPLOYEE,
                            OrderEldeVexInclude.ITEMS_PRODUCT,
                            OrderEldeVexInclude.ITEMS_TAX
                        )
                }

                SyncScope.STATUS_PREPARATION -> {

                    val employee =
                        appPreferenceService.getAccountData()?.employeeId ?: continue

                    val uidFilter =
                        OrderUidFilter()

                    syncRequest = uidFilter

                    // Tickets are asked for only for orders already held in OrderListView; a
                    // stored null order adds a null uid to this list.
                    uidFilter.setOrderUids(orderStorage.getOrders().map { order ->
                        order?.uid
                    })

                    if (fromDate == null) {
                        fromDate = DateUtils.nowMinusHours(12)
                    }

                    syncRequest.fromDate = fromDate

                    dateTo = DateUtils.nowPlusSeconds(1)

                    syncRequest.toDate = dateTo

                    Log.d(
                        "BUG",
                        "SyncScope.STATUS_PREPARATION ${DateFormatter.formatDateAndTimeAndSecond(fromDate)} - ${
                            DateFormatter.formatDateAndTimeAndSecond(
                                dateTo
                            )
                        }"
                    )
                }

                else -> {
                    // Any other scope gets a plain SyncRequest with no filter, and its upper bound
                    // is exactly now rather than one second ahead.
                    syncRequest = SyncRequest()

                    syncRequest.fromDate = fromDate

                    dateTo = DateUtils.now()

                    syncRequest.toDate = dateTo
                }
            }

            // Each scope is synced in its own call with a one-element list, so its date can be
            // recorded as soon as that call returns.
            dataSynchronizator.syncScopes(
                listOf(scope),
                callback,
                syncRequest
            )

            syncDatesService.setLastSyncDate(scope, dateTo)
        }

        // Reached only when no scope threw; scopes skipped through continue still lead here.
        syncDataNotifier.dispatch(callback)
    }

    override fun syncInBackground() {
        // A null observer means no progress is reported.
        runSync(null, listOf(SyncScope.ORDERS, SyncScope.STATUS_PREPARATION))
    }

    @Synchronized
    override fun updateTimeDifference() {
        val timeDifference = appPreferenceService.getTimeDifference()

        if (null != timeDifference) {
            DateUtils.timeDifferenceChanged(timeDifference)
        } else {
            errorService.reportError(
                Exception(
                    "Trying to set server time difference in background thread with empty value from setting storage"
                )
            )
        }
    }

    @Throws(ConnectionException::class, ProviderException::class, EldeVexException::class)
    override fun sync(importDataObserver: SyncService.Observer?) {
        // Covers every SyncScope value in declaration order and reports progress to the observer.
        runSync(importDataObserver, SyncScope.values().toList())
    }
}
