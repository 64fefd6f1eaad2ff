/*
 * Presenter for the callback screen, bound to its CallbackViewModel and adding no behaviour.
 */
package app.callback

import com.eldevex.mvvm_ui.Presenter

class ViewPresenter(vm: CallbackViewModel) : Presenter<CallbackViewModel>(vm)
