/*
 * Fragment for a confirm screen whose back, cancel and confirm buttons all close it. Confirm then
 * finds a ScreenView.Callback among the activity's views, or the activity itself, and calls
 * onConfirmed. Dismissal also hides the keyboard.
 */
package screen

import androidx.core.content.ContextCompat
import app.ui.binding.ReceiveOrderViewBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import app.orders2.accountComponent
import kotlin.reflect.jvm.jvmName
import kotlin.reflect.KClass
import app.resources.ColorRes
import com.eldevex.mvvm_ui.BaseFragment
import app.ui.KeyboardUtils

class ScreenView(baseActivity: BaseActivity, tag: String) : BaseFragment<ScreenViewModel, Presenter, ReceiveOrderViewBinding>(baseActivity, tag) {
    override lateinit var presenter: Presenter

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
    }

    override fun getBindingClass(): KClass<ReceiveOrderViewBinding> = ReceiveOrderViewBinding::class

    override fun updateView(vm: ScreenViewModel) {
        bindViewModel(vm)
    }

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    override fun onCreateView() {
        binding.backButton.setOnClickListener { close() }

        binding.confirmButton.setOnClickListener {
            // The fragment closes before the callback search, so when no callback exists the
            // RuntimeException is thrown after the screen has already closed.
            close()
            activity.findCallback().onConfirmed()
        }
        binding.cancelButton.setOnClickListener { close() }
    }

    override fun onDismiss(dismissingView: Boolean) {
        super.onDismiss(dismissingView)
        KeyboardUtils.hideKeyboard(activity)
    }

    interface Callback {
        fun onConfirmed()
    }
}

private fun BaseActivity.findCallback(): ScreenView.Callback {
    val current = this
    val startTime = System.currentTimeMillis()
    // Reversing the back-stack keys searches the newest screen first, so the most recent
    // implementer wins; keys with no registered view are dropped.
    val list = current.backStack.screenKeys().reversed().mapNotNull { key ->
        current.views[key.tag]
    }

    // Fallback order: the back stack up to 5 levels deep, then any registered view, then any
    // view's direct independent views, and finally the activity.
    val callback = findCallbackIn(list, 5) ?: run {
        val views = current.views.values
        views.firstNotNullOfOrNull { it as? ScreenView.Callback }
            ?: views.firstNotNullOfOrNull { view ->
                view.independentViews.firstNotNullOfOrNull { it as? ScreenView.Callback }
            }
    } ?: current as? ScreenView.Callback
        ?: throw RuntimeException("No view implement ${ScreenView.Callback::class.jvmName} interface...")

    val time = System.currentTimeMillis() - startTime
    println("Find callback took $time ms")
    return callback
}

// Depth-first search through the views and their independent views, at most `depth` levels deep.
private fun findCallbackIn(views: List<BaseView<*, *, *>>, depth: Int): ScreenView.Callback? {
    for (view in views) {
        if (view is ScreenView.Callback) return view
        // Depth 1 checks only the given views; each nested level uses one unit of depth, so a
        // depth of 5 covers the top list plus four nested levels.
        if (depth > 1) {
            findCallbackIn(view.independentViews, depth - 1)?.let { return it }
        }
    }
    return null
}
