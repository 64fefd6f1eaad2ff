package app.delivery.order

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.callback.CallbackView
import app.reason.ReasonFragment
import app.resources.IdRes
import app.ui.binding.OrderItemItemBinding
import app.ui.binding.OrderViewBinding
import app.ui.reason.ReasonDialogView
import callback.screen.CallbackFragment
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.hostApp
import com.eldevex.godelivery.logInAsJan
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.ui.MainActivity
import com.eldevex.mvvm_ui.BaseView
import courier.CourierScreen
import delivery.orders.OrdersView
import io.reactivex.plugins.RxJavaPlugins
import orderfilter.OrderFilterView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import screen.ScreenView
import stub.backend.BackendStub
import java.nio.file.Files
import java.nio.file.Path
import kotlin.reflect.KClass

/**
 * The order details as the orders list opens them after logging in against the backend stand-in,
 * whose organization here allows delivering within 100 m.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    private val app = RuntimeEnvironment.getApplication() as GoDeliveryApplication
    private lateinit var stub: BackendStub
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        hostApp(app)
    }

    @After
    fun stop() {
        stub.stop()
        RxJavaPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs Jan in on the stand-in and lets the list show every status. */
    private fun logIn(changeFrom: String = "READY") {
        val seed = Files.createTempFile("seed", ".json")
        Files.writeString(seed, Files.readString(Path.of("stubs/backend/data.json"))
            .replace("FROM_STATUS\", \"setup\": \"READY\"", "FROM_STATUS\", \"setup\": \"$changeFrom\"")
            .replace("FROM_METERS\", \"setup\": \"0\"", "FROM_METERS\", \"setup\": \"100\"")
            .replace("\"flat_nr\": \"12\"", "\"flat_nr\": \"12#B\""))
        stub = BackendStub.start(0, seed)
        activity = logInAsJan(app, stub)
        (activity.currentView() as OrdersView).binding.filterOrdersButton.performClick()
        idle()
        (activity.currentView() as OrderFilterView).binding.run {
            preparationStatusReady.isChecked = true
            preparationStatusDelivered.isChecked = true
            saveOrderFilterButton.performClick()
        }
        idle()
    }

    /** Taps the order's row in the list. */
    private fun open(id: Long): OrderViewBinding {
        val list = (activity.currentView() as OrdersView).binding.orderList
        list.measure(0, 0)
        list.layout(0, 0, 480, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it.tag as Order).id == id }.performClick()
        idle()
        return (activity.currentView() as OrderDetailView).binding
    }

    private fun OrderViewBinding.buttons() = mapOf(
        "pack" to packOrderButton, "receive" to receiveOrderButton, "deliver" to deliverOrderButton,
        "backToPacked" to backReceiveOrderButton, "backToReceived" to backDeliverOrderButton, "assign" to assignOrderButton
    ).filterValues { it.visibility == View.VISIBLE }.keys

    /** Taps the button, checks the confirm dialog it opens, types the reason and confirms. */
    private fun confirm(button: View, dialog: KClass<out BaseView<*, *, *>>, reason: String? = null) {
        val number = (activity.currentView() as OrderDetailView).binding.orderNumberLabel.text.toString()
        button.performClick()
        val shown = activity.currentView()!!
        assertEquals(dialog, shown::class)
        assertEquals(number, shown.findViewById<TextView>(IdRes.orderNumberLabel).text.toString())
        reason?.let { shown.findViewById<EditText>(IdRes.reasonInput).setText(it) }
        shown.findViewById<View>(IdRes.confirmButton).performClick()
        idle()
    }

    private fun standAt(latitude: Double, longitude: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        (app.accountComponent!!.locationService() as LocationListener)
            .onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
    }

    @Test
    fun packMarksTheReadyOrderPacked() {
        logIn()
        val details = open(102)
        assertEquals(setOf("pack"), details.buttons())
        confirm(details.packOrderButton, CallbackView::class)
        assertEquals("PACKED", stub.preparationStatus(102))
        assertTrue(activity.currentView() is OrdersView)
    }

    @Test
    fun receiveMarksThePackedOrderReceived() {
        logIn()
        val details = open(103)
        assertEquals(setOf("receive"), details.buttons())
        confirm(details.receiveOrderButton, ScreenView::class)
        assertEquals("RECEIVED", stub.preparationStatus(103))
        assertTrue(activity.currentView() is OrdersView)
    }

    @Test
    fun deliverAtTheAddressShowsTheOrderThenMarksItDelivered() {
        logIn()
        val details = open(104)
        assertEquals(
            listOf("WWW-104 - #104", "55 PLN", "+48 600 100 104", "Dietla 60/12#B, Kraków", "Jan Kowalski", "Odebrane", "Gotówka", "nieopłacona"),
            listOf(details.orderNumberLabel, details.priceLabel, details.phoneLabel, details.addressLabel, details.driverLabel, details.changeStatusLabel,
                details.orderViewBasicInfo.paymentInfo, details.orderViewBasicInfo.paymentStatusLabel).map { it.text.toString() }
        )
        val firstItem = OrderItemItemBinding.bind((details.ordersContainer.getChildAt(0) as ViewGroup).getChildAt(0))
        assertEquals(listOf("1x", "Pizza Diavola", "39 PLN"), listOf(firstItem.amountLabel, firstItem.nameLabel, firstItem.priceLabel).map { it.text.toString() })
        // the address opens the route to it in a maps app, whole although it holds a "#"
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("maps", "maps.Route"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("maps", "maps.Route"), IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        details.addressContainer.performClick()
        assertEquals("Dietla 60/12#B, Kraków", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("daddr"))

        standAt(50.05371, 19.9421)
        confirm(details.deliverOrderButton, CallbackFragment::class)
        assertEquals("DELIVERED", stub.preparationStatus(104))
        assertTrue(activity.currentView() is OrdersView)
    }

    @Test
    fun deliverTooFarAwayIsRefused() {
        logIn()
        val details = open(104)
        standAt(50.0600, 19.9560)
        confirm(details.deliverOrderButton, CallbackFragment::class)
        assertEquals("Jesteś za daleko, aby dostarczyć zamówienie", ShadowToast.getTextOfLatestToast())
        assertEquals("RECEIVED", stub.preparationStatus(104))
        assertTrue(activity.currentView() is OrderDetailView)
    }

    @Test
    fun backToPackedTakesAReason() {
        logIn()
        val details = open(104)
        assertEquals(setOf("deliver", "backToPacked"), details.buttons())
        confirm(details.backReceiveOrderButton, ReasonDialogView::class, "wrong bag")
        assertEquals("PACKED", stub.preparationStatus(104))
        assertTrue(activity.currentView() is OrdersView)
    }

    @Test
    fun backToReceivedTakesAReason() {
        logIn()
        val details = open(105)
        assertEquals(setOf("backToReceived"), details.buttons())
        confirm(details.backDeliverOrderButton, ReasonFragment::class, "nobody home")
        assertEquals("RECEIVED", stub.preparationStatus(105))
    }

    @Test
    fun assignToMeSetsMeAsTheDriver() {
        logIn()
        val details = open(106)
        assertEquals(setOf("receive", "assign"), details.buttons())
        assertEquals("brak", details.driverLabel.text.toString())
        confirm(details.assignOrderButton, CourierScreen::class)
        assertEquals(11.0, ((stub.order(106)!!["delivery"] as Map<*, *>)["delivery_employee"] as Map<*, *>)["id"].toString().toDouble(), 0.0)
        assertTrue(activity.currentView() is OrdersView)
    }

    @Test
    fun statusButtonsNeedTheStatusDriversMayChangeFromAssignDoesNot() {
        logIn(changeFrom = "RECEIVED")
        val shown = listOf(102L, 103L, 104L, 105L, 106L).associateWith { id ->
            open(id).buttons().also { activity.onBackPressed(); idle() }
        }
        assertEquals(
            mapOf(102L to setOf(), 103L to setOf(), 104L to setOf("deliver"), 105L to setOf("backToReceived"), 106L to setOf("assign")),
            shown
        )
    }
}
