/*
 * Exercises the data layer's jobs over HTTP against the backend stub through DataSession: login,
 * token refresh, version lookup, full sync, order queries, status changes, driver assignment and
 * location upload. Every test that needs an account calls data.logIn first and then builds a
 * Session, whose objects read the stored account when constructed. Tests that work on orders sync
 * before using them, so the order cache is filled. The stub is stopped after each test.
 */
package com.eldevex.godelivery.data.services

import app.auth.ApiClientFactory
import app.network.ApiClient
import com.eldevex.godelivery.domain.model.order.PreparationStatus.DELIVERED
import com.eldevex.godelivery.domain.model.order.PreparationStatus.NEW
import com.eldevex.godelivery.domain.model.order.PreparationStatus.PACKED
import com.eldevex.godelivery.domain.model.order.PreparationStatus.READY
import com.eldevex.godelivery.domain.model.order.PreparationStatus.RECEIVED
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import okhttp3.OkHttpClient
import order.usecase.AssignDriverUseCase
import order.usecase.GetMyOrdersUseCase
import order.usecase.MarkDeliveredUseCase
import order.usecase.MarkPackedUseCase
import order.usecase.MarkReceivedUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataJobsTest {
    /**
     * One DataSession per test instance, so each test starts its own stub, and the stop below
     * pairs with it.
     */
    private val data = DataSession()

    @After
    fun stop() = data.stub.stop()

    @Test
    fun logInStoresTokensAndTheChosenOrganization() {
        val account = data.logIn()
        assertNotNull(account.credentials.token)
        assertEquals(1L, account.organization.id)
        assertEquals("Pizzeria Stand-in", account.accountName())
        assertEquals("Pizzeria Stand-in Kraków", account.place().name())
        // The token grants access to exactly one organization, the one with id 1.
        assertEquals(listOf(1L), data.auth.getOrganizations(account.credentials.token).map { it.organizationId })

        // A wrong password fails the token request; the errors carry the OAuth2 code
        // invalid_grant, which maps to BAD_USER_CREDENTIALS.
        val wrong = assertThrows(ProviderException::class.java) { data.auth.login("jan.kowalski@example.com", "nope", null) }
        assertEquals(ApiClient.BAD_USER_CREDENTIALS, wrong.errorCode)
        assertEquals("invalid_grant", wrong.errors.first().code)
    }

    @Test
    fun refreshGivesANewPairAndSpendsTheOldRefreshToken() {
        val account = data.logIn()
        // The refresh token works only once: using the same token again below throws.
        val tokens = data.auth.refreshToken(account.credentials.refreshToken)
        assertNotEquals(account.credentials.token, tokens.accessToken)
        // The new access token is accepted by the organizations call.
        assertEquals(1, data.auth.getOrganizations(tokens.accessToken).size)
        assertThrows(ProviderException::class.java) { data.auth.refreshToken(account.credentials.refreshToken) }
    }

    @Test
    fun versionCheckFindsTheNewerReleasePerChannel() {
        // The version provider is built separately from the session's ApiClient, with its own
        // terminal id, against the stub's port.
        val provider = ApiClientFactory().createVersionProvider(OkHttpClient.Builder(), "http://localhost:${data.stub.port()}/", "terminal-1", data.prefs)
        val versions = AppVersionService(provider)
        // "24" is the installed version; only a release newer than it is returned.
        versions.loadVersions("24")
        assertEquals("25", versions.getProdVersion()?.version)
        assertEquals("https://example.com/releases/app-25.apk", versions.getProdVersion()?.filePath)
        // The test channel has no newer release, so it stays null.
        assertNull(versions.getTestVersion())
        // Loading versions also stores an access token for the provider in preferences.
        assertNotNull(data.prefs.providerAccessToken)
    }

    @Test
    fun fullSyncFillsDriverSettingsOrdersAndStatuses() {
        data.logIn()
        // an expired token is renewed with the refresh token on the first 401
        data.prefs.accountData = data.prefs.accountData.apply { credentials.token = "expired" }
        // Built after the token change, because Session reads prefs.accountData when it is
        // constructed.
        val session = data.Session()
        session.sync.sync(null)

        val account = data.prefs.accountData
        // Sync fills in the employee, driver and delivery-source ids of the stored account.
        assertEquals(listOf(1L, 11L, "driver-jan"), listOf(account.employeeId, account.driverId, account.deliverySourceId))
        assertNotEquals("expired", account.credentials.token)
        assertEquals(listOf(READY, PACKED, RECEIVED, DELIVERED), session.settings.getEnumList(PreparationStatus::class.java, Setting.SUPPORTED_PREPARATION_STATUSES))
        assertEquals(READY, session.settings.getEnumValue(PreparationStatus::class.java, Setting.DRIVER_CAN_CHANGE_STATUS_FROM_STATUS))
        // The cache holds all six orders whatever their status; filtering happens only in the use
        // case and the filter service.
        assertEquals(
            mapOf(101L to NEW, 102L to READY, 103L to PACKED, 104L to RECEIVED, 105L to DELIVERED, 106L to PACKED),
            session.orders.getOrders().associate { it.id to it.preparationStatus }
        )
        // the server clock was read: the next reading waits five minutes
        assertFalse(ServerTimeSynchronizerFactory.newInstance(data.prefs, BaseUrlProviderFactory.newInstance(data.prefs)).let { it.syncTime(); it.syncTime() })

        session.dataService.changePreparationStatus(101L, PACKED)
        // The local change survives the background sync: the order read from the cache afterwards
        // is still PACKED.
        session.sync.syncInBackground()
        assertEquals(PACKED, session.order(101).preparationStatus)

        // offline, the driver update fails and keeps the stored driver
        data.stub.stop()
        // A new updater is built here; with the stub stopped, its request fails with
        // ConnectionException.
        assertThrows(ConnectionException::class.java) { AccountDataUpdaterFactory.newInstance(data.accounts, session.dataService).updateAccountData() }
        // The driver id stored by the sync stays, so a failed update does not clear account data.
        assertEquals(11L, data.prefs.accountData.driverId)
    }

    @Test
    fun myOrdersAreSyncedFilteredSearchedAndSorted() {
        data.logIn()
        val session = data.Session()
        val useCase = GetMyOrdersUseCase(data.useCaseInfo, session.sync, session.orders, session.filters)
        // syncData true makes the use case sync before reading, and synced reports that it did.
        val synced = useCase.execute(GetMyOrdersUseCase.Params.Request(syncData = true))
        assertTrue(synced.synced)
        // default filter: packed or received, paid or waiting to pay; oldest first
        assertEquals(listOf(104L, 103L, 106L), synced.orders.map { it.id })
        // A search text narrows the same filtered list down to order 104 alone.
        assertEquals(listOf(104L), useCase.execute(GetMyOrdersUseCase.Params.Request("dietla")).orders.map { it.id })
    }

    @Test
    fun markPackedReceivedDeliveredChangeTheStatusAndSync() {
        data.logIn()
        val session = data.Session()
        // Fills the cache and the settings, including the READY threshold that each mark checks.
        session.sync.sync(null)
        val info = data.useCaseInfo
        // Each mark moves one order a step: 102 from READY to PACKED, 103 from PACKED to RECEIVED
        // and 104 from RECEIVED to DELIVERED; each returns true on success.
        assertTrue(MarkPackedUseCase(info, session.dataService, session.settings, session.sync).execute(MarkPackedUseCase.MarkPackedParam(session.order(102), "")))
        assertTrue(MarkReceivedUseCase(info, session.dataService, session.settings, session.sync).execute(MarkReceivedUseCase.MarkReceivedParam(session.order(103), "")))
        assertTrue(MarkDeliveredUseCase(info, session.dataService, session.settings, session.location, session.sync).execute(MarkDeliveredUseCase.MarkDeliveredParam(session.order(104))))
        assertEquals(listOf(PACKED, RECEIVED, DELIVERED), listOf(102L, 103L, 104L).map { session.order(it).preparationStatus })
    }

    @Test
    fun assignToMeAndUploadALocationFix() {
        data.logIn()
        val session = data.Session()
        session.sync.sync(null)
        // Order 106 starts without a delivery employee, so it can be taken.
        assertNull(session.order(106).delivery?.deliveryEmployee)
        AssignDriverUseCase(data.useCaseInfo, session.dataService, data.prefs, session.sync).execute(AssignDriverUseCase.AssignDriverParam(session.order(106)))
        // The assignment writes the logged-in driver's id, 11, as set by the sync.
        assertEquals(11L, session.order(106).delivery?.deliveryEmployee?.id)

        // Sends a location for the account's delivery source id, stamped with the current time.
        session.dataService.sendLocation(data.prefs.accountData.deliverySourceId, 50.0614, 19.9366, Date())
        // The stub records uploaded coordinates in order, so the last entry is the one just sent.
        val fix = data.stub.coordinates().last()
        assertEquals(listOf("driver-jan", 50.0614, 19.9366), listOf(fix["employee"], fix["latitude"], fix["longitude"]))
    }
}
