/*
 * Splash fragment that shows the login form or a progress message and routes to the next screen
 * from SplashViewModel flags that LoginPresenter sets. Each updateView pass handles at most one of
 * refreshDependency, applicationStarted or a pending error, in that priority. It then opens venue
 * selection or toggles between progress and the login form. The presenter and event registration
 * come from the application's component. After server settings are opened, a refresh request
 * rebuilds those dependencies and attaches a fresh presenter. The account check runs when the view
 * is first shown.
 */
package app.injection

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.eldevex.mvvm_ui.BaseFragment
import app.injection2.ReportView
import log.LogView
import app.presenter.UpdateFragment
import app.resources.ColorRes
import app.resources.IdRes
import app.resources.MenuRes
import app.resources.StringIds
import app.server.ServerSettingsView
import app.ui.KeyboardUtils
import app.ui.binding.SplashBinding
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.domain.exception.LoginEmptyException
import com.eldevex.godelivery.domain.exception.PasswordEmptyException
import com.eldevex.godelivery.ui.MainActivity
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.KClass

class SplashView(
        baseActivity: BaseActivity,
        tag: String
) : BaseFragment<SplashViewModel, LoginPresenter, SplashBinding>(baseActivity, tag),
        PopupMenu.OnMenuItemClickListener {

    override lateinit var presenter: LoginPresenter

    /**
     * Flags are checked in priority order, so with loggingIn and checkingAccount both true the
     * logging-in text wins; with none set the result is null.
     */
    private fun getProgressMessage(vm: SplashViewModel): String? {
        return when {
            vm.loggingIn -> getString(StringIds.logging_in)
            vm.selectingVenue -> getString(StringIds.selecting_venue)
            vm.checkingAccount -> getString(StringIds.starting_application)
            vm.deletingDatabases -> getString(StringIds.deleting_databases)
            else -> null
        }
    }

    override fun getBindingClass(): KClass<SplashBinding> = SplashBinding::class

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_gray)
        // The account check starts only when isShown is false.
        if (!showViewState.isShown) {
            presenter.checkAccount()
        }
    }

    override fun updateView(vm: SplashViewModel) {
        when {
            // The flag is cleared before rebuilding so a later update does not refresh again, and
            // the early return skips the version label and progress handling for this pass.
            vm.refreshDependency -> {
                vm.refreshDependency = false
                (activity.application as GoDeliveryApplication).refreshDependency()
                // A presenter built on the new dependencies replaces this one.
                injectDependencies()
                registerEvents()
                // attachView runs after injection, so it binds the newly injected presenter to
                // this view.
                activity.displayView(UpdateFragment::class)
                presenter.attachView(this)
                return
            }
            // Credentials are cleared before the log view replaces this screen without a
            // back-stack entry, and the flags are reset so a later update does not start the
            // application again.
            vm.applicationStarted -> {
                binding.loginInput.setText(null)
                binding.passwordInput.setText(null)
                (activity as MainActivity).registerListeners()
                displayView(LogView::class, addToBackStack = false)
                vm.resetOnDismiss()
                return
            }
            // Empty-field errors are shown on the matching input layout, while any other error
            // goes through showError; clearing it afterwards shows each error only once.
            vm.error != null -> {
                when (vm.error) {
                    is LoginEmptyException -> {
                        binding.loginInputLayout.error = getString(StringIds.login_empty)
                    }
                    is PasswordEmptyException -> {
                        binding.passwordInputLayout.error = getString(StringIds.password_empty)
                    }
                    else -> {
                        showError(vm)
                    }
                }
                vm.error = null
            }
        }

        binding.versionLabel.text = vm.versionName

        // Venue selection takes precedence over the progress display, and its flag is cleared
        // first so the next update does not open ReportView again.
        if (vm.selectingVenue) {
            vm.selectingVenue = false
            binding.loginInput.setText(null)
            binding.passwordInput.setText(null)
            displayView(ReportView::class)
        } else {
            binding.progressView.setVisibility(vm.isInProgress)
            // While any operation runs, the login form and settings button are hidden behind the
            // progress view.
            if (vm.isInProgress) {
                binding.loginContainer.visibility = View.GONE
                binding.settingButton.visibility = View.GONE
                binding.progressView.setMessage(getProgressMessage(vm))
            } else {
                binding.loginContainer.visibility = View.VISIBLE
                binding.settingButton.visibility = View.VISIBLE
            }
        }
    }

    private fun showSplashMenu() {
        val popupMenu = PopupMenu(activity, binding.settingButton)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.menuInflater.inflate(MenuRes.splash_menu, popupMenu.menu)
        popupMenu.show()
    }

    /**
     * requestRefresh sets refreshDependency, which updateView handles by rebuilding dependencies
     * and showing UpdateFragment.
     */
    private fun openServerSettings() {
        displayView(ServerSettingsView::class, addToBackStack = true)
        presenter.requestRefresh()
    }

    /**
     * Unknown or null items do nothing but are still reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            IdRes.action_remote_server_options -> {
                openServerSettings()
            }
            IdRes.action_close_app -> {
                activity.finish()
            }
        }
        return true
    }

    override fun injectDependencies() {
        (activity.application as GoDeliveryApplication).applicationComponent.getPresenterComponent().injectLoginPresenter(this)
    }

    override fun registerEvents() {
        (activity.application as GoDeliveryApplication).eventBusService.register(this)
    }

    override fun onCreateView() {
        // Earlier empty-field errors are cleared before each attempt, so only errors from this
        // attempt remain.
        binding.submitButton.setOnClickListener {
            binding.loginInputLayout.error = null
            binding.passwordInputLayout.error = null
            presenter.login(binding.loginInput.text.toString(), binding.passwordInput.text.toString())
            KeyboardUtils.hideKeyboard(activity)
        }

        binding.settingButton.setOnClickListener { showSplashMenu() }
    }
}
