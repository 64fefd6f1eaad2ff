/*
 * A presenter for CallbackViewModel that adds nothing to the base Presenter.
 */
package callback.screen

import com.eldevex.mvvm_ui.Presenter

class CallbackPresenter(vm: CallbackViewModel) : Presenter<CallbackViewModel>(vm)
