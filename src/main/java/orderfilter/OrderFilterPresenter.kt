/*
 * Drives the order-filter screen by loading the supported preparation statuses from settings and
 * the current and default filters through a use case, saving a filter and resetting to the
 * default. Results go into shared view-model fields and flags that the view reads on refresh.
 */
package orderfilter

import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.mvvm_ui.Presenter
import order.usecase.OrderFilterUseCase
import app.orders.OrderFilter
import savefilter.SaveFilterUseCase
import app.order.view.SettingsRepository

class OrderFilterPresenter(
    vm: OrderFilterViewModel,
    private val getFilterDataUseCase: OrderFilterUseCase,
    private val saveOrderFilterUseCase: SaveFilterUseCase,
    private val settingStorage: SettingsRepository
) : Presenter<OrderFilterViewModel>(vm) {

    fun loadFilterData() {
        // Supported statuses are set and the view refreshed before the filter use case runs, so
        // checkbox visibility does not wait on its result.
        viewModel.supportedStatusPreparations = settingStorage.getEnumList(
            PreparationStatus::class.java, Setting.SUPPORTED_PREPARATION_STATUSES
        )
        refreshView()
        executeUseCase(getFilterDataUseCase, onSuccess = { filterData ->
            viewModel.defaultOrderFilter = filterData.defaultOrderFilter
            viewModel.orderFilter = filterData.orderFilter
            viewModel.bindFilterData = true
        })
    }

    fun saveFilter(filterFromView: OrderFilter) {
        executeUseCase(saveOrderFilterUseCase, filterFromView, onSuccess = {
            viewModel.dismiss = true
        }, progressConsumer = viewModel::savingFilter)
    }

    fun resetFilter() {
        // If no default was loaded, the filter becomes null and the view's binding step returns
        // without changing any control.
        viewModel.orderFilter = viewModel.defaultOrderFilter
        viewModel.bindFilterData = true
        refreshView()
    }
}
