/*
 * Dialog screen that collects a free-text reason and passes it on when the user confirms. Back and
 * cancel only close it. Confirm closes it and looks for a ReasonListener in this order: back-stack
 * views from the top, with their nested independent views; then every registered view; then those
 * views' direct independent views; then the activity itself. If nothing implements the interface,
 * it throws. Hiding the screen clears the input, and dismissing it hides the keyboard.
 */
package app.ui.reason

import app.orders2.accountComponent
import app.resources.ColorRes
import app.ui.KeyboardUtils
import com.eldevex.mvvm_ui.BaseFragment
import app.ui.binding.BackReceiveOrderBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.KClass

class ReasonDialogView(baseActivity: BaseActivity, tag: String) :
    BaseFragment<ReasonViewModel, ScreenPresenter, BackReceiveOrderBinding>(
        baseActivity,
        tag
    ) {

    override lateinit var presenter: ScreenPresenter

    override fun onCreateView() {


        binding.backButton.setOnClickListener {
            close()
        }

        binding.confirmButton.setOnClickListener {
            close()

            val baseActivity = activity
            val startTime = System.currentTimeMillis()

            // Search the back stack from the top, each view down to four levels of independent views
            val callback = baseActivity.backStack
                .screenKeys()
                .reversed()
                .mapNotNull { it.tag }
                .mapNotNull { baseActivity.views[it] }
                .firstNotNullOfOrNull { view ->
                    view as? ReasonListener
                        ?: view.independentViews.firstNotNullOfOrNull { child ->
                            child as? ReasonListener
                                ?: child.independentViews.firstNotNullOfOrNull { grandChild ->
                                    grandChild as? ReasonListener
                                        ?: grandChild.independentViews.firstNotNullOfOrNull { greatGrandChild ->
                                            greatGrandChild as? ReasonListener
                                                ?: greatGrandChild.independentViews.firstNotNullOfOrNull {
                                                    // This is the deepest level searched under a
                                                    // back-stack view. Listeners nested further down are
                                                    // found only by the fallbacks below, and those reach
                                                    // just one level.
                                                    it as? ReasonListener
                                                }
                                        }
                                }
                        }
                }
                ?: baseActivity.views.values.firstOrNull {
                    // Reached only when nothing on the back stack matched. It checks every
                    // registered view in map order, including views that are not on the back
                    // stack.
                    it is ReasonListener
                }
                ?:baseActivity.views.values
                    .flatMap { it.independentViews }
                    // Look for a ReasonListener among the independent views of every registered view
                    .firstNotNullOfOrNull {
                        it as? ReasonListener
                    }
                    // Fall back to the activity itself
                    ?: baseActivity


            // The activity fallback means callback is never null. Its type is not known to be a
            // listener, though, so this branch fails only when the activity does not implement
            // ReasonListener either.
            if (callback is ReasonListener) {
                println("Find callback took ${System.currentTimeMillis() - startTime} ms")
                callback.onReasonSelected(binding.reasonInput.text.toString())
            } else {
                throw RuntimeException("No view implement ${ReasonListener::class.java.name} interface...")
            }
        }

        binding.cancelButton.setOnClickListener {
            close()
        }

    }

    /**
     * Resets the status bar colour whenever visibility changes, and empties the input when hidden
     * so the dialog opens blank next time.
     */
    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        activity.window.statusBarColor = androidx.core.content.ContextCompat.getColor(
            context,
            ColorRes.background_main
        )

        if (!showViewState.isShown) {
            binding.reasonInput.setText("")
        }

    }

    override fun getBindingClass(): KClass<BackReceiveOrderBinding> {
        return BackReceiveOrderBinding::class
    }


    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    override fun updateView(vm: ReasonViewModel) {
        bindViewModel(vm)
    }

    override fun onDismiss(dismissingView: Boolean) {
        super.onDismiss(dismissingView)
        //hide keyboard if view not showing
        KeyboardUtils.hideKeyboard(activity)
    }

    /**
     * Implemented by whichever screen or activity wants the confirmed reason. Only the first match
     * found by the confirm search receives it.
     */
    interface ReasonListener {
        fun onReasonSelected(reason: String)
    }

}
