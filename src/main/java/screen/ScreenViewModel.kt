/*
 * Empty view-model state for this screen, adding nothing beyond ViewModelState.
 */
package screen

import com.eldevex.mvvm_ui.ViewModelState

class ScreenViewModel : ViewModelState()
