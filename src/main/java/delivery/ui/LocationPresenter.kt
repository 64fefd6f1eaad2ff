/*
 * Decides whether the location prompt is shown and helps the user turn location on. updateShowView
 * combines the in-app required and enabled settings with the OS permission and location service
 * state into viewModel.showView. onEnableLocationClick handles the first missing piece in that
 * same order, and re-checks visibility only once the in-app setting is the last step.
 */
package delivery.ui

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.location.LocationPermissionHelper
import app.order.view.SettingsRepository
import app.result.SkipResult
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.mvvm_ui.Presenter
import eventbus.EventBusService
import service.LocationService

class LocationPresenter(
    viewModel: LocationViewModel,
    private val androidPermissionService: LocationPermissionHelper,
    private val eventBusService: EventBusService,
    private val locationService: LocationService,
    private val settingStorage: SettingsRepository
) : Presenter<LocationViewModel>(viewModel) {

    fun updateShowView(activity: Activity) {
        // Example: with required true, permission granted and location on, a false in-app setting
        // still gives true. With required false the result is always false.
        viewModel.showView =
            getBooleanSetting(Setting.IS_LOCATION_REQUIRED) && (!androidPermissionService.hasLocationPermission(
                activity
            ) || !locationService.isLocationEnabled() || !getBooleanSetting(
                Setting.IS_LOCATION_ENABLED
            ))
        refreshView()
    }

    fun onEnableLocationClick(activity: Activity) {
        // Each click takes only one step, and the first two branches do not recompute showView.
        if (!androidPermissionService.hasLocationPermission(activity)) {
            androidPermissionService.requestLocationPermission(activity)
        } else if (!locationService.isLocationEnabled()) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            if (!getBooleanSetting(Setting.IS_LOCATION_ENABLED)) {
                settingStorage.setValue(Setting.IS_LOCATION_ENABLED, true)
                // SkipResult is posted only when the setting actually flips from false to true.
                eventBusService.post(SkipResult())
            }
            updateShowView(activity)
        }
    }

    // Stored value of the setting, or its default when nothing is stored
    private fun getBooleanSetting(setting: Setting): Boolean {
        // Enum-typed settings are rejected up front. Any other non-Boolean value fails the cast
        // below with ClassCastException.
        if (setting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }
        return (settingStorage.getValue(setting) ?: setting.defaultValue) as Boolean
    }

}
