/*
 * Empty view-model state for the logout confirmation view.
 */
package app.settings

import com.eldevex.mvvm_ui.ViewModelState

class MenuViewModel : ViewModelState()
