/*
 * Sends the OAuth token requests and the current-user query through AuthApi, all via
 * ApiClient.send, so failures arrive as ConnectionException or ProviderException.
 */
package app.network

import app.model3.TokenResponse
import app.network.ApiClient.Companion.send
import app.network.api.AuthApi
import auth.LoginRequest
import config.ApplicationConfig
import provider.AuthProvider
import service.AppPreferenceService
import user.UserInfo

/**
 * The OAuth grants of the server chosen in the settings, with that server type's API client.
 */
class RetrofitAuthProvider(
    private val api: AuthApi,
    private val preferences: AppPreferenceService,
    private val config: ApplicationConfig
) : AuthProvider {

    private fun token(params: MutableMap<String, String>): TokenResponse {
        val serverType = preferences.remoteServerType
        // Client id and secret are looked up for the server type stored at call time, so switching
        // servers changes them for the next request.
        params["client_id"] = config.getClientId(serverType)
        params["client_secret"] = config.getClientSecret(serverType)
        // A successful reply without a body ends in NullPointerException from !!.
        return api.requestOAuthToken(params).send()!!
    }

    override fun getMe(accessToken: String): List<UserInfo> =
        api.getCurrentUser(accessToken, listOf("organization", "venue")).send()?.data ?: listOf()

    override fun refreshToken(refreshToken: String): TokenResponse =
        token(mutableMapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken))

    override fun login(request: LoginRequest): TokenResponse {
        val params = mutableMapOf("grant_type" to "password", "username" to request.login, "password" to request.password)
        request.supportedPassword?.let { params["supported_password"] = it }
        return token(params)
    }
}
