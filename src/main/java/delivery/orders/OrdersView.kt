/*
 * Displays the orders that OrdersPresenter loads and passes user actions back to it. Showing the
 * view loads without a sync, using the text in the search box. Pull-to-refresh asks for a synced
 * load. Every text change feeds the presenter's debounced search. updateView applies the view
 * model: adapter settings, the order list, the end of the refresh spinner and the one-shot
 * location tracking view. Tapping an order opens OrderDetailView for that order, and the buttons
 * open the filter and navigation views.
 */
package delivery.orders

import android.text.Editable
import android.text.TextWatcher
import app.jalrara.NavigationFragment
import app.delivery.order.OrderDetailView
import app.resources.ColorRes
import app.ui.binding.DeliveryListBinding
import androidx.core.content.ContextCompat
import app.orders2.accountComponent
import com.eldevex.common_ui.view.adapter.NpaLinearLayoutManager
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import delivery.ui.OrderAdapter
import com.eldevex.mvvm_ui.BaseOrdersView
import orderfilter.OrderFilterView
import javax.inject.Inject
import kotlin.reflect.KClass

class OrdersView(baseActivity: BaseActivity, tag: String)
    : BaseOrdersView<OrdersViewModel, OrdersPresenter, DeliveryListBinding>(baseActivity, tag) {

    override fun getBindingClass(): KClass<DeliveryListBinding> = DeliveryListBinding::class

    private lateinit var adapter: OrderAdapter

    @Inject override lateinit var presenter: OrdersPresenter

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        // Reads the search box directly rather than lastSearchValue, so the list matches the
        // visible text each time the view is shown.
        presenter.loadOrders(binding.searchValueInput.text?.toString(), false)
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), ColorRes.background_gray))
    }

    override fun updateView(vm: OrdersViewModel) {
        // The adapter's only-user-driver flag is on exactly when the setting forbids drivers from
        // assigning themselves.
        adapter.setShowingOnlyUserDriver(!vm.driverCanAssignItSelf())
        adapter.setDriverId(vm.driverId())
        bindViewModel(vm)

        // Cleared on every update, whichever load produced it, so the spinner started by
        // pull-to-refresh stops once any result arrives.
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.setData(vm.orders)

        if (vm.checkIfShouldShowLocationTrackingView) {
            // Reset before showing, so the tracking view opens once per settings event rather than
            // on every later update.
            vm.checkIfShouldShowLocationTrackingView = false
            binding.locationTrackingRequiredView.show()
        }
    }

    override val independentViews: List<BaseView<*, *, *>> get() {
        // Built from the binding on each access, so a new list is returned every time.
        return listOf<BaseView<*, *, *>>(binding.locationTrackingRequiredView)
    }

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    override fun onCreateView() {
        // The click callback opens OrderDetailView and sets the tapped order on its view model
        // with bindOrder set to true.
        adapter = OrderAdapter { orderToShow ->
            displayView(OrderDetailView::class) {
                it.presenter.viewModel.order = orderToShow
                it.presenter.viewModel.bindOrder = true
            }
        }

        binding.orderList.setHasFixedSize(true)
        binding.orderList.layoutManager = NpaLinearLayoutManager(getContext())
        binding.orderList.adapter = adapter
        binding.filterOrdersButton.setOnClickListener {
            displayView(OrderFilterView::class)
        }
        binding.searchValueInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke. The presenter debounces by 250 ms, so only a pause in
                // typing causes a reload.
                presenter.onSearchTextChanged(s)
            }
        })

        binding.startNavigationButton.setOnClickListener{
            displayView(NavigationFragment::class)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Unlike showing the view, a pull-to-refresh asks the use case to sync.
            presenter.loadOrders(binding.searchValueInput.text?.toString(), true)
        }
    }
}
