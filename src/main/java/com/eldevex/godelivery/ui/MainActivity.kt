/*
 * Hosts the app's screens: it swaps splash, orders, settings and log views into its containers and
 * keeps the bottom navigation in step with the current view. Whether the application's account
 * component is present gates every navigation decision. Without it, nothing is updated and sync is
 * not started; with it, the delivery tab shows only for a registered device, and otherwise
 * SettingsView is forced. Event bus listeners tie in other screens: an ErrorResult becomes a
 * toast, and a DismissResult re-runs the navigation check. A fresh start (no saved state) always
 * goes through showSplash, which drops the account component.
 */
package com.eldevex.godelivery.ui

import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.R
import com.eldevex.godelivery.uiservice.LocationProviderChangedReceiver
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.PresenterStore
import app.ui.binding.MainActivityBinding
import app.result.ConfirmResult
import app.result.DismissResult
import app.result.ErrorResult
import eventbus.EventBusService
import eventbus.EventListener
import log.LogView
import delivery.orders.OrdersView
import app.location.LocationPermissionHelper
import service.ExceptionConverterService
import service.ServerConfig
import app.settings.SettingsView
import app.injection.SplashView

class MainActivity : BaseActivity(), EventListener<ErrorResult> {
    /**
     * These lateinit fields are filled by the inject call in onCreate. Reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var exceptionConverterService: ExceptionConverterService

    lateinit var eventBusService: EventBusService
    lateinit var androidPermissionService: LocationPermissionHelper
    lateinit var syncHelper: ServerConfig


    /**
     * On each DismissResult the registration check runs again. That can hide the delivery tab and
     * switch to SettingsView.
     */
    private var eventListener = EventListener<DismissResult> {
        updateNavigationVisibility()
    }


    private lateinit var binding: MainActivityBinding

    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls stay paired for each
     * activity instance.
     */
    private val locationProviderChangedReceiver = LocationProviderChangedReceiver()


    /**
     * Checks the matching tab so the bottom navigation also follows views opened in code, not only
     * taps. Showing LogView subscribes the bus listeners again, and any other view leaves the
     * selection as it was.
     */
    override fun onViewChanged(
        view: BaseView<*, *, *>,
        viewRestored: Boolean,
        backFromView: BaseView<*, *, *>?
    ) {
        if (view is SettingsView) {
            binding.navigationView.menu.findItem(R.id.navigation_settings).isChecked = true
        } else if (view is OrdersView) {
            binding.navigationView.menu.findItem(R.id.navigation_delivery).isChecked = true
        } else if (view is LogView) {
            registerListeners()
        }
    }


    override fun showProgress(message: String?) {
        binding.progressBar.setMessage(message)
        binding.progressBar.setVisibility(true)
    }

    override fun hideProgress() {
        binding.progressBar.setVisibility(false)
    }

