/*
 * Holds the single flag that LocationPresenter sets to show or hide the location prompt.
 */
package delivery.ui

import com.eldevex.mvvm_ui.ViewModelState

class LocationViewModel : ViewModelState() {

    var showView: Boolean = false

}
