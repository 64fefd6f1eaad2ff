/*
 * Moves an order to the RECEIVED preparation status, using the same gate as packing. An order with
 * no status, a status earlier than the configured minimum, or a setup that does not list RECEIVED
 * each throw before any network call. Once those checks pass, the change is sent to the API
 * provider, a sync runs, and true is returned.
 */
package order.usecase

import app.order.view.SettingsRepository
import com.eldevex.godelivery.domain.exception.DriverCantChangeThisPreparationStatusException
import com.eldevex.godelivery.domain.exception.OrderWithoutPreparationStatusException
import com.eldevex.godelivery.domain.exception.PreparationStatusNotSupportedException
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import service.ApiProviderService
import service.SyncService
import usecase.UseCase
import usecase.UseCaseInfo

class MarkReceivedUseCase(
    useCaseInfo: UseCaseInfo,
    private val apiProviderService: ApiProviderService,
    private val settingStorage: SettingsRepository,
    private val syncService: SyncService,
) : UseCase<MarkReceivedUseCase.MarkReceivedParam, Boolean>(useCaseInfo) {

    @Throws(
        DriverCantChangeThisPreparationStatusException::class,
        OrderWithoutPreparationStatusException::class,
        PreparationStatusNotSupportedException::class,
        ConnectionException::class,
        ProviderException::class,
    )
    override fun execute(param: MarkReceivedParam): Boolean {
        val currentStatus = param.order.preparationStatus ?: throw OrderWithoutPreparationStatusException()
        // The minimum comes from DRIVER_CAN_CHANGE_STATUS_FROM_STATUS; because enums compare by
        // declaration order, the order's status must equal it or come later.
        val driverCanChangeToReceived = currentStatus >= settingStorage.getEnumValue(PreparationStatus::class.java, Setting.DRIVER_CAN_CHANGE_STATUS_FROM_STATUS)
        if(!driverCanChangeToReceived) {
            throw DriverCantChangeThisPreparationStatusException()
        }

        val supportedStatus = settingStorage.getEnumList(PreparationStatus::class.java, Setting.SUPPORTED_PREPARATION_STATUSES)
        if(!supportedStatus.contains(PreparationStatus.RECEIVED)) {
            throw PreparationStatusNotSupportedException()
        }

        // Sync follows the status change and is reached only if that call does not throw.
        apiProviderService.changePreparationStatus(param.order.id, PreparationStatus.RECEIVED)
        syncService.sync()

        return true
    }

    class MarkReceivedParam(val order: Order, val reason: String)
}
