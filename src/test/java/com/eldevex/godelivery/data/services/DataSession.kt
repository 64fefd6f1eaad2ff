/*
 * The outer class holds what exists before login: the stub, preferences, the API client getters
 * and the account service. logIn writes the account into prefs. Session may be created only
 * afterwards, because its sync, order, settings and location objects all read that stored account.
 * allowLocation and fix drive the location service the way the device would.
 */
package com.eldevex.godelivery.data.services

import account.AccountData
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.preference.PreferenceManager
import api.config.ApiConfig
import app.di.services.AndroidPermissionServiceFactory
import app.di.services.LocationServiceFactory
import app.di.services.LocationServiceModule
import app.di.services.ServiceModule
import app.network.ApiClient
import app.result.SkipResult
import app.storage.OrderCacheImpl
import app.storage.SettingStorageImpl
import com.eldevex.godelivery.domain.model.setting.Setting
import eventbus.EventBusService
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendStub
import usecase.UseCaseInfo
import java.nio.file.Path

/**
 * The data layer joined as the program's factories build it, against the backend stand-in started
 * on a free port and chosen through the app's own server setting.
 */
class DataSession {
    /**
     * Port 0 lets the system pick a free port; the test classes stop the stub after each test.
     */
    val stub: BackendStub = BackendStub.start(0, Path.of("stubs/backend/data.json"))
    val context: Context = RuntimeEnvironment.getApplication()
    val bus = EventBusService()
    val config = ApiConfig(context)
    /**
     * Every later object reads the server address from these preferences.
     */
    val prefs = PreferencesStorage(config, PreferenceManager.getDefaultSharedPreferences(context))
        .apply { setRemoteServerUrl("http://localhost:${stub.port()}/") }
    /**
     * A getter, so each access builds a fresh ApiClient that reads prefs at that moment; a changed
     * address or token takes effect on the next use.
     */
    val api get() = ApiClient(BaseUrlProviderFactory.newInstance(prefs), prefs, config)
    /**
     * Also rebuilt on every access, over a fresh client.
     */
    val auth get() = AuthDataService(api.authProvider())
    /**
     * Both schedulers run work on the calling thread, so use cases finish before execute returns.
     */
    val useCaseInfo = UseCaseInfo(Schedulers.trampoline(), Schedulers.trampoline())
    val serviceModule = ServiceModule()
    val syncHelper = ServiceController(context, serviceModule.provideSyncServiceClass(), bus)
    val accounts = app.di.services.AccountServiceFactory.provideAccountService(serviceModule, prefs, context, syncHelper)
    val crash = CrashReportingErrorHandler { true }
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Logs in and keeps the first organization of the account, as the venue choice does. */
    fun logIn(login: String = "jan.kowalski@example.com", password: String = "driver1"): AccountData {
        // A wrong password makes this throw ProviderException.
        val tokens = auth.login(login, password, null)
        // first() throws if the account has no organizations.
        val owner = auth.getOrganizations(tokens.accessToken).first()
        // Stored before returning, so every Session built afterwards sees it.
        prefs.accountData = AccountData(AccountData.Credentials(login, tokens.accessToken, tokens.refreshToken), owner)
        return prefs.accountData
    }

    /** The session objects, built once logged in. */
    inner class Session {
        val dataService = ConfigServiceFactory.newInstance(api.configSource())
        val orders = OrderCacheImpl(bus)
        /**
         * Reads prefs.accountData at construction, so a Session must be built after logIn.
         */
        val settings = SettingStorageImpl(prefs.accountData, context, bus)
        val lastSync = LastSyncDateCacheFactory.newInstance(bus)
        val syncTask = SyncTaskFactory.newInstance(
            prefs.accountData, dataService, config,
            SyncManagerFactory.newInstance(orders, settings, bus, AccountDataUpdaterFactory.newInstance(accounts, dataService))
        )
        val sync = SessionFactory.newInstance(
            SyncNotifierFactory.newInstance(), crash, orders, settings, syncTask,
            ServerTimeSynchronizerFactory.newInstance(prefs, BaseUrlProviderFactory.newInstance(prefs)), prefs, lastSync
        )
        val filters = OrderFilterServiceFactory.newInstance(settings)
        /**
         * Start time for simulated location readings; each reading moves it on by a minute.
         */
        private var fixTime = System.currentTimeMillis()
        val permissions = AndroidPermissionServiceFactory.androidPermissionService(serviceModule, bus)
        val location = LocationServiceFactory.locationService(
            LocationServiceModule(), dataService, prefs, TaskServiceImpl(crash, bus), permissions, bus,
            AccountServiceFactory.newInstance(settings, accounts), settings, crash
        )

        /** Location permitted and GPS on, then tracking switched on as the settings switch does. */
        fun allowLocation() {
            shadowOf(context as android.app.Application).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // Tracking is switched on in settings, and the SkipResult post is the event that makes
            // tracking be requested again.
            settings.setValue(Setting.IS_LOCATION_ENABLED, true)
            bus.post(SkipResult())
        }

        /**
         * A GPS fix as the device reports it, once the location service has taken it: it arrives on the
         * service's own threads (its updates and any pending current-location requests), each of which
         * has handled it on return, so no answer to an earlier fix can land after a later one. A thread
         * that has quit meanwhile ran what it held first.
         */
        fun fix(latitude: Double, longitude: Double) {
            // One minute after the previous reading, so every reading is newer than the one
            // before.
            fixTime += 60_000
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
                // elapsedRealtimeNanos carries the same time in nanoseconds: milliseconds times 1
                // 000 000.
                it.latitude = latitude; it.longitude = longitude; it.time = fixTime; it.elapsedRealtimeNanos = fixTime * 1_000_000
            })
            // The threads are listed once; a thread that quits before idle throws
            // IllegalStateException, which is ignored.
            ShadowLooper.getAllLoopers().filter { it.thread.name.endsWith("LocationThread") && it.thread.isAlive }.forEach {
                try { shadowOf(it).idle() } catch (quit: IllegalStateException) {}
            }
        }

        /**
         * Throws NoSuchElementException if the cache lacks that id, for example before a sync.
         */
        fun order(id: Long) = orders.getOrders().first { it.id == id }
    }
}
