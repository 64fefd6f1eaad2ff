/*
 * Runs the orders tab of MainActivity against a BackendStub seeded from a JSON file, after logging
 * the seed's driver account in and letting the first sync finish. A shadowed Geocoder answers for
 * three street names, which makes ordering by distance repeatable. A second account, stored under
 * another preferences name with its own ApiClient, changes order statuses on the same stub. The
 * tests check how pull-to-refresh, the sync timer, setting events, search, the saved filter,
 * navigation and the location banner reflect those changes. The last test drives OrderAdapter
 * alone with hand-built orders.
 */
package delivery.orders

import account.AccountData
import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.config.ApiConfig
import app.delivery.order.OrderDetailView
import app.network.ApiClient
import app.resources.ColorRes
import app.result.SettingResult
import app.jalrara.NavigationFragment
import app.ui.binding.NavigationOrderItemBinding
import app.ui.binding.OrderItemBinding
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.eldevex.godelivery.hostApp
import com.eldevex.godelivery.logInAsJan
import com.eldevex.godelivery.data.services.AuthDataService
import com.eldevex.godelivery.data.services.BaseUrlProviderFactory
import com.eldevex.godelivery.data.services.ConfigServiceFactory
import com.eldevex.godelivery.data.services.EldeVexDataService
import com.eldevex.godelivery.data.services.PreferencesStorage
import com.eldevex.godelivery.domain.model.order.Delivery
import com.eldevex.godelivery.domain.model.order.DeliveryEmployee
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.order.PreparationStatus.PACKED
import com.eldevex.godelivery.domain.model.order.PreparationStatus.RECEIVED
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.godelivery.ui.MainActivity
import delivery.ui.OrderAdapter
import io.reactivex.plugins.RxJavaPlugins
import orderfilter.OrderFilterView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStub
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The orders tab, its banner, the filter and the navigation list as MainActivity shows them after
 * logging in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OrdersScreensTest.StreetGeocoder::class])
