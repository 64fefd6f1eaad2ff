package courier

import com.eldevex.mvvm_ui.ViewModelState

/**
 * Holds no state of its own.
 */
class CourierModel : ViewModelState()
