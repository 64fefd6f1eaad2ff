/*
 * Presenter for the reason dialog, tied to its view model, with no behaviour of its own.
 */
package app.ui.reason

import com.eldevex.mvvm_ui.Presenter

class ScreenPresenter(vm: ReasonViewModel): Presenter<ReasonViewModel>(vm){

}
