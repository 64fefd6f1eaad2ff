/*
 * Presenter typed to ScreenViewModel; all its behaviour comes from the base presenter.
 */
package screen

import com.eldevex.mvvm_ui.Presenter as BasePresenter

class Presenter(vm: ScreenViewModel) : BasePresenter<ScreenViewModel>(vm)
