/*
 * Holds the splash screen's state flags and version label that LoginPresenter sets and SplashView
 * reads. resetOnDismiss, also run at construction, clears the start, login, venue and checking
 * flags.
 */
package app.injection

import config.ApplicationConfig
import com.eldevex.mvvm_ui.ViewModelState

class SplashViewModel(
        config: ApplicationConfig) : ViewModelState() {
    var checkingAccount: Boolean = false
    var deletingDatabases: Boolean = false
    var refreshDependency: Boolean = false
    val versionName: String = config.appVersion

    var applicationStarted = false

    /**
     * selectingVenue and refreshDependency do not count as progress.
     */
    val isInProgress: Boolean
        get() = loggingIn || checkingAccount || deletingDatabases

    var loggingIn: Boolean = false
    var selectingVenue: Boolean = false

    init {
        resetOnDismiss()
    }

    override fun resetOnDismiss() {
        super.resetOnDismiss()
        applicationStarted = false
        loggingIn = false
        selectingVenue = false
        checkingAccount = false

        // Sets the base class's inProgress to true, while the flags that make up isInProgress are
        // all false.
        inProgress = true
    }
}
