/*
 * Drives the app as launched under Robolectric: the permission gate, the login form, the server
 * setting and update screen, login with the first sync, and the settings tab through a venue
 * change and logout. Each test builds MainActivity against a BackendStub on a free port, acts on
 * the view the activity reports as current, and then runs the paused main looper so that queued
 * responses and navigation settle. A PreferencesStorage over the default shared preferences is
 * read afterwards to check what the screens stored. Teardown stops the stub and resets RxJava
 * hooks so nothing carries into the next test.
 */
package com.eldevex.godelivery.ui

import android.Manifest
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import api.config.ApiConfig
import app.injection.SplashView
import app.injection2.ReportView
import app.presenter.UpdateFragment
import app.resources.IdRes
import app.server.ServerSettingsView
import app.settings.MenuView
import app.settings.SettingsView
import app.storage.SettingStorageImpl
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.hostApp
import com.eldevex.godelivery.R
import com.eldevex.godelivery.data.services.PreferencesStorage
import com.eldevex.godelivery.domain.model.setting.Setting
import com.google.android.material.bottomnavigation.BottomNavigationView
import delivery.orders.OrdersView
import eventbus.EventBusService
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStub
import java.nio.file.Path

/**
 * The app as its launcher starts it: MainActivity with the real graph, against the backend
 * stand-in, which the app's own server setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    /**
     * Port 0 lets the stub pick a free port, and every URL below reads it back through port().
     * JUnit builds a new instance for each test, so each test gets its own stub.
     */
    private val stub = BackendStub.start(0, Path.of("stubs/backend/data.json"))
    private val app = RuntimeEnvironment.getApplication() as GoDeliveryApplication
    /**
     * Wraps the default shared preferences. The server URL is written here before launch, and the
     * assertions read the stored URL and account data back from here.
     */
    private val prefs = PreferencesStorage(ApiConfig(app), PreferenceManager.getDefaultSharedPreferences(app))
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        hostApp(app)
    }

    /** Starts the app, with the server setting pointed at the stand-in first unless it is to be chosen in the app. */
    private fun launch(standIn: Boolean = true) {
        // The URL must be stored before the activity is built. With standIn false the app keeps
        // its default server, and the server-settings test relies on that to find the default
        // option checked.
        if (standIn) prefs.setRemoteServerUrl("http://localhost:${stub.port()}/")
        // setup() runs create, start and resume, so the splash view is already current when this
        // returns.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        stub.stop()
        // Clears any RxJava plugin hooks set during the test, so that error handlers or scheduler
        // overrides do not reach the next test.
        RxJavaPlugins.reset()
    }

    /**
     * Runs everything queued on the paused main looper. Stub responses posted back to the main
     * thread only reach the views after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * T is reified, so the cast is checked: asking for the wrong screen fails here with
     * ClassCastException.
     */
    private inline fun <reified T> current(): T = activity.currentView() as T

    /**
     * Fills and submits the splash form without idling, so a caller can still see the in-progress
     * state before the response is handled.
     */
    private fun logIn(login: String, password: String) = current<SplashView>().binding.run {
        loginInput.setText(login)
        passwordInput.setText(password)
        submitButton.performClick()
    }

    /**
     * Logs in with credentials from the stub's seed data. After idle the first sync has finished
     * and the orders view is current.
     */
    private fun logInAndSync() {
        launch()
        logIn("jan.kowalski@example.com", "driver1")
        idle()
    }

    /**
     * The gate requests only BLUETOOTH_CONNECT when created. A refusal leaves it open with a way
     * into system settings, and a granted result starts MainActivity and finishes the gate.
     */
    @Test
    fun launcherGateAsksForBluetoothThenOpensTheMainScreen() {
        val gate = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), shadowOf(gate).lastRequestedPermission.requestedPermissions.toList())
        // refused: the action button opens the app's system settings to grant it there
        gate.findViewById<View>(IdRes.loginContainer).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(gate).nextStartedActivity.action)
        assertFalse(gate.isFinishing)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // Result 0 is PackageManager.PERMISSION_GRANTED. The shadow grant above makes any
        // permission check agree with this result.
        gate.onRequestPermissionsResult(1, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), intArrayOf(0))
        assertEquals(MainActivity::class.java.name, shadowOf(gate).nextStartedActivity.component!!.className)
        assertTrue(gate.isFinishing)
    }

    @Test
    fun loginFormShowsTheVersionAndRefusesEmptyFields() {
        launch()
        val form = current<SplashView>().binding
        assertEquals(View.VISIBLE, form.loginContainer.visibility)
        assertEquals("1.1.9", form.versionLabel.text.toString())

        logIn("", "secret")
        idle()
        assertEquals("Podaj login", form.loginInputLayout.error)
        logIn("jan.kowalski@example.com", "")
        idle()
        // Resubmitting clears the login error, so only the field that fails the latest submit
        // shows an error.
        assertNull(form.loginInputLayout.error)
        assertEquals("Podaj hasło", form.passwordInputLayout.error)
    }

    @Test
    fun serverSettingIsSavedAndTheUpdateScreenShowsTheNewerVersion() {
        launch(standIn = false)
        current<SplashView>().binding.settingButton.performClick()
        // Robolectric shows no popup to tap, so the menu item is clicked through the listener held
        // by the shadow PopupMenu.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(IdRes.action_remote_server_options))
        current<ServerSettingsView>().binding.run {
            assertTrue(defaultServer.isChecked)
            defaultServer.isChecked = false
            serverNameInput.setText("not an address")
            // An address that does not parse is refused with a toast and is not stored. Only the
            // second save below reaches prefs.
            saveButton.performClick()
            assertEquals("Nieprawidłowy adres", ShadowToast.getTextOfLatestToast())
            serverNameInput.setText("http://localhost:${stub.port()}/")
            saveButton.performClick()
        }
        assertEquals("http://localhost:${stub.port()}/", prefs.remoteServerUrl)

        // back on the splash the graph is rebuilt on the new server and the update screen opens
        idle()
        // The stub reports a newer version than the build, so the update screen opens in place of
        // the login form.
        val update = current<UpdateFragment>().binding
        assertEquals("Dostępna wersja 25", update.newVersionLabel.text.toString())
        assertEquals(View.VISIBLE, update.lackOfTestVersionLabel.visibility)
        // Nothing here can open the download, so the install button only shows a toast and the
        // screen stays.
        update.installNewVersionButton.performClick()
        assertEquals("Zainstaluj przeglądarkę, aby pobrać aktualizację", ShadowToast.getTextOfLatestToast())
        update.backButton.performClick()
        assertTrue(activity.currentView() is SplashView)
    }

    @Test
    fun logInSyncsAndShowsTheDefaultView() {
        launch()
        logIn("jan.kowalski@example.com", "wrong")
        idle()
        assertEquals("Nieprawidłowy login lub hasło", ShadowToast.getTextOfLatestToast())
        // A refused login builds no account component. The session graph exists only after a
        // successful login.
        assertNull(app.accountComponent)

        logIn("jan.kowalski@example.com", "driver1")
        // This is checked before idle: the progress message is set as soon as the form is
        // submitted, while the response is still queued.
        assertEquals("Logowanie…", current<SplashView>().binding.progressView.message)
        idle()
        // the sync screen ran the first sync: the driver is known, and the orders tab is the default view
        assertNotNull(app.accountComponent)
        // 11 is the driver id that the stub's seed data holds for this account. The first sync
        // stores it in the account data.
        assertEquals(11L, prefs.accountData.driverId)
        assertTrue(activity.currentView() is OrdersView)
        assertTrue(activity.findViewById<BottomNavigationView>(R.id.navigationView).menu.findItem(R.id.navigation_delivery).isVisible)
    }

    @Test
    fun settingsStoreTrackingChangeTheVenueAndLogOut() {
        logInAndSync()
        // Setting selectedItemId fires the item-selected listener, which swaps the current view
        // just as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_settings
        val settings = current<SettingsView>().binding
        assertEquals("Pizzeria Stand-in", settings.accountNameLabel.text.toString())
        assertEquals("Pizzeria Stand-in Kraków", settings.placeNameLabel.text.toString())
        assertEquals("Jan Kowalski", settings.userLabel.text.toString())
        settings.locationTrackingSwitch.isChecked = true
        // A fresh SettingStorageImpl over the stored account data reads the value back, which
        // shows the switch wrote it to storage and not only to the view.
        assertEquals(true, SettingStorageImpl(prefs.accountData, app, EventBusService()).getValue(Setting.IS_LOCATION_ENABLED))

        // choosing the venue again starts a new session and syncs it
        val session = app.accountComponent
        settings.placeContainer.performClick()
        idle()
        val venues = current<ReportView>().binding.venueItemList
        // The list is measured and laid out by hand, so that the first row has a bound view holder
        // to click.
        venues.measure(0, 0)
        venues.layout(0, 0, 480, 800)
        venues.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // A different component instance means the old session was dropped and a new one was built
        // for the chosen venue.
        assertNotSame(session, app.accountComponent)
        assertTrue(activity.currentView() is OrdersView)

        activity.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_settings
        current<SettingsView>().binding.logoutButton.performClick()
        // Logout asks for confirmation first. Only after confirming and idling are the account
        // component and the stored account data cleared.
        current<MenuView>().binding.confirmButton.performClick()
        idle()
        assertTrue(activity.currentView() is SplashView)
        assertEquals(View.VISIBLE, current<SplashView>().binding.loginContainer.visibility)
        assertNull(app.accountComponent)
        assertNull(prefs.accountData)
    }
}
