/*
 * Reads the stored account and fetches its organizations from the auth service with the account's
 * token. An empty answer is rejected. Missing account data, an empty list, and connection or
 * provider failures each reach the caller as exceptions.
 */
package auth

import com.eldevex.common.exception.NotLoggedAccountException
import com.eldevex.godelivery.domain.exception.VenueListEmptyException
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import organization.AccountOwner
import service.ApiAuthService
import service.AppPreferenceService
import usecase.UseCase
import usecase.UseCaseInfo

/**
 * The organizations of the logged account, read with its token. None is an error.
 */
class GetOrganizationsUseCase(
    useCaseInfo: UseCaseInfo,
    private val appPreferenceService: AppPreferenceService,
    private val authService: ApiAuthService
) : UseCase<Unit, List<AccountOwner>>(useCaseInfo) {

    @Throws(NotLoggedAccountException::class, VenueListEmptyException::class, ConnectionException::class, ProviderException::class)
    override fun execute(param: Unit): List<AccountOwner> {
        // Without stored account data there is no token, so no request is sent.
        val account = appPreferenceService.accountData ?: throw NotLoggedAccountException()
        val owners = authService.getOrganizations(account.credentials.token)
        // An empty list is never returned: the caller always gets at least one organization or an
        // exception.
        if (owners.isEmpty()) {
            throw VenueListEmptyException()
        }
        return owners
    }
}
