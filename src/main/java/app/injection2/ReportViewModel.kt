/*
 * State of the venue list: the app version for display, the organizations loaded by the presenter,
 * and the selection flag.
 */
package app.injection2

import com.eldevex.mvvm_ui.ViewModelState
import config.ApplicationConfig
import organization.AccountOwner

/**
 * venueSelected is a one-shot flag that the view clears when it starts the session.
 */
class ReportViewModel(config: ApplicationConfig) : ViewModelState() {
    val versionName: String = config.appVersion
    var venues: List<AccountOwner> = emptyList()
    var venueSelected = false
}
