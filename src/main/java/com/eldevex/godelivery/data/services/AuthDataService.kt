/*
 * Adapts an AuthProvider to the ApiAuthService interface, with each method making one provider
 * call and reshaping its result. Login and refresh keep only the access and refresh tokens, and
 * organizations come from mapping the getMe response; provider exceptions reach the caller
 * unchanged.
 */
package com.eldevex.godelivery.data.services

import account.AuthTokens
import auth.LoginRequest
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import mapper.OrganizationBasicMapper
import organization.AccountOwner
import provider.AuthProvider
import service.ApiAuthService
import java.io.IOException

class AuthDataService(private val authProvider: AuthProvider) : ApiAuthService {
    @Throws(ProviderException::class, ConnectionException::class)
    override fun getOrganizations(accessToken: String): List<AccountOwner> {
        val me = authProvider.getMe(accessToken)

        // A new mapper is built on every call and turns the account returned for this token into
        // its list of owners.
        return OrganizationBasicMapper().map(me)
    }

    @Throws(IOException::class, ProviderException::class)
    override fun refreshToken(refreshToken: String): AuthTokens {
        val tokens = authProvider.refreshToken(refreshToken)

        // A fresh AuthTokens carries just the two token fields, so anything else on the provider
        // response is dropped here.
        return AuthTokens(tokens.accessToken, tokens.refreshToken)
    }

    @Throws(IOException::class, ProviderException::class)
    override fun login(login: String, password: String, supportedPassword: String?): AuthTokens {
        val tokens =
            authProvider.login(LoginRequest(login, password, supportedPassword))

        return AuthTokens(tokens.accessToken, tokens.refreshToken)
    }
}
