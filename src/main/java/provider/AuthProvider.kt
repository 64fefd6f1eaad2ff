/*
 * Network calls for login, token refresh and user info; each may throw ProviderException or
 * ConnectionException.
 */
package provider

import app.model3.TokenResponse
import auth.LoginRequest
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import user.UserInfo

/**
 * The user's OAuth grants and identity.
 */
interface AuthProvider {
    @Throws(ProviderException::class, ConnectionException::class)
    fun getMe(accessToken: String): List<UserInfo>

    @Throws(ProviderException::class, ConnectionException::class)
    fun refreshToken(refreshToken: String): TokenResponse

    /**
     * Login and refresh both return a TokenResponse.
     */
    @Throws(ProviderException::class, ConnectionException::class)
    fun login(request: LoginRequest): TokenResponse
}
