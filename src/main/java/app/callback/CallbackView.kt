/*
 * Shows a confirmation screen whose back, confirm and cancel buttons each close it, and confirm
 * then notifies a Callback. The search goes through the activity's back-stack views in reverse
 * screenKeys() order, along with their nested independentViews. It then tries any registered view,
 * those views' direct independent views and the activity itself, and throws if none implements
 * Callback. Showing the screen sets the status bar colour, and dismissing it hides the keyboard.
 */
package app.callback

import androidx.core.content.ContextCompat
import com.eldevex.mvvm_ui.BaseFragment
import app.orders2.accountComponent
import app.resources.ColorRes
import app.ui.KeyboardUtils
import app.ui.binding.PackOrderViewBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.ScreenKey
import kotlin.reflect.KClass
import kotlin.system.measureTimeMillis

class CallbackView(baseActivity: BaseActivity, tag: String)
	: BaseFragment<CallbackViewModel, ViewPresenter, PackOrderViewBinding>
	(baseActivity, tag) {
	
	/**
	 * Must be assigned before it is first read, because an earlier read throws
	 * UninitializedPropertyAccessException.
	 */
	override lateinit var presenter : ViewPresenter
	
	/**
	 * Implemented by whichever view or activity should react when the user confirms.
	 */
	interface Callback {
		fun onCallback()
	}
	
	// set the color of the status bar
	override fun onShowViewState(showViewState: BaseView.ShowViewState) {
		super.onShowViewState(showViewState)
		activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
	}
	
	// binding class of this view
	override fun getBindingClass(): KClass<PackOrderViewBinding> = PackOrderViewBinding::class
	
	override fun updateView(vm: CallbackViewModel) {
		bindViewModel(vm)
	}
	
	override fun injectDependencies() {
		accountComponent().inject(this)
	}
	
	override fun onCreateView() {
		
		binding.backButton.setOnClickListener { close() }

		// The search runs after close() returns, so it reads the back stack and views as close()
		// left them.
		binding.confirmButton.setOnClickListener {
			close()
			activity.let { caller ->
				var callback: Callback? = null

				val searchMillis = measureTimeMillis {
					run search@{
						// Tags with no entry in caller.views are dropped, so the loop sees only
						// registered views.
						val stackViews = caller.backStack.screenKeys().reversed().mapNotNull { state: ScreenKey ->
							caller.views[state.tag]
						}

						// search the stacked views, newest first, down to four levels of independent views
						for (v: BaseView<*, *, *> in stackViews) {
							if (v is Callback) { callback = v; return@search }
							for (v1 in v.independentViews) {
								if (v1 is Callback) { callback = v1; return@search }
								for (v2 in v1.independentViews) {
									if (v2 is Callback) { callback = v2; return@search }
									for (v3 in v2.independentViews) {
										if (v3 is Callback) { callback = v3; return@search }
										// The innermost level only checks each v4 itself, and find
										// yields a BaseView, hence the cast.
										v3.independentViews.find { v4 -> v4 is Callback }?.let {
											callback = it as Callback
											return@search
										}
									}
								}
							}
						}

						// then any registered view, their independent views, and finally the activity itself
						callback = caller.views.values.find { it is Callback } as Callback?
							?: caller.views.values.firstNotNullOfOrNull { v: BaseView<*, *, *> ->
								v.independentViews.find { it is Callback }
							} as Callback?
							?: caller as? Callback
							?: throw RuntimeException(
								"No view implement " + Callback::class.java.name  + " interface...")
					}
				}

				println("Find callback took $searchMillis ms")
				// Every way out of the search block either assigns callback or throws, so
				// onCallback runs whenever no exception was raised.
				callback
			} ?.onCallback ()
		}


		binding.cancelButton.setOnClickListener { close() }
		
	}
	
	override fun onDismiss(dismissingView: Boolean) {
		super.onDismiss(dismissingView)
		// hide the keyboard
		KeyboardUtils.hideKeyboard(activity)
	}

}
