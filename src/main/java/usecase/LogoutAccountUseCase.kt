/*
 * Clears the stored account first and only then posts ConfirmResult, so anything reacting to the
 * event already sees no logged account.
 */
package usecase

import app.result.ConfirmResult
import eventbus.EventBusService
import service.AppPreferenceService

/**
 * Forgets the logged account and tells the session's services to stop (ConfirmResult).
 */
class LogoutAccountUseCase(
    useCaseInfo: UseCaseInfo,
    private val appPreferenceService: AppPreferenceService,
    private val eventBusService: EventBusService
) : UseCase<Unit, Unit>(useCaseInfo) {

    override fun execute(param: Unit) {
        appPreferenceService.accountData = null
        eventBusService.post(ConfirmResult())
    }
}
