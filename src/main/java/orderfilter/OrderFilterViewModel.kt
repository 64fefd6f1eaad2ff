/*
 * Holds the filter screen's shared state, which the presenter writes and the view reads: loaded
 * filters, supported statuses, and the saving, binding and dismiss flags.
 */
package orderfilter

import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.mvvm_ui.ViewModelState
import app.orders.OrderFilter

class OrderFilterViewModel : ViewModelState() {

    var supportedStatusPreparations: List<PreparationStatus> = emptyList()
    var defaultOrderFilter: OrderFilter? = null
    var orderFilter: OrderFilter? = null
    var savingFilter: Boolean = false
    var bindFilterData: Boolean = false
    var dismiss: Boolean = false

}
