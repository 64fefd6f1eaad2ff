/*
 * Confirmation screen for assigning an order. It draws only the base state and errors, sets the
 * status bar colour each time it is shown, and every button closes it. Only the confirm button
 * then looks up a Callback through the activity and calls onAssignOrderConfirmed.
 */
package courier

import androidx.core.content.ContextCompat
import app.orders2.accountComponent
import app.resources.ColorRes
import app.ui.KeyboardUtils
import app.ui.binding.AssignOrderBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseFragment
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.findCallback
import kotlin.reflect.KClass

/**
 * Asks to confirm assigning the order to the driver; confirm hands over to the first Callback
 * found.
 */
class CourierScreen(baseActivity: BaseActivity, tag: String) :
    BaseFragment<CourierModel, CourierPresenter, AssignOrderBinding>(baseActivity, tag) {

    /**
     * Set by accountComponent().inject in injectDependencies; create may swap it for a stored
     * presenter.
     */
    override lateinit var presenter: CourierPresenter

    interface Callback {
        fun onAssignOrderConfirmed()
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)
        // Re-applied on every show, so the colour holds after returning from another screen.
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
    }

    override fun getBindingClass(): KClass<AssignOrderBinding> = AssignOrderBinding::class

    override fun updateView(vm: CourierModel) {
        bindViewModel(vm)
    }

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    override fun onCreateView() {
        binding.backButton.setOnClickListener { close() }
        binding.confirmButton.setOnClickListener {
            // Closes first, then the first Callback found gets the confirmation.
            close()
            activity.findCallback<Callback>().onAssignOrderConfirmed()
        }
        binding.cancelButton.setOnClickListener { close() }
    }

    override fun onDismiss(dismissingView: Boolean) {
        super.onDismiss(dismissingView)
        // Hides the keyboard whether the screen is dismissed or only covered.
        KeyboardUtils.hideKeyboard(activity)
    }
}
