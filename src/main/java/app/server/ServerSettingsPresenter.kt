/*
 * Reads and writes the server choice in the preferences for ServerSettingsView. An invalid address
 * is reported through viewModel.error and success through the saved flag.
 */
package app.server

import com.eldevex.common.exception.InvalidUrlException
import com.eldevex.godelivery.domain.model.auth.RemoteServerType
import com.eldevex.mvvm_ui.Presenter
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import service.AppPreferenceService

class ServerSettingsPresenter(
    vm: ServerSettingsViewModel,
    private val appPreferenceService: AppPreferenceService
) : Presenter<ServerSettingsViewModel>(vm) {

    fun load() {
        viewModel.serverType = appPreferenceService.remoteServerType
        viewModel.serverUrl = appPreferenceService.remoteServerUrl
    }

    /**
     * The default server is the app server. An own address, when given, wins over the type and
     * must be an http(s) URL.
     */
    fun save(defaultServer: Boolean, serverType: RemoteServerType, serverUrl: String) {
        // Branch order matters: a checked default ignores the typed address, and an address
        // ignores the radio choice.
        when {
            defaultServer -> appPreferenceService.remoteServerType = RemoteServerType.APP
            serverUrl.isNotEmpty() -> {
                // toHttpUrlOrNull needs an absolute http or https URL; text without a scheme, such
                // as a bare host name, gives null.
                if (serverUrl.toHttpUrlOrNull() == null) {
                    viewModel.error = InvalidUrlException()
                    refreshView()
                    // Returns without setting saved, so the view stays open showing the error.
                    return
                }
                appPreferenceService.remoteServerUrl = serverUrl
            }
            else -> appPreferenceService.remoteServerType = serverType
        }
        viewModel.saved = true
        refreshView()
    }
}
