package callback.screen

import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.ui.KeyboardUtils
import app.ui.binding.DeliverOrderBinding
import app.orders2.accountComponent
import base.BaseFragment
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.jvm.jvmName

class CallbackFragment(baseActivity: BaseActivity, tag: String) : BaseFragment<CallbackViewModel, CallbackPresenter, DeliverOrderBinding>(baseActivity, tag) {

    /**
     * Reading this before injection sets it throws, because it is lateinit.
     */
    override lateinit var presenter: CallbackPresenter
    /**
     * Implemented by a view or the activity to receive the confirm action. The first match in the
     * search order gets it.
     */
    interface ActionTarget {
        fun perform()
    }

    override fun applyShowState(showViewState: BaseView.ShowViewState) {
        super.applyShowState(showViewState)
        // Resets the status bar color each time the show state is applied.
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
    }

    override fun getBindingClass() = DeliverOrderBinding::class

    override fun updateView(vm: CallbackViewModel) = renderViewModel(vm)

    override fun injectDependencies() {
        accountComponent(this).inject(this)
    }

    override fun bindListeners() {
        binding.backButton.setOnClickListener {
            close()
        }
        binding.confirmButton.setOnClickListener {
            // Closes before the search, so the screen is dismissed even when no target is found
            // and the search throws.
            close()
            val beforeTime = System.currentTimeMillis()
            // Looks through the back stack, topmost first, then all views, then the activity itself
            val actionTarget: ActionTarget = activity.navigator().backStack().reversed()
                    .mapNotNull { activity.views()[it.tag] }
                    .asSequence()
                    .firstNotNullOfOrNull { rootView ->
                        when {
                            // Each root view is searched up to four levels of independent views
                            // deep. A match higher up wins over one nested below it.
                            rootView is ActionTarget -> rootView
                            else -> rootView.getIndependentViews().asSequence()
                                    .firstNotNullOfOrNull { subView ->
                                        when {
                                            subView is ActionTarget -> subView
                                            else -> subView.getIndependentViews().asSequence()
                                                    .firstNotNullOfOrNull { subSubView ->
                                                        when {
                                                            subSubView is ActionTarget -> subSubView
                                                            else -> subSubView.getIndependentViews().asSequence()
                                                                    .firstNotNullOfOrNull {
                                                                        // This is the deepest level searched. A target
                                                                        // nested any further is never found.
                                                                        when (it) {
                                                                            is ActionTarget -> it
                                                                            else -> it.getIndependentViews().asSequence()
                                                                                    .firstNotNullOfOrNull { view -> view as? ActionTarget }
                                                                        }
                                                                    }
                                                        }
                                                    }
                                        }
                                    }
                        }
                    } ?: activity.views().values.asSequence()
                    .firstNotNullOfOrNull { if (it is ActionTarget) it else null }
                    ?: activity.views().values.asSequence()
                            .firstNotNullOfOrNull { it.getIndependentViews().asSequence().firstNotNullOfOrNull { view -> view as? ActionTarget } }
                    ?: activity as? ActionTarget
                    ?: throw RuntimeException("No view implement ${ActionTarget::class.jvmName} interface...")
            // Timing goes to standard output because the search can walk many views.
            println("Find callback took ${System.currentTimeMillis() - beforeTime} ms")
            // Runs only on the single target found. Later candidates are never called.
            actionTarget.perform()
        }
        binding.cancelButton.setOnClickListener {
            close()
        }
    }

    override fun onDismissing(dismissingView: Boolean) {
        super.onDismissing(dismissingView)
        // Hides the keyboard on dismissal so it does not stay open over the next screen.
        KeyboardUtils.hideKeyboard(activity)
    }
}
