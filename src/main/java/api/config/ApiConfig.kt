/*
 * Supplies API connection settings through ApplicationConfig: a fixed timeout and app version,
 * plus base URLs and client credentials read from string resources once, when the object is built.
 * The two getters choose between the development and production credentials by RemoteServerType,
 * with DEMO mapping to the dev values and APP to the prod ones.
 */
package api.config

import android.content.Context
import app.resources.StringIds
import com.eldevex.godelivery.domain.model.auth.RemoteServerType
import config.ApplicationConfig

class ApiConfig(context: Context) : ApplicationConfig {
    override val timeout: Int = 80
    /**
     * Every resource lookup runs in the constructor, so the Context must resolve these string ids
     * at the moment ApiConfig is created.
     */
    private val devClientId = context.getString(StringIds.config_api_client_id_dev)
    private val prodClientId = context.getString(StringIds.config_api_client_id_prod)
    private val devClientSecret = context.getString(StringIds.config_api_client_secret_dev)
    private val prodClientSecret = context.getString(StringIds.config_api_client_secret_prod)
    override val devBaseUrl = context.getString(StringIds.config_api_base_url_dev)
    override val prodBaseUrl = context.getString(StringIds.config_api_base_url_prod)
    override val appVersion = "1.1.9"
    private val versionClientId = context.getString(StringIds.config_api_version_client_id)
    private val versionClientSecret = context.getString(StringIds.config_api_version_client_secret)
    private val apiKeyOne = "YOUR_APP_ID_1"
    private val sdkVersionOne = "YOUR_API_KEY_1"
    override val apiKeyTwo = "YOUR_APP_ID_2"
    override val sdkVersionTwo = "YOUR_API_KEY_2"

    override fun getClientSecret(remoteServerType: RemoteServerType): String {
        return when (remoteServerType) {
            RemoteServerType.DEMO -> devClientSecret
            RemoteServerType.APP -> prodClientSecret
        }
    }

    override fun getClientId(remoteServerType: RemoteServerType): String {
        return when (remoteServerType) {
            RemoteServerType.DEMO -> devClientId
            RemoteServerType.APP -> prodClientId
        }
    }
}
