package courier

import com.eldevex.mvvm_ui.Presenter

/**
 * Presenter for CourierScreen; adds nothing beyond the base Presenter.
 */
class CourierPresenter(vm: CourierModel) : Presenter<CourierModel>(vm)
