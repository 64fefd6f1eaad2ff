/*
 * Starts the first sync only when the screen is shown for the first time. It shows progress while
 * inProgress is set and hands over to MainActivity's default view once the presenter sets synced.
 */
package log

import android.view.View
import app.resources.StringIds
import app.ui.binding.SplashBinding
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.ui.MainActivity
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseFragment
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.KClass

/**
 * Shown while the session's first sync runs, then the activity's default view. It starts the
 * session graph when there is none yet (an account found at start or chosen at login).
 */
class LogView(baseActivity: BaseActivity, tag: String) : BaseFragment<LogViewModel, LogPresenter, SplashBinding>(baseActivity, tag) {

    override lateinit var presenter: LogPresenter

    override fun getBindingClass(): KClass<SplashBinding> = SplashBinding::class

    override fun injectDependencies() {
        val application = activity.application as GoDeliveryApplication
        (application.accountComponent ?: application.startSession()).inject(this)
    }

    override fun onCreateView() {
        // The splash layout's login and settings controls are hidden; this screen only shows sync
        // progress.
        binding.loginContainer.visibility = View.GONE
        binding.settingButton.visibility = View.GONE
        binding.progressView.setMessage(getString(StringIds.syncing_data))
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        if (!showViewState.isShown) {
            presenter.sync()
        }
    }

    override fun updateView(vm: LogViewModel) {
        bindViewModel(vm)
        binding.progressView.setVisibility(vm.inProgress)
        if (vm.synced) {
            // Clearing the flag first keeps a later refresh from switching to the default view
            // again.
            vm.synced = false
            (activity as MainActivity).showDefaultView()
        }
    }
}
