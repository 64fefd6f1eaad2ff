/*
 * Shows a logout confirmation screen with back, cancel and confirm buttons. Back and cancel only
 * close it. Confirm closes it, then searches the host activity for a MenuCallback: first the views
 * behind the back stack's screen keys, then every registered view, then the activity itself. It
 * calls logout on the first match. The search time is printed in milliseconds. SettingsView is one
 * implementer; it forwards logout to its presenter.
 */
package app.settings

import androidx.core.content.ContextCompat
import app.orders2.accountComponent
import app.ui.KeyboardUtils
import app.ui.binding.LogoutBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.BaseFragment
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import app.resources.R

class MenuView(baseActivity: BaseActivity, tag: String) : BaseFragment<MenuViewModel, MenuPresenter, LogoutBinding>(baseActivity, tag) {

    @Inject
    override lateinit var presenter: MenuPresenter

    override fun getBindingClass(): KClass<LogoutBinding> = LogoutBinding::class

    override fun onCreateView() {
        binding.backButton.setOnClickListener { close() }
        binding.confirmButton.setOnClickListener {
            // close() runs before the search, so if no callback is found and findCallback throws,
            // this screen has already been closed.
            close()
            // Searches the visible views and their nested independent views first,
            // then all views, then their independent views, and finally the activity itself.
            fun findCallback(): MenuCallback {
                val startTime = System.currentTimeMillis()
                val currentActivity = activity
                // Reversing puts the last key returned by screenKeys first. When several screens
                // could answer, the one later in that list wins.
                val visibleScreens = currentActivity.backStack.screenKeys().reversed()

                val visibleViews = mutableListOf<BaseView<*, *, *>>()
                for (it in visibleScreens) {
                    // Stack entries whose tag has no view in views are skipped.
                    val screen = currentActivity.views[it.tag]
                    if (screen != null) {
                        visibleViews += screen
                    }
                }
                // Each visible view is checked itself, then its independentViews, down to four
                // levels below it, depth-first; the first match stops the search. For example,
                // reversed keys [B, A], where B's child C and A both implement MenuCallback,
                // yields C. A match nested deeper than four levels is missed here. The fallbacks
                // that follow check all views, then only their direct independent views.
                val callback = visibleViews.firstNotNullOfOrNull { view ->
                    if (view is MenuCallback) {
                        view
                    } else {
                        view.independentViews.firstNotNullOfOrNull { subView ->
                            if (subView is MenuCallback) {
                                subView
                            } else {
                                subView.independentViews.firstNotNullOfOrNull { subSubView ->
                                    if (subSubView is MenuCallback) {
                                        subSubView
                                    } else {
                                        subSubView.independentViews.firstNotNullOfOrNull { subSubSubView ->
                                            if (subSubSubView is MenuCallback) {
                                                subSubSubView
                                            } else {
                                                subSubSubView.independentViews.firstNotNullOfOrNull { subSubSubSubView ->
                                                    if (subSubSubSubView is MenuCallback) {
                                                        subSubSubSubView
                                                    } else {
                                                        null
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } ?: currentActivity.views.values.firstNotNullOfOrNull { view ->
                    if (view is MenuCallback) {
                        view
                    } else {
                        null
                    }
                } ?: currentActivity.views.values.firstNotNullOfOrNull { view ->
                    view.independentViews.firstNotNullOfOrNull { independentView ->
                        if (independentView is MenuCallback) {
                            independentView
                        } else {
                            null
                        }
                    }
                }

                // callback is null only when all three searches found nothing. The activity is
                // then the last candidate, and if it does not implement the interface the
                // RuntimeException ends the click handler.
                val foundCallback = if (callback != null) {
                    callback
                } else {
                    if (currentActivity is MenuCallback) {
                        currentActivity
                    } else {
                        throw RuntimeException("No view implement ${MenuCallback::class.jvmName} interface...")
                    }
                }
                // Elapsed wall-clock time of the whole search goes to standard output, not to a
                // logger.
                val endTime = System.currentTimeMillis()
                println("Find callback took ${endTime - startTime} ms")

                return foundCallback
            }

            // The result is used once and not kept, so each confirm click repeats the full search.
            findCallback().logout()
        }
        binding.cancelButton.setOnClickListener { close() }
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        // Sets the status bar colour to background_main each time this view is shown.
        activity.window.statusBarColor = ContextCompat.getColor(context, R.color.background_main)
    }

    override fun injectDependencies() {
        // Fills the @Inject presenter field from accountComponent; the presenter is not set until
        // this runs.
        accountComponent().inject(this)
    }

    override fun updateView(vm: MenuViewModel) {
        bindViewModel(vm)
    }

    /**
     * Base dismissal handling runs first, then the soft keyboard is hidden for the activity.
     */
    override fun onDismiss(dismissingView: Boolean) {
        super.onDismiss(dismissingView)
        KeyboardUtils.hideKeyboard(activity)
    }

    /**
     * Implemented by whatever should carry out logout; findCallback picks the implementer at click
     * time, not when the view is created.
     */
    interface MenuCallback {
        fun logout()
    }
}
