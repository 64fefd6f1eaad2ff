/*
 * A presenter bound to ReasonViewModel that adds nothing to its base class.
 */
package app.reason

import com.eldevex.mvvm_ui.Presenter

class ReasonPresenter(vm: ReasonViewModel): Presenter<ReasonViewModel>(vm)