    /**
     * A null throwable shows nothing. So does one whose converted message is empty, which returns
     * before any toast.
     */
    override fun showError(t: Throwable?) {
        t?.let {
            val message = exceptionConverterService.getExceptionMessage(it)
            if (message.isEmpty()) return
            Toast.makeText(
                this,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun showMessage(message: String?) {
        message?.let {
            Toast.makeText(
                this,
                it,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Views and cached presenters are cleared and the account component dropped before the splash
     * is shown. While it stays null, updateNavigationVisibility does nothing and onResume skips
     * sync. A dropped session stops as a logout stops it (ConfirmResult: sync service and location
     * updates), and its location service leaves the bus.
     */
    override fun showSplash() {
        clearCurrentViews()
        getApp().applicationComponent.viewDependencyCache().clearPresenters()
        getApp().accountComponent?.let {
            eventBusService.post(ConfirmResult())
            eventBusService.unregister(it.locationService())
        }
        getApp().accountComponent = null
        displayView(SplashView::class, null, false)
    }


    /**
     * Each container getter starts a delayed fade-in transition on its container before returning
     * it, so the next change to its children is animated.
     */
    override fun getFullscreenContainer(): ViewGroup {
        TransitionManager.beginDelayedTransition(binding.fullscreenContainer, Fade(Fade.IN))
        return binding.fullscreenContainer
    }

    override fun getMainContainer(): ViewGroup {
        TransitionManager.beginDelayedTransition(binding.mainContainer, Fade(Fade.IN))
        return binding.mainContainer
    }

    override fun getDialogContainer(): ViewGroup {
        TransitionManager.beginDelayedTransition(binding.dialogContainer, Fade(Fade.IN))
        return binding.dialogContainer
    }

    override fun getPresenterStore(): PresenterStore {
        return (application as GoDeliveryApplication)
            .applicationComponent
            .viewDependencyCache()
    }

    /**
     * Does nothing while the account component is null. Otherwise the delivery tab is visible only
     * for a registered device, and an unregistered one is sent to SettingsView.
     */
    fun updateNavigationVisibility() {
        with(GoDeliveryApplication.instance.accountComponent) {
            if (this != null) {
                with(userRoleService()) {
                    binding.navigationView.menu.findItem(R.id.navigation_delivery)
                        .setVisible(isDeviceRegistered)
                    if (!isDeviceRegistered) {
                        displayView(SettingsView::class)
                    }
                }
            }
        }
    }

    /**
     * Unlike updateNavigationVisibility, this requires the account component and throws if it is
     * null. It opens OrdersView for a registered device and SettingsView otherwise.
     */
    fun showDefaultView() {

        with(GoDeliveryApplication.instance.accountComponent) {

            if (this == null) {
                throw RuntimeException("Fatal exception, account component is null")
            }

            with(userRoleService()) {
                binding.navigationView.menu.findItem(R.id.navigation_delivery)
                    .setVisible(isDeviceRegistered)
                if (isDeviceRegistered) {
                    displayView(OrdersView::class, null, false)
                } else {
                    displayView(SettingsView::class, null, false)
                }
            }
        }
    }


    fun getApp(): GoDeliveryApplication {
        return application as GoDeliveryApplication
    }


    /**
     * Events with null data are ignored; any other payload is converted to a message and shown as
     * a long toast.
     */
    override fun onCallback(event: ErrorResult) {
        event.data?.let {
            Toast.makeText(
                this,
                exceptionConverterService.getExceptionMessage(it),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Subscribes this activity for ErrorResult and eventListener for DismissResult. It is called
     * from onStart and again whenever LogView is shown.
     */
    fun registerListeners() {
        eventBusService.subscribe(ErrorResult::class.java, true, this)
        eventBusService.subscribe(DismissResult::class.java, true, eventListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)


        // Injection has to come before showSplash below, which uses eventBusService.
        getApp().applicationComponent.inject(this)


        this.registerReceiver(
            locationProviderChangedReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        // Returning true marks the tapped item as selected. Ids other than the two handled here
        // open nothing but are still selected.
        binding.navigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_settings -> displayView(SettingsView::class, null, false)
                R.id.navigation_delivery -> displayView(OrdersView::class, null, false)
            }
            true
        }

        // Only a fresh start shows the splash. A recreated activity skips it, so the account
        // component is not dropped.
        if (savedInstanceState == null) {
            showSplash()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results on to the location permission helper along with this activity.
        androidPermissionService.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Every resume re-checks navigation and refreshes a visible SettingsView. Sync starts only
     * when an account component exists.
     */
    override fun onResume() {
        super.onResume()
        updateNavigationVisibility()
        val currentView = currentView()
        if (currentView is SettingsView) {
            currentView.refresh(true, false, null)
        }
        if (getApp().accountComponent != null) {
            this.syncHelper.start()
        }
    }

    override fun onStart() {
        super.onStart()
        registerListeners()

    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration made in onCreate.
        unregisterReceiver(locationProviderChangedReceiver)
        super.onDestroy()
    }

}
