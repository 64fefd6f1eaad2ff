/*
 * Form state for the server settings screen.
 */
package app.server

import com.eldevex.godelivery.domain.model.auth.RemoteServerType
import com.eldevex.mvvm_ui.ViewModelState

/**
 * saved is a one-shot flag that the view clears when it closes.
 */
class ServerSettingsViewModel : ViewModelState() {
    var serverType = RemoteServerType.APP
    var serverUrl: String? = null
    var saved = false

    /**
     * True only for no address with APP; APP with an address, or DEMO, both give false.
     */
    val isDefaultServer: Boolean
        get() = serverUrl == null && serverType == RemoteServerType.APP
}
