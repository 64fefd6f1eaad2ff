package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.infodisplay.InfoDisplayBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyLayoutInflatesAndBinds() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())
        val bindings = listOf(
            AssignOrderBinding::class, BackDeliverOrderBinding::class, BackReceiveOrderBinding::class,
            DeliverOrderBinding::class, DeliveryListBinding::class, DeliveryLocationTrackingRequiredBinding::class,
            LogoutBinding::class, MainActivityBinding::class, NavigationOrderItemBinding::class,
            NavigationViewBinding::class, OrderFilterBinding::class, OrderItemBinding::class,
            OrderItemItemBinding::class, OrderViewBasicInfoBinding::class, OrderViewBinding::class,
            PackOrderViewBinding::class, PermissionActivityBinding::class, ReceiveOrderViewBinding::class,
            SettingsBinding::class, SplashBinding::class, SplashRemoteConnSettingDialogBinding::class,
            UpdateDialogBinding::class, VenueListBinding::class, InfoDisplayBinding::class
        )
        for (binding in bindings) {
            val inflated = binding.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val bound = binding.java.getMethod("bind", View::class.java).invoke(null, inflated.root) as ViewBinding
            assertSame(binding.simpleName, inflated.root, bound.root)
        }
    }
}
