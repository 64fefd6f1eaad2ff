/*
 * Tells three stored states apart without any network call: no account, an account still waiting
 * for its organization, and a complete one.
 */
package app.account

import com.eldevex.godelivery.domain.exception.OrganizationNotSelectedException
import service.AppPreferenceService
import usecase.UseCase
import usecase.UseCaseInfo

/**
 * True when an account is stored with its organization. An account kept without one (several to
 * choose from) throws OrganizationNotSelectedException.
 */
class CheckIfAccountExistUseCase(
    useCaseInfo: UseCaseInfo,
    private val appPreferenceService: AppPreferenceService
) : UseCase<Unit, Boolean>(useCaseInfo) {

    @Throws(OrganizationNotSelectedException::class)
    override fun execute(param: Unit): Boolean {
        val account = appPreferenceService.accountData ?: return false
        // LoginUseCase stores an account this way when the server returns anything other than
        // exactly one organization.
        if (account.organization == null) {
            throw OrganizationNotSelectedException()
        }
        return true
    }
}
