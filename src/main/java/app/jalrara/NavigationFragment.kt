/*
 * Lists the orders loaded by the presenter as checkable rows and starts map navigation for the
 * ticked ones. Each time the view is shown it sets the status bar color and asks the presenter to
 * load orders. The presenter writes progress flags, orders and a navigation intent into
 * NavigationViewModel, and updateView redraws from that state. The start button gathers the orders
 * of checked, visible rows and hands them to the presenter, or shows a toast when none are ticked.
 */
package app.jalrara

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.eldevex.mvvm_ui.BaseFragment
import app.orders2.accountComponent
import app.resources.ColorRes
import app.ui.binding.NavigationOrderItemBinding
import app.ui.binding.NavigationViewBinding
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.getOrCreateView

class NavigationFragment(baseActivity: BaseActivity, tag: String) :
    BaseFragment<NavigationViewModel, NavigationPresenter, NavigationViewBinding>(
        baseActivity,
        tag
    ) {

    override lateinit var presenter: NavigationPresenter

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
        // Orders are requested again on every show, so the list is rebuilt from fresh data each
        // time the screen returns.
        presenter.loadOrders()
    }

    override fun getBindingClass() = NavigationViewBinding::class

    override fun updateView(vm: NavigationViewModel) {
        bindViewModel(vm)
        // A starting navigation takes precedence over order loading for the loading message, and
        // the loading overlay is hidden only when both flags are false.
        if (vm.startingNavigation || vm.loadingOrders) {
            if (vm.startingNavigation) {
                showLoading("Startowanie nawigacji")
            } else {
                showLoading("Ładowanie zamówień")
                binding.noOrderView.visibility = View.GONE
                binding.orderListContainer.visibility = View.GONE
            }
        } else {
            hideLoading()
        }
        bindOrders(vm.orders)

        // The intent is cleared before it is launched, so a later updateView with the same model
        // cannot start it a second time; the fragment then closes itself.
        vm.intentToLaunch?.let { intent ->
            vm.intentToLaunch = null
            activity.startActivity(intent)
            close()
        }

    }

    private fun bindOrders(orders: List<Order>?) {
        // A null list and an empty list both show the empty-state view and bind no rows.
        if (orders.isNullOrEmpty()) {
            binding.noOrderView.visibility = View.VISIBLE
            binding.orderListContainer.visibility = View.GONE
            return
        } else {
            binding.noOrderView.visibility = View.GONE
            binding.orderListContainer.visibility = View.VISIBLE
        }
        var index = 0

        // Hide all existing rows before rebinding them
        binding.ordersContainer.forEach {
            if (it != null) {
                it.visibility = View.GONE
            }
        }
        for (order in orders) {
            // The lambda inflates a row without attaching it and stores a new NavigationOrderVH in
            // the root's tag, which the cast below relies on for every row in ordersContainer.
            val v = getOrCreateView(index, binding.ordersContainer) {
                NavigationOrderItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.ordersContainer,
                    false
                ).run {
                    root.tag = NavigationOrderVH(this)
                    root
                }
            }
            val vh = v.tag as NavigationOrderVH
            vh.bind(order)
            // Every bound row starts ticked, so by default all loaded orders are sent to
            // navigation.
            vh.select()
            index++
        }
    }

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    override fun onCreateView() {
        binding.backButton.setOnClickListener {
            close()
        }
        binding.startNavigationButton.setOnClickListener {
            val orderToShow = mutableListOf<Order>()
            // Rows hidden by bindOrders when a shorter list replaces a longer one are skipped by
            // the visibility check, even if their checkbox is still ticked.
            binding.ordersContainer.forEach {
                if (it != null) {
                    val vh = it.tag as NavigationOrderVH
                    if (vh.binding.navigateCheckBox.isChecked &&
                        it.visibility == View.VISIBLE
                    ) {
                        vh.order?.let { orderToShow.add(it) }
                    }
                }
            }
            if (orderToShow.isNotEmpty()) {
                presenter.navigateToOrders(orderToShow, activity)
            } else {
                Toast.makeText(context, "Wybierz zamówienia do dostarczenia", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

}
