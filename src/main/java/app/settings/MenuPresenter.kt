/*
 * Presenter for the logout confirmation view, adding nothing to the base Presenter.
 */
package app.settings

import com.eldevex.mvvm_ui.Presenter

class MenuPresenter(vm: MenuViewModel) : Presenter<MenuViewModel>(vm)
