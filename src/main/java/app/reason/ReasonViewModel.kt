/*
 * A view-model state with no fields or behaviour beyond ViewModelState.
 */
package app.reason

import com.eldevex.mvvm_ui.ViewModelState

class ReasonViewModel: ViewModelState()
