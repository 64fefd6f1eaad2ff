/*
 * Fills SettingsViewModel for the settings screen, then calls refreshView. The values come from
 * stored settings, with a default where none is stored. They also include location permission,
 * update availability, the user role and device registration. It writes the location tracking
 * switch back to storage and posts SkipResult. It asks for permission or opens system location
 * settings, and runs the logout use case. After a successful logout, SettingsView sees
 * showSplashView and opens the splash. A DismissResult subscription made at injection re-reads
 * only the device registration flag.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.location.LocationPermissionHelper
import app.order.view.SettingsRepository
import app.result.DismissResult
import app.result.SkipResult
import usecase.LogoutAccountUseCase
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.mvvm_ui.Presenter
import service.AppPreferenceService
import service.AppVersionApi
import service.UserRoleService
import eventbus.EventBusService

class SettingsPresenter(
    viewModel: SettingsViewModel,
    private val logoutAccountUseCase: LogoutAccountUseCase,
    private val androidPermissionService: LocationPermissionHelper,
    private val eventBusService: EventBusService,
    private val updateService: AppVersionApi,
    private val userRoleService: UserRoleService,
    private val settingStorage: SettingsRepository,
    private val appPreferenceService: AppPreferenceService
) : Presenter<SettingsViewModel>(viewModel) {

    /**
     * Each DismissResult posted on the bus re-reads isDeviceRegistered and refreshes the view.
     */
    override fun onViewInjected() {
        super.onViewInjected()
        eventBusService.subscribe(DismissResult::class.java,true) {
            refreshEmployeeDelivery()
        }
    }

    fun refreshSettings(activity: Activity) {
        val locationEnabledSetting = Setting.IS_LOCATION_ENABLED
        // Enum-typed settings are rejected. These two are read as raw values, falling back to
        // defaultValue when storage returns null, and then cast with as Boolean, which throws if
        // the value is not a Boolean.
        if (locationEnabledSetting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }
        viewModel.isLocationTrackingEnable = (settingStorage.getValue(locationEnabledSetting) ?: locationEnabledSetting.defaultValue) as Boolean
        val locationRequiredSetting = Setting.IS_LOCATION_REQUIRED
        if (locationRequiredSetting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }
        viewModel.isLocationRequired = (settingStorage.getValue(locationRequiredSetting) ?: locationRequiredSetting.defaultValue) as Boolean
        // The permission flag is cached here; checkLocationPermission later decides from this
        // cached value, not a fresh check.
        viewModel.hasLocationPermissions = androidPermissionService.hasLocationPermission(activity)
        // An update counts as waiting whenever getProdVersion returns any non-null value.
        viewModel.updateWaiting = updateService.getProdVersion() != null
        // Without account data the role becomes an empty string, not null.
        viewModel.userRole = appPreferenceService.accountData?.userRole() ?: ""
        viewModel.isEmployeeDeliveryExist = userRoleService.isDeviceRegistered
        // Called only after every field is set, so the view renders one consistent state.
        refreshView()
    }

    fun setLocationTracking(checked: Boolean) {
        // The new value is stored before the view model changes, and SkipResult is posted on every
        // call, including unchanged values.
        settingStorage.setValue(Setting.IS_LOCATION_ENABLED, checked)
        viewModel.isLocationTrackingEnable = checked
        eventBusService.post(SkipResult())
        refreshView()
    }

    /**
     * Without permission, asks for it. With permission but tracking off, opens the system location
     * settings screen. With both, does nothing.
     */
    fun checkLocationPermission(activity: Activity) {
        if (viewModel.hasLocationPermissions.not()) {
            androidPermissionService.requestLocationPermission(activity)
        } else {
            if (!viewModel.isLocationTrackingEnable) {
                val locationSettingsActivityIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity.startActivity(locationSettingsActivityIntent)
            }
        }
    }

    /**
     * onSuccess is the only handler passed, so showSplashView is set only after a successful
     * logout.
     */
    fun logout() {
        executeUseCase(
            logoutAccountUseCase,
            onSuccess = {
                viewModel.showSplashView = true
            }
        )
    }

    /**
     * Refreshes only the registration flag, leaving the other settings fields as they were.
     */
    fun refreshEmployeeDelivery() {
        viewModel.isEmployeeDeliveryExist = userRoleService.isDeviceRegistered
        refreshView()
    }
}
