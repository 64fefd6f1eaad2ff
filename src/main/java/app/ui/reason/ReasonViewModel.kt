/*
 * View-model state for the reason dialog; it adds nothing to ViewModelState.
 */
package app.ui.reason

import com.eldevex.mvvm_ui.ViewModelState

class ReasonViewModel: ViewModelState(){}
