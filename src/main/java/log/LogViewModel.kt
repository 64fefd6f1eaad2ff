/*
 * Adds synced to the base state; it starts false.
 */
package log

import com.eldevex.mvvm_ui.ViewModelState

/**
 * synced is a one-shot flag that the view clears when it moves on.
 */
class LogViewModel : ViewModelState() {
    var synced = false
}
