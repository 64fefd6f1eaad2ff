/*
 * Gives every screen one life cycle. The activity calls create once: it inflates the binding by
 * reflection, injects dependencies, takes or stores the presenter for screenTag, attaches it, then
 * runs onCreateView, registerEvents and onViewInjected. Each later show or refresh reports a
 * ShowViewState, lets the presenter redraw through updateView and shows the independent child
 * views. The presenter outlives the view in the store, so screen state belongs in the view model.
 * Navigation, messages and progress go through the hosting BaseActivity.
 */
package com.eldevex.mvvm_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * A screen or part of one: a FrameLayout holding its binding's layout, with a presenter that
 * keeps its state. screenTag names it in the activity's views and back stack and its presenter
 * in the PresenterStore.
 */
abstract class BaseView<VM : ViewModelState, P : Presenter<VM>, B : ViewBinding>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    val screenTag: String
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * isShown: the view has been shown before. viewRestored: it comes back from the back stack,
     * backFromView being the view closed to get there.
     */
    class ShowViewState(
        val isShown: Boolean,
        val viewRestored: Boolean,
        val backFromView: BaseView<*, *, *>?
    )

    /**
     * In the screens shown here it is lateinit and set in injectDependencies; create may then
     * replace it with the presenter kept for screenTag.
     */
    abstract var presenter: P

    /**
     * Set only by create, so reading it earlier throws.
     */
    lateinit var binding: B

    /**
     * The cast throws unless the view was built with a BaseActivity as its context.
     */
    val activity: BaseActivity get() = context as BaseActivity

    /**
     * Views inside this one that have their own presenter; they are shown with it.
     */
    open val independentViews: List<BaseView<*, *, *>> get() = emptyList()

    /**
     * The activity's container this view is shown in.
     */
    open val container: ViewGroup get() = activity.getFullscreenContainer()

    /**
     * Lets BaseMvvmView run create on its first show only.
     */
    internal var created = false
    /**
     * False until the first refresh; show passes it as isShown, so the first show reports false
     * and later ones report true.
     */
    private var shown = false

    abstract fun getBindingClass(): KClass<B>

    abstract fun injectDependencies()

    abstract fun updateView(vm: VM)

    /** Called once the binding and presenter are set: the place for listeners. */
    open fun onCreateView() {
    }

    /** Called each time the view is shown. */
    open fun onShowViewState(showViewState: ShowViewState) {
    }

    /** Called when the view leaves the screen: for good when dismissingView, else hidden under another. */
    open fun onDismiss(dismissingView: Boolean) {
    }

    /** True when the view handled Back itself. */
    open fun onBackPressed(): Boolean = false

    open fun registerEvents() {
        presenter.registerEvents()
    }

    /**
     * Inflates the binding into this view, injects, takes the presenter kept for screenTag if any
     * (else keeps the injected one there) and starts it.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun create() {
        created = true
        // Calls the generated binding's static inflate with attach set to true, so the layout
        // becomes this view's child.
        binding = getBindingClass().java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(context), this, true) as B
        injectDependencies()
        val store = activity.getPresenterStore()
        // A presenter stored under this tag by an earlier view wins over the injected one, so its
        // state carries over.
        val kept = store.getPresenter(screenTag) as P?
        if (kept != null) presenter = kept else store.putPresenter(screenTag, presenter)
        // Attached before the hooks below run, so any refreshView they trigger already reaches
        // this view.
        presenter.attachView(this)
        onCreateView()
        registerEvents()
        presenter.onViewInjected()
    }

    fun refresh(isShown: Boolean, viewRestored: Boolean, backFromView: BaseView<*, *, *>?) {
        onShowViewState(ShowViewState(isShown, viewRestored, backFromView))
        shown = true
        presenter.refreshView()
        independentViews.forEach { it.show() }
    }

    open fun show() = refresh(shown, false, null)

    fun close() = activity.closeView(this)

    fun <T : BaseView<*, *, *>> displayView(clazz: KClass<T>, addToBackStack: Boolean = true, init: (T) -> Unit = {}) =
        activity.displayView(clazz, init, addToBackStack)

    /**
     * Draws the base state: an error is shown once.
     */
    fun bindViewModel(vm: VM) {
        showError(vm)
        vm.error = null
    }

    fun showError(vm: VM) = activity.showError(vm.error)

    fun showError(message: String) = activity.showMessage(message)

    open fun showLoading(message: String) = activity.showProgress(message)

    open fun hideLoading() = activity.hideProgress()

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
