/*
 * Shows a text input whose confirm button passes the entered text to the first view or activity
 * that implements ReasonCallback. Back and cancel only close the screen. Confirm closes it, finds
 * the callback and submits the input text. Hiding the screen clears the input, and dismissing it
 * hides the keyboard.
 */
package app.reason

import androidx.core.content.ContextCompat
import com.eldevex.mvvm_ui.BaseFragment
import app.orders2.accountComponent
import app.resources.R
import app.ui.KeyboardUtils
import app.ui.binding.BackDeliverOrderBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.jvm.jvmName

class ReasonFragment(baseActivity: BaseActivity, tag: String) : BaseFragment<ReasonViewModel, ReasonPresenter, BackDeliverOrderBinding>(baseActivity, tag) {

    override lateinit var presenter: ReasonPresenter
    override fun getBindingClass() = BackDeliverOrderBinding::class

    override fun updateView(vm: ReasonViewModel) {
        bindViewModel(vm)
    }

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    override fun onCreateView() {
        binding.backButton.setOnClickListener {
            close()
        }

        binding.confirmButton.setOnClickListener {
            close()

            val currentActivity = activity
            val startTime = System.currentTimeMillis()

            // Checks the view and its independent views, down to the given depth
            fun findInView(view: BaseView<*, *, *>, depth: Int): BaseView<*, *, *>? {
                // The recursion returns the first match in depth-first order. Depth 4 checks the
                // view and its independent views up to four levels below it, while depth 0 checks
                // only the view itself.
                if (view is ReasonCallback) return view
                if (depth == 0) return null
                for (child in view.independentViews) {
                    findInView(child, depth - 1)?.let { return it }
                }
                return null
            }

            // Stack views from the top first, then all views of the activity, then the activity itself
            val stackViews = currentActivity.backStack.screenKeys().reversed().mapNotNull { currentActivity.views[it.tag] }
            // Each fallback runs only when the earlier ones yield null: stack views searched
            // recursively, then activity views implementing the interface directly, then their
            // direct independent views, then the activity. If none match, a RuntimeException is
            // thrown.
            val callback: Any = stackViews.firstNotNullOfOrNull { findInView(it, 4) }
                ?: currentActivity.views.values.firstOrNull { it is ReasonCallback }
                ?: currentActivity.views.values.firstNotNullOfOrNull { view ->
                    view.independentViews.firstOrNull { it is ReasonCallback }
                }
                ?: currentActivity.takeIf { it is ReasonCallback }
                ?: throw RuntimeException("No view implement " + ReasonCallback::class.jvmName + " interface...")

            // The elapsed search time is printed to standard output on each confirm.
            println("Find callback took " + (System.currentTimeMillis() - startTime) + " ms")

            (callback as ReasonCallback).submitReason(binding.reasonInput.text.toString())
        }

        binding.cancelButton.setOnClickListener {
            close()
        }
    }


    override fun onDismiss(dismissingView: Boolean) {
        super.onDismiss(dismissingView)
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)

        activity.window.statusBarColor = ContextCompat.getColor(context, R.color.background_main)

        // Resetting the text whenever the screen is not shown means the next showing starts with
        // an empty input.
        if (!showViewState.isShown) {
            binding.reasonInput.setText("")
        }
    }

    interface ReasonCallback {
        fun submitReason(reason: String)
    }
}
