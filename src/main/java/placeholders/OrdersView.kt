// Build placeholder, not app code: stands in for delivery/orders/OrdersView.kt (the orders screen,
// not in the build yet) so that MainActivity compiles and shows its default view. Remove this file
// when delivery/orders comes in.
package delivery.orders

import app.ui.binding.DeliveryListBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseOrdersView
import com.eldevex.mvvm_ui.Presenter
import com.eldevex.mvvm_ui.ViewModelState

class OrdersView(baseActivity: BaseActivity, tag: String) :
    BaseOrdersView<ViewModelState, Presenter<ViewModelState>, DeliveryListBinding>(baseActivity, tag) {
    override lateinit var presenter: Presenter<ViewModelState>
    override fun getBindingClass() = DeliveryListBinding::class
    override fun injectDependencies() {
        presenter = object : Presenter<ViewModelState>(object : ViewModelState() {}) {}
    }
    override fun updateView(vm: ViewModelState) {}
}
