/*
 * A view model that adds no state beyond ViewModelState.
 */
package callback.screen

import com.eldevex.mvvm_ui.ViewModelState

class CallbackViewModel : ViewModelState()
