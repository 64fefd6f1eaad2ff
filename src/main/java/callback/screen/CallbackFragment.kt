/*
 * Shows a confirmation screen whose back and cancel buttons only close it. The confirm button
 * closes it and then searches for an ActionTarget to run. The search first walks the back stack
 * from the top down, looking up each screen's view and going up to five levels deep through
 * independentViews. If that finds nothing, it checks every registered view, then their direct
 * independent views, then the activity. If none match, it throws.
 */
package callback.screen

import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.ui.KeyboardUtils
import app.ui.binding.DeliverOrderBinding
import app.orders2.accountComponent
import com.eldevex.mvvm_ui.BaseFragment
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.jvm.jvmName

class CallbackFragment(baseActivity: BaseActivity, tag: String) : BaseFragment<CallbackViewModel, CallbackPresenter, DeliverOrderBinding>(baseActivity, tag) {

    override lateinit var presenter: CallbackPresenter
    /**
     * Whatever should react to confirmation implements this; each confirm tap calls perform on
     * exactly one match, the first one the search reaches.
     */
    interface ActionTarget {
        fun perform()
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)
        // This runs every time the view state is shown, so the status bar takes the main
        // background colour again even if another screen changed it.
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
    }

    override fun getBindingClass() = DeliverOrderBinding::class

    override fun updateView(vm: CallbackViewModel) = bindViewModel(vm)

    override fun injectDependencies() {
        // presenter is lateinit and never assigned in this class, so reading it before it is set
        // throws.
        accountComponent().inject(this)
    }

    override fun onCreateView() {
        binding.backButton.setOnClickListener {
            close()
        }
        binding.confirmButton.setOnClickListener {
            close()
            // This start time is used only for the duration printed after the search.
            val beforeTime = System.currentTimeMillis()
            // Looks through the back stack, topmost first, then all views, then the activity itself
            val actionTarget: ActionTarget = activity.backStack.screenKeys().reversed()
                    .mapNotNull { activity.views[it.tag] }
                    .asSequence()
                    .firstNotNullOfOrNull { rootView ->
                        when {
                            // At each level a view that is itself an ActionTarget wins over its
                            // children. The first match in depth-first order is taken, so with
                            // back stack keys A, B, C, screen C and its whole subtree are searched
                            // before B.
                            rootView is ActionTarget -> rootView
                            else -> rootView.independentViews.asSequence()
                                    .firstNotNullOfOrNull { subView ->
                                        when {
                                            subView is ActionTarget -> subView
                                            else -> subView.independentViews.asSequence()
                                                    .firstNotNullOfOrNull { subSubView ->
                                                        when {
                                                            subSubView is ActionTarget -> subSubView
                                                            else -> subSubView.independentViews.asSequence()
                                                                    .firstNotNullOfOrNull {
                                                                        // This is the deepest level walked: children of this
                                                                        // view are only cast, not searched further.
                                                                        when (it) {
                                                                            is ActionTarget -> it
                                                                            else -> it.independentViews.asSequence()
                                                                                    .firstNotNullOfOrNull { view -> view as? ActionTarget }
                                                                        }
                                                                    }
                                                        }
                                                    }
                                        }
                                    }
                        }
                    } ?: activity.views.values.asSequence()
                    .firstNotNullOfOrNull { if (it is ActionTarget) it else null }
                    ?: activity.views.values.asSequence()
                            .firstNotNullOfOrNull { it.independentViews.asSequence().firstNotNullOfOrNull { view -> view as? ActionTarget } }
                    ?: activity as? ActionTarget
                    ?: throw RuntimeException("No view implement ${ActionTarget::class.jvmName} interface...")
            // The println is reached only when a target was found, because the failed case throws
            // inside the click listener.
            println("Find callback took ${System.currentTimeMillis() - beforeTime} ms")
            // perform runs after close, so the target acts once this screen has been asked to
            // close.
            actionTarget.perform()
        }
        binding.cancelButton.setOnClickListener {
            close()
        }
    }

    override fun onDismiss(dismissingView: Boolean) {
        super.onDismiss(dismissingView)
        // The base dismissal runs first, then the keyboard is hidden for the whole activity.
        KeyboardUtils.hideKeyboard(activity)
    }
}