class OrdersScreensTest {
    private val app = RuntimeEnvironment.getApplication() as GoDeliveryApplication
    private val prefs = PreferencesStorage(ApiConfig(app), PreferenceManager.getDefaultSharedPreferences(app))
    private lateinit var stub: BackendStub
    private lateinit var activity: MainActivity
    /**
     * All three location permissions are denied or granted together by the banner test.
     */
    private val locations = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /** The device geocoder, answering for the stand-in's streets. */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        // Returns one Address for each street whose name starts the query, and ignores max. For
        // example, "Dietla 60/12, Kraków" gives the Dietla coordinates, and a street not in the
        // table gives an empty list.
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> =
            STREETS.filterKeys { name.startsWith(it) }.values.map { (lat, lon) ->
                Address(Locale.ROOT).apply { latitude = lat; longitude = lon }
            }
    }

    @Before
    fun setUp() {
        hostApp(app)
    }

    @After
    fun stop() {
        // stub is set only in logIn, so a test that fails before logging in has no stub to stop.
        if (::stub.isInitialized) stub.stop()
        RxJavaPlugins.reset()
    }

    /** Starts the app on the stand-in (optionally with other seed data), logs Jan in and lets the first sync finish. */
    private fun logIn(seed: Path = Path.of("stubs/backend/data.json")) {
        // Each call starts a fresh stub on a free port from the given seed file, replacing the
        // field.
        stub = BackendStub.start(0, seed)
        activity = logInAsJan(app, stub)
    }

    /** Anna's phone, logged in on the same stand-in. */
    private fun otherDevice(): EldeVexDataService {
        // A separate preferences file keeps the second account's tokens apart from the app's own
        // stored account.
        val prefs = PreferencesStorage(ApiConfig(app), app.getSharedPreferences("other-device", Context.MODE_PRIVATE))
        prefs.setRemoteServerUrl("http://localhost:${stub.port()}/")
        val api = ApiClient(BaseUrlProviderFactory.newInstance(prefs), prefs, ApiConfig(app))
        val auth = AuthDataService(api.authProvider())
        val tokens = auth.login("anna.nowak@example.com", "driver2", null)
        // The account data is built from the login tokens and the first organization the account
        // belongs to, and stored in the prefs this ApiClient was given.
        prefs.accountData = AccountData(AccountData.Credentials("anna.nowak@example.com", tokens.accessToken, tokens.refreshToken), auth.getOrganizations(tokens.accessToken).first())
        return ConfigServiceFactory.newInstance(api.configSource())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val orders get() = activity.currentView() as OrdersView

    /**
     * Lays the list out 4000 px tall by hand, so that every seeded row gets a child view to read.
     */
    private fun rows(list: RecyclerView = orders.binding.orderList): List<OrderItemBinding> {
        list.measure(0, 0)
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { OrderItemBinding.bind(list.getChildAt(it)) }
    }

    /**
     * Number labels read like "WWW-104 - #104", so the text after '#' is the bare number.
     */
    private fun numbers() = rows().map { it.orderNumberLabel.text.toString().substringAfter('#') }

    @Test
    fun listShowsMyOrdersRefreshesAndOpensTheDetails() {
        logIn()
        val first = rows().first()
        // The last row, 106, is the one with no driver assigned, and its driver label is red.
        assertEquals(listOf("104", "103", "106"), numbers())
        assertEquals(
            listOf("WWW-104 - #104", "Dietla 60/12, Kraków", "Jan Kowalski", "Odebrane", "-"),
            first.run { listOf(orderNumberLabel, addressLabel, driverLabel, statusLabel, timeLabel).map { it.text.toString() } }
        )
        assertEquals(View.VISIBLE, first.deliveredInProgressInfoLabel.visibility)
        assertEquals("BRAK KIEROWCY", rows().last().driverLabel.text.toString())
        assertEquals(app.getColor(ColorRes.text_red), rows().last().driverLabel.currentTextColor)

        // another device packs 102 and 101: pull-to-refresh syncs the first, the timer the second
        val other = otherDevice()
        other.changePreparationStatus(102L, PACKED)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(orders.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
        assertEquals(listOf("104", "103", "102", "106"), numbers())
        assertFalse(orders.binding.swipeRefreshLayout.isRefreshing)
        other.changePreparationStatus(101L, PACKED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // After 10 s the last sync is still under 30 s old, so the timer tick does not sync and
        // 101 stays hidden.
        assertEquals("a sync less than 30 s old is kept", 4, rows().size)
        // Moving the last sync 31 s into the past makes the next timer tick sync, which adds 101.
        orders.presenter.viewModel.lastSuccessSyncTime -= 31_000
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        idle()
        assertEquals(listOf("104", "103", "102", "106", "101"), numbers())
        // a changed setting reloads with a sync
        other.changePreparationStatus(103L, PreparationStatus.DELIVERED)
        // A SettingResult event reloads with a sync. Order 103, now delivered by the other
        // account, drops out of the default filter.
        app.eventBusService.post(SettingResult(Setting.DRIVER_CAN_ASSIGN_ITSELF))
        idle()
        assertEquals(listOf("104", "102", "106", "101"), numbers())

        // the orders tab left and opened again: only the new one reloads on a setting change
        val left = orders.presenter
        activity.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_settings
        activity.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.navigation_delivery
        idle()
        // If the left presenter still listened, the event would sync it and set its time again.
        // The time staying at 0 shows that only the new presenter reacts.
        left.viewModel.lastSuccessSyncTime = 0
        app.eventBusService.post(SettingResult(Setting.DRIVER_CAN_ASSIGN_ITSELF))
        idle()
        assertEquals(0L, left.viewModel.lastSuccessSyncTime)

        rows().first().root.performClick()
        // Tapping the first row opens the detail view for order 104.
        assertEquals(104L, (activity.currentView() as OrderDetailView).presenter.viewModel.order?.id)
    }

    @Test
    fun searchNarrowsTheList() {
        logIn()
        // The search matches the address regardless of case, so "dietla" keeps only 104.
        orders.binding.searchValueInput.setText("dietla")
        idle()
        assertEquals(listOf("104"), numbers())
        orders.binding.searchValueInput.setText("")
        idle()
        assertEquals(3, rows().size)
    }

    @Test
    fun savedFilterChangesTheListAndResetRestoresTheDefault() {
        logIn()
        orders.binding.filterOrdersButton.performClick()
        idle()
        var filter = (activity.currentView() as OrderFilterView).binding
        filter.run {
            // Only the last four preparation statuses are offered. Packed and received are checked
            // by default, along with both payment states and the created-at sort.
            assertEquals(
                listOf(false, false, true, true, true, true),
                listOf(preparationStatusNew, preparationStatusInProgress, preparationStatusReady, preparationStatusPacked, preparationStatusReceived, preparationStatusDelivered).map { it.visibility == View.VISIBLE }
            )
            assertEquals(listOf(true, true, false), listOf(preparationStatusPacked, preparationStatusReceived, preparationStatusDelivered).map { it.isChecked })
            assertEquals(listOf(true, true, true), listOf(paidPaymentStatus, notPaidPaymentStatus, createdAtSort).map { it.isChecked })
            preparationStatusReceived.isChecked = false
            preparationStatusDelivered.isChecked = true
            saveOrderFilterButton.performClick()
        }
        idle()
        // packed or delivered now: 105 is delivered, 104 (received) is gone
        assertEquals(listOf("105", "103", "106"), numbers())

        orders.binding.filterOrdersButton.performClick()
        idle()
        filter = (activity.currentView() as OrderFilterView).binding
        // The saved choice is still there when the filter opens again. Reset puts packed and
        // received back as the only checked statuses.
        assertTrue(filter.preparationStatusDelivered.isChecked)
        filter.resetButton.performClick()
        assertEquals(listOf(true, true, false), filter.run { listOf(preparationStatusPacked, preparationStatusReceived, preparationStatusDelivered) }.map { it.isChecked })
    }

    @Test
    fun navigationRoutesTheCheckedOrdersNearestFirst() {
        val seed = Files.createTempFile("seed", ".json")
        // The seed is copied with one flat number changed to "2#B", so that one address contains a
        // '#'.
        Files.writeString(seed, Files.readString(Path.of("stubs/backend/data.json")).replace("\"flat_nr\": \"2\"", "\"flat_nr\": \"2#B\""))
        logIn(seed)
        val device = app.getSystemService(LocationManager::class.java)
        shadowOf(device).setLocationEnabled(true)
        // the device reports a fix next to Grzegórzecka
        (app.accountComponent!!.locationService() as LocationListener)
            .onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.0600; longitude = 19.9560 })
        orders.binding.startNavigationButton.performClick()
        idle()
        val navigation = activity.currentView() as NavigationFragment
        val rows = navigation.binding.ordersContainer.run { (0 until childCount).map { NavigationOrderItemBinding.bind(getChildAt(it)) } }
        assertEquals(listOf("WWW-104 - #104", "WWW-103 - #103", "WWW-106 - #106"), rows.map { it.orderNumberLabel.text.toString() })
        assertTrue(rows.all { it.navigateCheckBox.isChecked })
        assertEquals(listOf("Odebrane", "Spakowane", "Spakowane"), rows.map { it.statusLabel.text.toString() })
        assertEquals(listOf(ColorRes.text_red, ColorRes.text_green_light).map { app.getColor(it) }, rows.take(2).map { it.paymentLabel.currentTextColor })

        rows.forEach { it.navigateCheckBox.isChecked = false }
        navigation.binding.startNavigationButton.performClick()
        // With nothing checked, the start button only shows a toast and leaves the screen open.
        assertEquals("Wybierz zamówienia do dostarczenia", ShadowToast.getTextOfLatestToast())

        rows[0].navigateCheckBox.isChecked = true
        rows[2].navigateCheckBox.isChecked = true
        // 104 (Dietla) and 106 (Grzegórzecka) are checked. The route starts from the stop nearest
        // the fix, so Grzegórzecka comes first.
        navigation.binding.startNavigationButton.performClick()
        idle()
        // the stops are encoded, so a "#" in an address keeps the route whole ("+" reads as a space)
        assertEquals(
            "Grzegórzecka 7/2#B, Kraków to:Dietla 60/12, Kraków",
            shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("daddr")
        )
        // Starting navigation returns to the orders view.
        assertTrue(activity.currentView() is OrdersView)
    }

    @Test
    fun bannerAsksForEachMissingPieceInTurn() {
        val seed = Files.createTempFile("seed", ".json")
        // The seed switches IS_LOCATION_REQUIRED on so that the banner is shown. The permissions
        // are denied before login.
        Files.writeString(seed, Files.readString(Path.of("stubs/backend/data.json"))
            .replace("{\"type\": \"IS_LOCATION_REQUIRED\", \"setup\": \"false\"}", "{\"type\": \"IS_LOCATION_REQUIRED\", \"setup\": \"true\"}"))
        shadowOf(app).denyPermissions(*locations)
        logIn(seed)
        val banner = orders.binding.locationTrackingRequiredView
        assertEquals(View.VISIBLE, banner.visibility)

        // Each press of turn-on asks for the first missing piece: the permission first, then the
        // device location setting. Once both are in place, the press hides the banner.
        banner.binding.turnOnButton.performClick()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        shadowOf(app).grantPermissions(*locations)
        val device = app.getSystemService(LocationManager::class.java)
        shadowOf(device).setLocationEnabled(false)
        banner.binding.turnOnButton.performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        shadowOf(device).setLocationEnabled(true)
        banner.binding.turnOnButton.performClick()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun rowsColourTheTimeLeftAndPutMyReceivedOrdersFirstWhenSelfAssigning() {
        // executionAt is set 30 s past the whole minute so the label keeps that minute while the
        // test runs. For example, -6 gives -5.5 min, which is shown as "-00:05".
        fun order(id: Long, driver: Long?, status: PreparationStatus, minutesLeft: Long? = null) = Order(
            id, UUID.randomUUID(), Date(), number = "$id", items = emptyList(), type = OrderType.DELIVERY,
            paymentStatus = OrderPaymentStatus.PAID, preparationStatus = status,
            delivery = Delivery(deliveryEmployee = driver?.let { DeliveryEmployee(it, name = "D$it") }),
            executionAt = minutesLeft?.let { Date(System.currentTimeMillis() + it * 60_000 + 30_000) }
        )
        val adapter = OrderAdapter {}
        val parent = FrameLayout(app)
        fun shown() = (0 until adapter.itemCount).map { i ->
            OrderItemBinding.bind(adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }.itemView)
        }
        val list = listOf(order(1, 12, RECEIVED), order(2, 11, PACKED), order(3, null, PACKED), order(4, 11, RECEIVED))

        // In this first mode all four orders keep their given order, and the driver label is
        // hidden.
        adapter.setDriverId(11)
        adapter.setData(list)
        assertEquals(listOf("#1", "#2", "#3", "#4"), shown().map { it.orderNumberLabel.text.toString() })
        assertEquals(View.GONE, shown()[0].driverLabel.visibility)

        // After setShowingOnlyUserDriver(false), order 1 (driver 12) is dropped and the own
        // received order 4 moves first, ahead of 2 and the unassigned 3. Only that received row
        // shows the in-progress label.
        adapter.setShowingOnlyUserDriver(false)
        adapter.setData(list)
        assertEquals(listOf("#4", "#2", "#3"), shown().map { it.orderNumberLabel.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), shown().map { it.deliveredInProgressInfoLabel.visibility })

        // Minutes left of -6, 10 and 45 give red, yellow and light green. Both 120 and no time at
        // all give white.
        adapter.setData(listOf(-6L, 10L, 45L, 120L, null).mapIndexed { i, left -> order(i.toLong(), 11, PACKED, left) })
        val colours = ColorRes.text_white_dk.let { listOf(ColorRes.text_red, ColorRes.text_yellow, ColorRes.text_green_light, it, it) }
        assertEquals(colours.map { app.getColor(it) }, shown().map { it.timeLabel.currentTextColor })
        assertEquals(listOf("-00:05", "00:10", "00:45", "02:00", "-"), shown().map { it.timeLabel.text.toString() })
    }

    private companion object {
        /**
         * These are the latitude and longitude pairs the shadowed geocoder returns for addresses
         * that start with each street name.
         */
        val STREETS = mapOf(
            "Dietla" to (50.05371 to 19.9421),
            "Starowiślna" to (50.0559 to 19.94595),
            "Grzegórzecka" to (50.05935 to 19.95503)
        )
    }
}
