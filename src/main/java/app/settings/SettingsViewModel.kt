/*
 * Holds the settings screen state that SettingsPresenter fills and SettingsView reads. Account
 * data is not stored; it is read through the preference service on each call.
 */
package app.settings

import com.eldevex.mvvm_ui.ViewModelState
import service.AppPreferenceService
import account.AccountData

class SettingsViewModel (val appPreferenceService: AppPreferenceService) : ViewModelState() {
    var isLocationTrackingEnable = false
    var isLocationRequired = false
    var hasLocationPermissions = false
    var updateWaiting = false
    var userRole = ""
    var isEmployeeDeliveryExist = false
    var showSplashView = false

    /**
     * Each call reads appPreferenceService.accountData again, so it can be null.
     */
    fun accountData(): AccountData? {
        return appPreferenceService.accountData
    }
}
