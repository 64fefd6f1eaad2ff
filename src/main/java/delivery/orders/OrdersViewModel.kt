package delivery.orders

import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.mvvm_ui.ViewModelState
import service.AppPreferenceService
import app.order.view.SettingsRepository
import javax.inject.Inject

class OrdersViewModel @Inject constructor(val settingStorage: SettingsRepository, val appPreferenceService: AppPreferenceService)
    : ViewModelState() {

    var lastSearchValue: String? = null

    var orders: List<Order> = ArrayList()

    var checkIfShouldShowLocationTrackingView = false

    /**
     * Starting at creation time delays the first timed resync by the full expiry window.
     */
    var lastSuccessSyncTime = System.currentTimeMillis()

    fun driverCanAssignItSelf() : Boolean {
        val setting = Setting.DRIVER_CAN_ASSIGN_ITSELF
        // Enum-typed settings are rejected here because this path only casts the value to Boolean.
        if(setting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }

        // falls back to the setting's default when no value is stored
        return (settingStorage.getValue(setting) ?: setting.defaultValue) as Boolean
    }

    fun driverId() : Long {
        // Gives 0 when there is no account data or no driver id.
        return appPreferenceService.getAccountData()?.driverId ?: 0L
    }
}
