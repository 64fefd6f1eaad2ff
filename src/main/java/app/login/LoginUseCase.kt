/*
 * Validates the input, gets OAuth tokens, then fetches the organizations with the new access token
 * before anything is stored. Both outcomes overwrite the stored account, either complete or
 * awaiting a choice, so a successful login never leaves an older account in place.
 */
package app.login

import account.AccountData
import app.convert.OptionalValue
import com.eldevex.godelivery.domain.exception.LoginEmptyException
import com.eldevex.godelivery.domain.exception.PasswordEmptyException
import com.eldevex.provider.common.exception.ProviderException
import organization.AccountOwner
import service.ApiAuthService
import service.AppPreferenceService
import usecase.UseCase
import usecase.UseCaseInfo
import java.io.IOException

/**
 * Logs in on the chosen server. An account with one organization keeps it and the result is
 * empty; otherwise the account is kept without one and the result holds the organizations to
 * choose from.
 */
class LoginUseCase(
    useCaseInfo: UseCaseInfo,
    private val appPreferenceService: AppPreferenceService,
    private val authService: ApiAuthService
) : UseCase<LoginUseCase.Params, OptionalValue<List<AccountOwner>>>(useCaseInfo) {

    @Throws(LoginEmptyException::class, PasswordEmptyException::class, IOException::class, ProviderException::class)
    override fun execute(param: Params): OptionalValue<List<AccountOwner>> {
        // Both checks run before any network call; a blank but non-empty value passes.
        if (param.login.isEmpty()) {
            throw LoginEmptyException()
        }
        if (param.password.isEmpty()) {
            throw PasswordEmptyException()
        }
        val tokens = authService.login(param.login, param.password, null)
        val credentials = AccountData.Credentials(param.login, tokens.accessToken, tokens.refreshToken)
        val owners = authService.getOrganizations(tokens.accessToken)
        // Exactly one owner is taken as chosen. Zero owners go the other way and return an empty
        // list wrapped in of, not empty().
        if (owners.size == 1) {
            appPreferenceService.accountData = AccountData(credentials, owners.first())
            return OptionalValue.empty()
        }
        appPreferenceService.accountData = AccountData(credentials)
        return OptionalValue.of(owners)
    }

    class Params(val login: String, val password: String)
}
