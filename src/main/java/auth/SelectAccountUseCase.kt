/*
 * Replaces the stored account data with a new AccountData that combines the existing credentials
 * with the given owner, then posts an event on the bus.
 */
package auth

import account.AccountData
import app.result.ConfirmResult
import com.eldevex.common.exception.NotLoggedAccountException
import eventbus.EventBusService
import organization.AccountOwner
import service.AppPreferenceService
import usecase.UseCase
import usecase.UseCaseInfo

/**
 * Keeps the chosen organization with the logged credentials and tells the running session that
 * the organization changed (ConfirmResult).
 */
class SelectAccountUseCase(
    useCaseInfo: UseCaseInfo,
    private val appPreferenceService: AppPreferenceService,
    private val eventBusService: EventBusService
) : UseCase<AccountOwner, Unit>(useCaseInfo) {

    @Throws(NotLoggedAccountException::class)
    override fun execute(param: AccountOwner) {
        val account = appPreferenceService.accountData ?: throw NotLoggedAccountException()
        // The credentials are carried over unchanged; only the owner part is replaced.
        appPreferenceService.accountData = AccountData(account.credentials, param)
        // The event is posted after the save, so listeners that read the preferences already see
        // the new owner.
        eventBusService.post(ConfirmResult())
    }
}
