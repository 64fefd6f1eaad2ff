/*
 * Drives screen navigation for activities built from BaseViews. display and closeView edit the
 * back stack and the map of held views together, then showView attaches the top view and refreshes
 * it. dismiss is the only place a view is hidden or destroyed, and only a destroying dismiss
 * disposes the presenter and drops it from the PresenterStore. Across recreation, the saved
 * instance state keeps only the keys, not the views.
 */
package com.eldevex.mvvm_ui

import android.os.Bundle
import android.view.ViewGroup
import app.dravavel.DravaVelActivity
import kotlin.reflect.KClass

/**
 * Hosts BaseViews: one view per class (tagged by its class name) is held while its key is in the
 * back stack, and the top one is on screen in its container. displayView pushes a view (or goes
 * back to it when already in the stack); without addToBackStack it becomes the only one. Back
 * closes the top view unless it is the bottom one, which finishes the activity.
 */
abstract class BaseActivity : DravaVelActivity() {

    val backStack = BackStack()

    /**
     * An insertion-ordered map from tag to view. A view leaves it only through a destroying
     * dismiss.
     */
    private val heldViews = LinkedHashMap<String, BaseView<*, *, *>>()

    val views: Map<String, BaseView<*, *, *>> get() = heldViews

    abstract fun getMainContainer(): ViewGroup

    abstract fun getFullscreenContainer(): ViewGroup

    abstract fun getDialogContainer(): ViewGroup

    abstract fun getPresenterStore(): PresenterStore

    abstract fun hideProgress()

    abstract fun showError(t: Throwable?)

    abstract fun showMessage(message: String?)

    abstract fun showSplash()

    open fun showProgress(message: String?) {
    }

    /**
     * Called after a view has been shown.
     */
    open fun onViewChanged(view: BaseView<*, *, *>, viewRestored: Boolean, backFromView: BaseView<*, *, *>?) {
    }

    fun currentView(): BaseView<*, *, *>? = backStack.top()?.let { heldViews[it.tag] }

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseView<*, *, *>> displayView(clazz: KClass<T>, init: ((T) -> Unit)? = null, addToBackStack: Boolean = true) {
        display(clazz, init as ((BaseView<*, *, *>) -> Unit)?, addToBackStack)
    }

    private fun display(clazz: KClass<out BaseView<*, *, *>>, init: ((BaseView<*, *, *>) -> Unit)?, addToBackStack: Boolean) {
        val tag = clazz.java.name
        val previous = currentView()
        // For example, with the stack A,B,C: showing B keeps 2 keys and drops C, and showing a new
        // D keeps all 3. Any call with addToBackStack false drops every key and then pushes its
        // own.
        val index = backStack.indexOf(tag)
        // Keys above the view's own key, or every key for a new bottom view, go
        val keep = if (!addToBackStack) 0 else if (index >= 0) index + 1 else backStack.size
        while (backStack.size > keep) {
            val key = backStack.pop()
            // Only the target's own key can be popped here without a dismiss. Its held view
            // survives and is reused, and its key is pushed again below.
            if (key.tag != tag) heldViews[key.tag]?.let { dismiss(it, true) }
        }
        // Pushed only when absent, so a view already in the stack never gets a second key.
        if (backStack.indexOf(tag) < 0) backStack.push(ScreenKey(tag, clazz, addToBackStack))
        val restored = heldViews[tag]
        // A new instance needs a public constructor taking (BaseActivity, String); without one,
        // getConstructor throws NoSuchMethodException. create runs once, and only for new
        // instances.
        val view = restored ?: clazz.java.getConstructor(BaseActivity::class.java, String::class.java)
            .newInstance(this, tag)
            .also {
                heldViews[tag] = it
                it.create()
            }
        // The previous top is only hidden, unless the loop above already destroyed it. It stays
        // held under its key for a later return.
        if (previous != null && previous !== view && heldViews.containsKey(previous.screenTag)) dismiss(previous, false)
        init?.invoke(view)
        showView(view, restored != null, null)
    }

    /**
     * Closes the view (and any above it) and shows the one below.
     */
    fun closeView(view: BaseView<*, *, *>) {
        val index = backStack.indexOf(view.screenTag)
        if (index < 0) return
        // Pops the view's own key and every key above it, destroying each held view. For example,
        // closing B in A,B,C leaves A.
        while (backStack.size > index) {
            heldViews[backStack.pop().tag]?.let { dismiss(it, true) }
        }
        currentView()?.let { showView(it, true, view) }
    }

    fun clearCurrentViews() {
        while (backStack.size > 0) {
            heldViews[backStack.pop().tag]?.let { dismiss(it, true) }
        }
    }

    private fun showView(view: BaseView<*, *, *>, restored: Boolean, backFromView: BaseView<*, *, *>?) {
        // A view that is still attached, such as the current view displayed again, is not added
        // twice.
        if (view.parent == null) view.container.addView(view)
        view.refresh(restored, restored, backFromView)
        onViewChanged(view, restored, backFromView)
    }

    private fun dismiss(view: BaseView<*, *, *>, dismissing: Boolean) {
        (view.parent as? ViewGroup)?.removeView(view)
        view.onDismiss(dismissing)
        if (dismissing) {
            // Order of a destroying dismiss: reset, dispose and unregister the presenter, then
            // forget the view, so a later display of that class builds a new one.
            view.presenter.viewModel.resetOnDismiss()
            view.presenter.dispose()
            getPresenterStore().removePresenter(view.screenTag)
            heldViews.remove(view.screenTag)
        } else {
            view.presenter.viewModel.resetOnHide()
        }
    }

    override fun onBackPressed() {
        val view = currentView()
        if (view != null && view.onBackPressed()) return
        // A top key pushed with addToBackStack false is not backable, so Back falls through to the
        // activity's default behavior.
        if (view != null && backStack.top()!!.backable) closeView(view) else super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys are copied into an ArrayList, so the stored list itself is Serializable.
        outState.putSerializable(BACK_STACK, ArrayList(backStack.screenKeys()))
    }

    /**
     * Shows the saved screens again; their presenters (with their state) are still in the
     * PresenterStore.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        (savedInstanceState.getSerializable(BACK_STACK) as? ArrayList<ScreenKey>)?.forEach {
            display(it.resolveClass(), null, it.backable)
        }
    }

    override fun onDestroy() {
        heldViews.values.forEach { it.presenter.dispose() }
        super.onDestroy()
    }

    private companion object {
        const val BACK_STACK = "com.eldevex.mvvm_ui.BACK_STACK"
    }
}
