/*
 * Holds the loaded versions, plus a one-shot install flag and its target URL.
 */
package app.presenter

import appversion.AppVersionInfo
import com.eldevex.mvvm_ui.ViewModelState

class UpdateViewModel : ViewModelState() {
    var testVersion: AppVersionInfo? = null
    var prodVersion: AppVersionInfo? = null
    var startUpdate = false
    var urlToInstall: String? = null
}
