/*
 * Settings screen that also answers MenuView's logout confirmation through MenuCallback. Its
 * buttons open the logout confirmation, report, log and update views. One button also opens the
 * system battery optimisation settings. Each time it is shown, it asks the presenter to reload the
 * settings and sets the battery button's visibility. updateView either shows the splash once after
 * logout or renders the location, account, update and employee-delivery sections from the view
 * model.
 */
package app.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import app.injection2.ReportView
import app.orders2.accountComponent
import app.presenter.UpdateFragment
import app.resources.R
import app.ui.DeviceUtils
import app.ui.binding.SettingsBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.BaseOrdersView
import javax.inject.Inject
import kotlin.reflect.KClass
import log.LogView

class SettingsView(baseActivity: BaseActivity, tag: String) : BaseOrdersView<SettingsViewModel, SettingsPresenter, SettingsBinding>(baseActivity, tag), MenuView.MenuCallback {

    @Inject
    override lateinit var presenter: SettingsPresenter

    override fun getBindingClass(): KClass<SettingsBinding> = SettingsBinding::class

    override fun onCreateView() {
        // MenuView's confirm button can reach this view through MenuCallback and then call logout
        // below.
        binding.logoutButton.setOnClickListener { displayView(MenuView::class) }
        binding.placeContainer.setOnClickListener { displayView(ReportView::class) }
        // Hidden at creation; updateView never shows it again and only toggles the update warning
        // icon.
        binding.updateContainer.visibility = View.GONE
        binding.updateWarningIcon.setOnClickListener(::showUpdateView)
        binding.locationTrackingLackPermissionContainer.setOnClickListener { presenter.checkLocationPermission(activity) }
        binding.showBatteryManagerButton.setOnClickListener {
            // Below API level 23 the click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                activity.startActivity(intent)
            }
        }
        // LogView is opened without a back stack entry.
        binding.refreshSyncButton.setOnClickListener{ displayView(LogView::class, addToBackStack = false) }
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)
        activity.window.statusBarColor = ContextCompat.getColor(context, R.color.background_gray)

        // Reloads every view model field before the battery button is set below.
        presenter.refreshSettings(activity)

        // updateView keeps this button hidden the same way, and also hides it without employee
        // delivery.
        if (DeviceUtils.isIgnoringBatteryOptimizations(context)) {
            binding.showBatteryManagerButton.visibility = View.GONE
        } else {
            binding.showBatteryManagerButton.visibility = View.VISIBLE
        }
    }

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    override fun updateView(vm: SettingsViewModel) {
        bindViewModel(vm)


        // showSplashView is one-shot. It is cleared before showSplash so a later update does not
        // open the splash again, and the rest of the screen is not rendered in that pass.
        if (vm.showSplashView) {
            vm.showSplashView = false
            activity.showSplash()
        } else {

            // Both branches below set this label again; the value here is overwritten.
            binding.locationDisabledWarningLabel.visibility = if (vm.hasLocationPermissions) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (vm.hasLocationPermissions) {
                // Clearing the listener before setting isChecked keeps the programmatic change
                // from calling setLocationTracking, which would store the value and post
                // SkipResult again. The real listener is attached afterwards.
                binding.locationTrackingSwitch.setOnCheckedChangeListener { _, _ -> }
                binding.locationTrackingSwitch.isChecked = vm.isLocationTrackingEnable
                binding.locationTrackingSwitch.setOnCheckedChangeListener { compoundButton, checked ->
                    presenter.setLocationTracking(checked)
                }

                binding.locationTrackingLackPermissionContainer.visibility = View.GONE

                binding.locationDisabledWarningLabel.visibility = View.GONE

            } else {
                binding.locationDisabledWarningLabel.visibility = View.VISIBLE
                // Without permission, the switch is forced off with a no-op listener and no real
                // one. Toggling it does nothing until an update with permission reattaches the
                // presenter listener.
                binding.locationTrackingSwitch.setOnCheckedChangeListener { _, _ -> }
                binding.locationTrackingSwitch.isChecked = false
                binding.locationTrackingLackPermissionContainer.visibility = View.VISIBLE

                binding.locationDisabledWarningLabel.text = "Brak uprawnień, funkcja niedostępna"

            }

            // With no account data, both labels get null text.
            binding.placeNameLabel.text = vm.accountData()?.place()?.name()
            binding.accountNameLabel.text = vm.accountData()?.accountName()

            binding.updateWarningIcon.visibility = if (vm.updateWaiting) View.VISIBLE else View.GONE

            // Without employee delivery, the location section and battery button are hidden and
            // the user label shows a fixed text in background_red instead of the user name.
            if (vm.isEmployeeDeliveryExist) {
                binding.userLabel.text = vm.accountData()?.userName()
                binding.userLabel.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                binding.employeeDeliveryNotFoundText.visibility = View.GONE
                binding.locationTrackingContainer.visibility = View.VISIBLE
                binding.showBatteryManagerButton.visibility = if (DeviceUtils.isIgnoringBatteryOptimizations(context)) View.GONE else View.VISIBLE
            } else {
                binding.userLabel.text = "BRAK"
                binding.userLabel.setTextColor(ContextCompat.getColor(context, R.color.background_red))
                binding.employeeDeliveryNotFoundText.visibility = View.VISIBLE
                binding.locationTrackingContainer.visibility = View.GONE
                binding.showBatteryManagerButton.visibility = View.GONE
            }
        }
    }

    /**
     * Called by MenuView after confirmation; the presenter runs the logout use case.
     */
    override fun logout() {
        presenter.logout()
    }

    /**
     * The clicked view is ignored; the parameter only fits setOnClickListener.
     */
    private fun showUpdateView(view: View) {
        displayView(UpdateFragment::class)
    }
}
