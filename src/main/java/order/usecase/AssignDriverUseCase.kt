/*
 * Assigns an order to the signed-in driver. It reads the driver id from the stored account data,
 * asks the API provider to assign the order, then runs a sync, and returns true once all three
 * steps finish.
 */
package order.usecase

import com.eldevex.godelivery.domain.exception.UserNotADriverException
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import service.ApiProviderService
import service.AppPreferenceService
import service.SyncService
import usecase.UseCase
import usecase.UseCaseInfo

class AssignDriverUseCase(
    useCaseInfo: UseCaseInfo,
    private val apiProviderService: ApiProviderService,
    private val appPreferenceService: AppPreferenceService,
    private val syncService: SyncService,
) : UseCase<AssignDriverUseCase.AssignDriverParam, Boolean>(useCaseInfo) {

    @Throws(UserNotADriverException::class, ConnectionException::class, ProviderException::class)
    override fun execute(param: AssignDriverParam): Boolean {
        // Missing account data and an account without a driver id both stop here, before any
        // network call.
        val id = appPreferenceService.getAccountData()?.driverId
            ?: throw UserNotADriverException()
        apiProviderService.assignDriver(param.order.id, id)
        // Sync runs only after the assignment call returns; if that call throws, no sync happens.
        syncService.sync()
        return true
    }

    class AssignDriverParam(val order: Order)
}
