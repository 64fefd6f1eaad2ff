/*
 * Mutable screen state written by the presenter and rendered by the fragment: progress flags,
 * orders, one-shot intent.
 */
package app.jalrara

import android.content.Intent
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.mvvm_ui.ViewModelState

class NavigationViewModel : ViewModelState() {
    var intentToLaunch: Intent? = null
    var startingNavigation = false
    var loadingOrders = false
    var orders: List<Order>? = null

}
