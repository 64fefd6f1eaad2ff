/*
 * Runs the app end to end under Robolectric against a BackendStub loaded from the JSON data file.
 * Each test builds its activities itself, drives views through their bindings and calls idle to
 * flush main-looper work. current casts whatever screen MainActivity shows, so a wrong screen
 * fails with a ClassCastException. hostApp in setUp must come before every activity, and stop
 * resets the RxJava hooks and shuts the stub.
 */
package com.eldevex.godelivery

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import api.config.ApiConfig
import app.callback.CallbackView
import app.delivery.order.OrderDetailView
import app.injection.SplashView
import app.presenter.UpdateFragment
import app.resources.IdRes
import app.result.SkipResult
import app.server.ServerSettingsView
import app.settings.SettingsView
import app.ui.binding.OrderItemBinding
import com.eldevex.godelivery.data.services.PreferencesStorage
import com.eldevex.godelivery.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import delivery.orders.OrdersView
import io.reactivex.plugins.RxJavaPlugins
import orderfilter.OrderFilterView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import service.LocationService
import stub.backend.BackendStub
import java.nio.file.Path

/**
 * The whole program as a driver uses it: started from the manifest's launcher, pointed at the backend
 * stand-in through its server dialog, logged in, synced, and an order packed; then started again while
 * its process lives.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own stub; port 0 asks for
     * any free port.
     */
    private val app = RuntimeEnvironment.getApplication() as GoDeliveryApplication
    private val stub = BackendStub.start(0, Path.of("stubs/backend/data.json"))
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        hostApp(app)
        // the device has location on
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    @After
    fun stop() {
        stub.stop()
        RxJavaPlugins.reset()
    }

    /**
     * Runs every task queued on the main looper, which is where use-case results land once io work
     * runs inline.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T> current(): T = activity.currentView() as T

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * Returns the visible order rows keyed by order number without its '#' prefix, so a label
     * "#104" becomes "104"; a label without '#' keeps its whole text.
     */
    private fun rows() = current<OrdersView>().binding.orderList.run {
        // Measuring and laying out in a 480 by 4000 box makes the list create its row views, so
        // childCount covers the rows the tests expect.
        measure(0, 0)
        layout(0, 0, 480, 4000)
        (0 until childCount).map { OrderItemBinding.bind(getChildAt(it)) }.associateBy { it.orderNumberLabel.text.toString().substringAfter('#') }
    }

    private fun logIn() {
        current<SplashView>().binding.run {
            loginInput.setText("jan.kowalski@example.com")
            passwordInput.setText("driver1")
            submitButton.performClick()
        }
        idle()
    }

    @Test
    fun aDriverLogsInSeesTheSyncedOrdersAndPacksOne() {
        // the launcher's gate asks for its permission, which the driver grants
        val gate = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The gate's permission request is answered by hand: the permissions are granted first so
        // later checks pass, then the callback gets an all-zero result array, zero being
        // PERMISSION_GRANTED.
        val request = shadowOf(gate).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        gate.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // Once permission is granted, the gate starts the main activity; that recorded intent is
        // built here, and the cast fails if it is anything else.
        activity = start(shadowOf(gate).nextStartedActivity) as MainActivity

        // the server dialog, opened from the login screen's menu, points the app at the stand-in, which offers
        // a newer version: back to the login
        current<SplashView>().binding.settingButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is never shown on screen, so its click listener is called directly with the
        // server-options item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(IdRes.action_remote_server_options))
        current<ServerSettingsView>().binding.run {
            // Unchecking the default server makes the typed address take effect on save.
            defaultServer.isChecked = false
            serverNameInput.setText("http://localhost:${stub.port()}/")
            saveButton.performClick()
        }
        idle()
        // idle lets the version check run; the update screen that follows is left through its back
        // button.
        current<UpdateFragment>().binding.backButton.performClick()

        // Jan's only organization is kept by the app itself; the first sync ends on the orders list
        logIn()
        assertNotNull(app.accountComponent)
        // Set equality ignores row order; orders in other states, such as the ready 102, are
        // absent under the default filter.
        assertEquals(setOf("104", "103", "106"), rows().keys)

        // ready orders shown too, 102 is opened and packed
        current<OrdersView>().binding.filterOrdersButton.performClick()
        idle()
        current<OrderFilterView>().binding.run {
            preparationStatusReady.isChecked = true
            saveOrderFilterButton.performClick()
        }
        idle()
        // With ready orders now included, 102 has a row; getValue throws if it is missing.
        rows().getValue("102").root.performClick()
        idle()
        current<OrderDetailView>().binding.packOrderButton.performClick()
        // Packing asks for confirmation, and the status changes only after confirmButton is
        // pressed.
        current<CallbackView>().binding.confirmButton.performClick()
        idle()

        // Checks both the row text on screen and the status the stub recorded, so the change
        // reached the server as well as the list.
        assertEquals("Spakowane", rows().getValue("102").statusLabel.text.toString())
        assertEquals("PACKED", stub.preparationStatus(102))
    }

    @Test
    fun startingTheAppAgainReplacesTheSessionWithItsReceiverAndLocationUpdates() {
        // Sets the server address directly instead of going through the dialog that the first test
        // covers.
        PreferencesStorage(ApiConfig(app), PreferenceManager.getDefaultSharedPreferences(app)).setRemoteServerUrl("http://localhost:${stub.port()}/")
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = first.get()
        logIn()
        // Switching the bottom navigation to settings shows SettingsView, whose switch turns
        // tracking on.
        activity.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_settings
        current<SettingsView>().binding.locationTrackingSwitch.isChecked = true
        // the location services that get the device's fixes
        val tracking = { shadowOf(app.getSystemService(LocationManager::class.java)).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).filterIsInstance<LocationService>() }
        // Exactly one service listens, and it is the current account's.
        assertEquals(listOf(app.accountComponent!!.locationService()), tracking())

        // Back closes the app; started again while its process lives, it signs the stored account in anew
        first.pause().stop().destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The stored account is signed in without the login form, and the app ends on the orders
        // list.
        assertTrue(activity.currentView() is OrdersView)
        // Only one providers-changed receiver remains, so the old session's receiver was
        // unregistered.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(LocationManager.PROVIDERS_CHANGED_ACTION) })
        // tracking asked for again (the switch, a permission grant) starts only the new session's updates
        app.eventBusService.post(SkipResult())
        // The list still holds only the new session's service, so the old one did not resume its
        // updates.
        assertEquals(listOf(app.accountComponent!!.locationService()), tracking())
    }
}
