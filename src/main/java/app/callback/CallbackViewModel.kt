/*
 * Holds the callback screen's state and adds nothing to ViewModelState.
 */
package app.callback

import com.eldevex.mvvm_ui.ViewModelState

class CallbackViewModel : ViewModelState()
