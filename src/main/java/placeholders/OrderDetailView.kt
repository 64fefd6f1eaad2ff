// Build placeholder, not app code: stands in for app/delivery/order/OrderDetailView.kt (the order
// details screen, not in the build yet) so that OrdersView compiles and opens it. Remove this file
// (and the placeholders line of build-tools/sources.txt) when app/delivery/order comes in.
package app.delivery.order

import app.ui.binding.OrderViewBinding
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseFragment
import com.eldevex.mvvm_ui.Presenter
import com.eldevex.mvvm_ui.ViewModelState

class OrderDetailViewModel : ViewModelState() {
    var order: Order? = null
    var bindOrder = false
}

class OrderDetailView(baseActivity: BaseActivity, tag: String) :
    BaseFragment<OrderDetailViewModel, Presenter<OrderDetailViewModel>, OrderViewBinding>(baseActivity, tag) {
    override lateinit var presenter: Presenter<OrderDetailViewModel>
    override fun getBindingClass() = OrderViewBinding::class
    override fun injectDependencies() {
        presenter = object : Presenter<OrderDetailViewModel>(OrderDetailViewModel()) {}
    }
    override fun updateView(vm: OrderDetailViewModel) {}
}
