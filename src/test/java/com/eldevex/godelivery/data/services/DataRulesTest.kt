/*
 * Tests the rules inside the data layer: paginated sync, error reporting from the task service,
 * the sync time window, status-change checks, the delivery distance check and order filtering.
 * Pages replaces the network with generated pages, so paging is traced without the backend. The
 * other tests log in through DataSession and sync once. They then change settings or location to
 * reach each rule's refusing and passing cases.
 */
package com.eldevex.godelivery.data.services

import app.orders.OrderFilter
import app.result.ErrorResult
import com.eldevex.common.utils.DateUtils
import com.eldevex.godelivery.waitFor
import com.eldevex.godelivery.domain.exception.CurrentLocationIsToFarToDeliverOrderException
import com.eldevex.godelivery.domain.exception.DriverCantChangeThisPreparationStatusException
import com.eldevex.godelivery.domain.exception.PreparationStatusNotSupportedException
import com.eldevex.godelivery.domain.exception.RequiredLocationToDeliverOrderException
import com.eldevex.godelivery.domain.exception.WaitingForEstablishCurrentLocationException
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.order.PreparationStatus.DELIVERED
import com.eldevex.godelivery.domain.model.order.PreparationStatus.PACKED
import com.eldevex.godelivery.domain.model.order.PreparationStatus.RECEIVED
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.godelivery.domain.model.sync.SyncScope
import entity.Identifiable
import order.usecase.MarkDeliveredUseCase
import order.usecase.MarkPackedUseCase
import order.usecase.MarkReceivedUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.SyncRequest
import sync.SyncCallback
import sync.SyncResult
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {
    private val data = DataSession()

    @After
    fun stop() = data.stub.stop()

    /** Serves pages of the given sizes, recording each request's last id. */
    private class Pages(vararg val sizes: Int, val withIds: Boolean = true) : PaginatedSyncTask<SyncScope, SyncRequest>(SyncScope::class.java) {
        // One entry per fetchPage call, in order, so its size also counts the calls made so far.
        val lastIds = mutableListOf<Long?>()
        override fun fetchPage(scope: SyncScope, request: SyncRequest): SyncResult {
            lastIds += request.lastId
            val from = request.lastId ?: 0
            // The page size is picked by call number: the nth call uses sizes[n-1]. Ids run on
            // from the request's last id, so a request after id 100 yields 101 to 200.
            val rows = (1..sizes[lastIds.size - 1]).map { Identifiable { from + it } }
            // Without ids the result still carries rows but an empty id list, leaving the task
            // nothing to continue from.
            return SyncResult.from(if (withIds) rows.map { it.id } else listOf(), if (withIds) rows else rows.map { Any() })
        }

        // Runs a sync over the given scopes and returns the callback holding each scope's results.
        fun run(request: SyncRequest = SyncRequest(), scopes: List<SyncScope> = listOf(SyncScope.ORDERS)) = SyncCallback().also { syncScopes(scopes, request, it) }
    }

    @Test
    fun pagingContinuesAfterTheLastIdUntilAShortPage() {
        val pages = Pages(100, 100, 40)
        val request = SyncRequest()
        // 100 + 100 + 40 rows: the first two pages are full, so paging goes on, and the short page
        // of 40 ends it, giving 240 updated.
        assertEquals(240, pages.run(request).forScope(SyncScope.ORDERS).updated.size)
        // The first request has no last id; the next ones continue after ids 100 and 200.
        assertEquals(listOf(null, 100L, 200L), pages.lastIds)
        // Paging sets sort to ascending id on the request, which is what makes the last id a valid
        // place to continue from.
        assertEquals("id:asc", request.params["sort"])
        // a full page without ids cannot be continued
        Pages(100, 100, withIds = false).apply { run() }.let { assertEquals(1, it.lastIds.size) }
        // the next scope starts from the beginning again
        Pages(100, 40, 10).apply { run(scopes = listOf(SyncScope.ORDERS, SyncScope.SETTINGS)) }.let { assertEquals(listOf(null, 100L, null), it.lastIds) }
    }

    @Test
    fun aFailingTaskIsReportedAndPostedOnce() {
        val reported = CopyOnWriteArrayList<Throwable>()
        val posted = CopyOnWriteArrayList<ErrorResult>()
        data.bus.subscribe(ErrorResult::class.java, false) { posted += it }
        // reportError is overridden to collect errors here instead of sending them.
        TaskServiceImpl(object : CrashReportingErrorHandler({ true }) {
            override fun reportError(t: Throwable) { reported += t }
        }, data.bus).execute { throw IllegalStateException("boom") }
        // execute runs the task off the calling thread, so the test polls for the posted
        // ErrorResult.
        waitFor { posted.isNotEmpty() }
        // A further 200 ms lets any duplicate report or post arrive before the test counts exactly
        // one of each.
        Thread.sleep(200)
        assertEquals(1, reported.size)
        assertEquals(1, posted.size)
    }

    @Test
    fun syncWindowStartsTwelveHoursBackThenOneSecondBeforeTheLastEnd() {
        data.logIn()
        val session = data.Session()
        val windows = mutableListOf<Pair<Date, Date>>()
        // Records the date window of every ORDERS-only sync, then passes the call on unchanged.
        val task = object : DeliverySyncTask(data.prefs.accountData, session.dataService, data.config, SyncManagerFactory.newInstance(session.orders, session.settings, data.bus, AccountDataUpdaterFactory.newInstance(data.accounts, session.dataService))) {
            override fun syncScopes(scopes: List<SyncScope>, callback: SyncCallback, request: SyncRequest) {
                if (scopes == listOf(SyncScope.ORDERS)) windows += request.fromDate to request.toDate
                super.syncScopes(scopes, callback, request)
            }
        }
        // Built by hand so that the sync uses this recording task instead of the session's own.
        val sync = SessionFactory.newInstance(SyncNotifier(), CrashReportingErrorHandler { true }, session.orders, session.settings, task,
            ServerTimeSynchronizerFactory.newInstance(data.prefs, BaseUrlProviderFactory.newInstance(data.prefs)), data.prefs, session.lastSync)
        // sync(null) is the first sync, with no stored date; syncInBackground follows and starts
        // from the stored one.
        sync.sync(null)
        sync.syncInBackground()
        // Destructuring needs at least two recorded windows, so a missing second sync throws here.
        val (first, second) = windows
        // The first window starts 12 hours back, with 5 s allowed for the time between the sync
        // and this check.
        assertTrue(Math.abs(first.first.time - DateUtils.nowMinusHours(12).time) < 5000)
        // The second window starts 1000 ms before the first one ended, so the two windows overlap
        // by one second.
        assertEquals(first.second.time - 1000, second.first.time)
        // The end of the latest window is what gets stored as the last ORDERS sync date.
        assertEquals(second.second, session.lastSync.getLastSyncDate(SyncScope.ORDERS))
    }

    @Test
    fun statusMarksNeedTheThresholdAndASupportedStatus() {
        data.logIn()
        val session = data.Session()
        session.sync.sync(null)
        // threshold READY: a NEW order cannot be packed
        assertThrows(DriverCantChangeThisPreparationStatusException::class.java) {
            // Order 101 is NEW, below the READY threshold set by the sync, so packing it is
            // refused.
            MarkPackedUseCase(data.useCaseInfo, session.dataService, session.settings, session.sync).execute(MarkPackedUseCase.MarkPackedParam(session.order(101), ""))
        }
        // RECEIVED is no longer listed, so marking 103 as received is refused.
        session.settings.setStringValue(Setting.SUPPORTED_PREPARATION_STATUSES, "PACKED,DELIVERED")
        assertThrows(PreparationStatusNotSupportedException::class.java) {
            MarkReceivedUseCase(data.useCaseInfo, session.dataService, session.settings, session.sync).execute(MarkReceivedUseCase.MarkReceivedParam(session.order(103), ""))
        }
        // The refused mark left 103 at PACKED.
        assertEquals(PACKED, session.order(103).preparationStatus)
        // a threshold written as an enum reads back
        session.settings.setValue(Setting.DRIVER_CAN_CHANGE_STATUS_FROM_STATUS, PACKED)
        assertEquals(PACKED, session.settings.getEnumValue(PreparationStatus::class.java, Setting.DRIVER_CAN_CHANGE_STATUS_FROM_STATUS))
    }

    @Test
    fun deliveringNeedsAFixWithinTheSetDistance() {
        data.logIn()
        val session = data.Session()
        session.sync.sync(null)
        // The distance limit is in meters and is stored as a string, like the other settings.
        session.settings.setStringValue(Setting.DRIVER_CAN_CHANGE_STATUS_TO_DELIVERED_FROM_METERS, "100")
        val deliver = { MarkDeliveredUseCase(data.useCaseInfo, session.dataService, session.settings, session.location, session.sync).execute(MarkDeliveredUseCase.MarkDeliveredParam(session.order(104))) }
        // With location switched off, a delivery cannot be marked at all.
        shadowOf(data.locationManager).setLocationEnabled(false)
        assertThrows(RequiredLocationToDeliverOrderException::class.java) { deliver() }
        shadowOf(data.locationManager).setLocationEnabled(true)
        // Grants the permissions, turns GPS on and switches tracking on; no reading has arrived
        // yet, so the next attempt has to wait for one.
        session.allowLocation()
        assertThrows(WaitingForEstablishCurrentLocationException::class.java) { deliver() }
        // order 104 is at 50.05371, 19.9421: about 1.1 km, then about 50 m away
        session.fix(50.0637, 19.9421)
        assertThrows(CurrentLocationIsToFarToDeliverOrderException::class.java) { deliver() }
        // A gap of 0.00049 gives about 54 m, inside the limit, so the delivery goes through.
        session.fix(50.0542, 19.9421)
        assertTrue(deliver())
        assertEquals(DELIVERED, session.order(104).preparationStatus)
    }

    @Test
    fun filterKeepsRecentSupportedOrdersMatchingTheStoredFilterAndSearch() {
        data.logIn()
        val settings = data.Session().settings
        // The filter service is built over the same settings, so the settings written below change
        // its results.
        val filters = OrderFilterServiceFactory.newInstance(settings)
        settings.setStringValue(Setting.SUPPORTED_PREPARATION_STATUSES, "PACKED,RECEIVED")
        // Builds a paid delivery order that is an hour old and on the given street unless told
        // otherwise.
        fun order(id: Long, status: PreparationStatus, hoursAgo: Int = 1, street: String = "Długa") = Order(
            id, UUID.randomUUID(), DateUtils.nowMinusHours(hoursAgo), number = "$id", items = listOf(), type = OrderType.DELIVERY,
            delivery = com.eldevex.godelivery.domain.model.order.Delivery(common.Address2(street = street)),
            paymentStatus = OrderPaymentStatus.PAID, preparationStatus = status
        )
        val orders = listOf(order(1, PACKED), order(2, RECEIVED, street = "Krótka"), order(3, PACKED, hoursAgo = 13), order(4, DELIVERED))
        // With no stored filter and no search, 1 and 2 pass: 3 is too old for the recent window
        // and 4's status is not supported.
        assertEquals(listOf(1L, 2L), filters.filterOrders(orders, null).map { it.id })
        // The search ignores letter case: the lower-case text matches the street of order 2 only.
        assertEquals(listOf(2L), filters.filterOrders(orders, "krótka").map { it.id })
        // the default filter replaces the unset one and is stored
        assertEquals(listOf(PACKED, RECEIVED), (settings.getValue(Setting.ORDER_FILTER) as OrderFilter).preparationStatuses)
        filters.saveOrderFilter(OrderFilter(listOf(RECEIVED), listOf(OrderPaymentStatus.PAID)))
        // The saved filter keeps only RECEIVED orders, which leaves order 2.
        assertEquals(listOf(2L), filters.filterOrders(orders, null).map { it.id })
    }
}
