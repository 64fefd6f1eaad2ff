package com.eldevex.godelivery.data.services

import account.AccountData
import android.content.Context
import api.config.ApiConfig
import app.network.ApiClient
import app.storage.OrderCacheImpl
import app.storage.SettingStorageImpl
import eventbus.EventBusService
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import service.AccountService
import service.AppPreferenceService
import stub.backend.BackendStub
import usecase.UseCaseInfo
import java.nio.file.Path

/**
 * The data layer joined as the program's factories build it, against the backend stand-in started
 * on a free port and chosen through the app's own server setting.
 */
class DataSession {
    val stub: BackendStub = BackendStub.start(0, Path.of("stubs/backend/data.json"))
    val context: Context = RuntimeEnvironment.getApplication()
    val bus = EventBusService()
    val config = ApiConfig(context)
    val prefs = PreferencesStorage(config, context.getSharedPreferences("data-test", Context.MODE_PRIVATE))
        .apply { setRemoteServerUrl("http://localhost:${stub.port()}/") }
    val api get() = ApiClient(BaseUrlProviderFactory.newInstance(prefs), prefs, config)
    val auth get() = AuthDataService(api.authProvider())
    val useCaseInfo = UseCaseInfo(Schedulers.trampoline(), Schedulers.trampoline())

    /** Logs in and keeps the first organization of the account, as the venue choice does. */
    fun logIn(login: String = "jan.kowalski@example.com", password: String = "driver1"): AccountData {
        val tokens = auth.login(login, password, null)
        val owner = auth.getOrganizations(tokens.accessToken).first()
        prefs.accountData = AccountData(AccountData.Credentials(login, tokens.accessToken, tokens.refreshToken), owner)
        return prefs.accountData
    }

    /** The session objects, built once logged in. */
    inner class Session {
        val dataService = ConfigServiceFactory.newInstance(api.configSource())
        val orders = OrderCacheImpl(bus)
        val settings = SettingStorageImpl(prefs.accountData, context, bus)
        val lastSync = LastSyncDateCacheFactory.newInstance(bus)
        val syncTask = SyncTaskFactory.newInstance(
            prefs.accountData, dataService, config,
            SyncManagerFactory.newInstance(orders, settings, bus, AccountDataUpdaterFactory.newInstance(PrefsAccountService(prefs), dataService))
        )
        val sync = SessionFactory.newInstance(
            SyncNotifierFactory.newInstance(), CrashReportingErrorHandler { true }, orders, settings, syncTask,
            ServerTimeSynchronizerFactory.newInstance(prefs, BaseUrlProviderFactory.newInstance(prefs)), prefs, lastSync
        )
        val filters = SyncTaskFactory2.newInstance(settings)

        fun order(id: Long) = orders.getOrders().first { it.id == id }
    }

    /** Stands in for app.location.AccountServiceImpl (not in this area): keeps the driver in the stored account. */
    class PrefsAccountService(private val prefs: AppPreferenceService) : AccountService {
        override fun getAccountData(): AccountData? = prefs.accountData

        override fun updateDriver(employeeId: Long?, employeeName: String?, driverId: Long?, deliverySourceId: String?): Boolean {
            val account = prefs.accountData
            val changed = account.employeeId != employeeId || account.driverId != driverId || account.deliverySourceId != deliverySourceId
            account.employeeId = employeeId
            account.driverId = driverId
            account.deliverySourceId = deliverySourceId
            prefs.accountData = account
            return changed
        }

        override fun isActive() = true
    }
}
