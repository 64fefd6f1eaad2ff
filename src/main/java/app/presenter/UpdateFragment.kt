/*
 * Shows a screen with the available production and test versions of the app and starts installing
 * the one the user picks. When the view is shown, it colors the status bar and asks the presenter
 * to load versions. The presenter fills UpdateViewModel, and updateView renders it, switching each
 * version's container against its "no version" label once loading is done. The install buttons go
 * through the presenter, which sets startUpdate. updateView acts on that flag once and opens the
 * chosen URL through the launcher app if it is installed, otherwise in a browser; with no URL it
 * opens the store page.
 */
package app.presenter

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.eldevex.mvvm_ui.BaseFragment
import app.orders2.app
import app.resources.ColorRes
import app.resources.StringIds
import app.ui.binding.UpdateDialogBinding
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.KClass

class UpdateFragment(baseActivity: BaseActivity, tag: String) : BaseFragment<UpdateViewModel, UpdatePresenter, UpdateDialogBinding>(baseActivity, tag) {

    /**
     * Set by injectDependencies through the presenter component; reading it before injection
     * throws.
     */
    override lateinit var presenter: UpdatePresenter

    override fun getBindingClass(): KClass<UpdateDialogBinding> = UpdateDialogBinding::class

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
        presenter.loadVersions()
    }

    override fun injectDependencies() {
        app.applicationComponent.getPresenterComponent().inject(this)
    }

    override fun updateView(vm: UpdateViewModel) {
        bindViewModel(vm)
        binding.progressView.setVisibility(vm.inProgress)
        // While loading, only the progress indicator changes, and the version containers keep
        // their last visibility.
        if (!vm.inProgress) {

            // A non-null production version shows its container with the version number and hides
            // the "no new version" label; null does the reverse.
            vm.prodVersion?.let {
                binding.newVersionContainer.visibility = View.VISIBLE
                binding.newVersionLabel.text = "Dostępna wersja ${it.version}"
                binding.lackOfNewVersionLabel.visibility = View.GONE
            } ?: run {
                binding.newVersionContainer.visibility = View.GONE
                binding.lackOfNewVersionLabel.visibility = View.VISIBLE
            }

            // Same switch for the test version, independent of the production result.
            vm.testVersion?.let {
                binding.testVersionContainer.visibility = View.VISIBLE
                binding.lackOfTestVersionLabel.visibility = View.GONE
                binding.testVersionLabel.text = "Dostępna wersja ${it.version}"

            } ?: run {
                binding.testVersionContainer.visibility = View.GONE
                binding.lackOfTestVersionLabel.visibility = View.VISIBLE
            }
        }

        if (vm.startUpdate) {
            // The flag is cleared before the link opens, so a later updateView call does not open
            // it again; it is checked even while loading.
            vm.startUpdate = false
            openUpdateLink(vm.urlToInstall)
        }

    }

    override fun onCreateView() = binding.run {
        installNewVersionButton.setOnClickListener {
            presenter.installProdVersion()
        }

        installTestVersionButton.setOnClickListener {
            presenter.installTestVersion()
        }

        backButton.setOnClickListener {
            close()
        }
    }

    private fun openUpdateLink(newVersionUrl: String?) {
        // A null URL falls back to the store listing for this app's package.
        if (newVersionUrl != null) {
            // Install through the launcher app when it is present, otherwise open the link in a browser
            try {
                // getPackageInfo throws NameNotFoundException when the launcher package is absent,
                // and that exception selects the browser path.
                activity.packageManager.getPackageInfo("com.eldevex.launcher", 0)
                activity.requestAppUpdate(newVersionUrl)
            } catch (e: PackageManager.NameNotFoundException) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(newVersionUrl))
                // resolveActivity returns null when no installed app handles the intent, and
                // starting it anyway would throw ActivityNotFoundException, so a message is shown
                // instead.
                if (browserIntent.resolveActivity(activity.packageManager) == null) {
                    activity.showMessage(activity.getString(StringIds.label_install_browser))
                } else {
                    activity.startActivity(browserIntent)
                }
            }
        } else {
            val appPackageName = "com.eldevex.godelivery"

            val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName"))
            // Same check for the market: link, which needs a store app to resolve.
            if (intent.resolveActivity(activity.packageManager) == null) {
                activity.showMessage(activity.getString(StringIds.label_install_google_play_application))
            } else {
                activity.startActivity(intent)
            }

        }
    }

    /**
     * Always returns true and closes the screen, the same as the back button.
     */
    override fun onBackPressed() = true.also {
        close()
    }
}
