/*
 * Read-only configuration contract; implementations supply the shared values and per-server client
 * credentials.
 */
package config

import com.eldevex.godelivery.domain.model.auth.RemoteServerType

/**
 * Build-time configuration: server URLs, API clients and the app version.
 */
interface ApplicationConfig {
    val timeout: Int
    val devBaseUrl: String
    val prodBaseUrl: String
    val appVersion: String
    val apiKeyTwo: String
    val sdkVersionTwo: String

    /**
     * The secret and the id are chosen per server type, so each server gets its own client.
     */
    fun getClientSecret(remoteServerType: RemoteServerType): String

    fun getClientId(remoteServerType: RemoteServerType): String

    /**
     * The client id of the default (APP) server.
     */
    fun getClientId(): String = getClientId(RemoteServerType.APP)
}
