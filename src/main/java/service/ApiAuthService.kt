/*
 * Authentication calls against the server: login and refreshToken each return a new AuthTokens,
 * and getOrganizations lists the account owners for an access token. supportedPassword is
 * nullable, so login can be called without it.
 */
package service

import account.AuthTokens
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import organization.AccountOwner
import java.io.IOException

interface ApiAuthService {
    @Throws(ProviderException::class, ConnectionException::class)
    fun getOrganizations(accessToken: String): List<AccountOwner>

    @Throws(IOException::class, ProviderException::class)
    fun refreshToken(refreshToken: String): AuthTokens

    @Throws(IOException::class, ProviderException::class)
    fun login(login: String, password: String, supportedPassword: String?): AuthTokens
}
