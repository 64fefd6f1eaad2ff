/*
 * Moves an order to the PACKED preparation status. It rejects an order with no status, an order
 * whose status comes before the configured minimum, and a setup where PACKED is not supported,
 * then sends the change to the API provider and syncs. The checks run in that order, so the first
 * one that fails decides which exception the caller sees.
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

class MarkPackedUseCase(
    useCaseInfo: UseCaseInfo,
    private val apiProviderService: ApiProviderService,
    private val settingStorage: SettingsRepository,
    private val syncService: SyncService,
) : UseCase<MarkPackedUseCase.MarkPackedParam, Boolean>(useCaseInfo) {
    
    @Throws(
        DriverCantChangeThisPreparationStatusException::class,
        OrderWithoutPreparationStatusException::class,
        PreparationStatusNotSupportedException::class,
        ConnectionException::class,
        ProviderException::class,
    )
    override fun execute(param: MarkPackedParam): Boolean {
        val currentStatus = param.order.preparationStatus ?: throw OrderWithoutPreparationStatusException()
        // Enum comparison follows declaration order, so the current status must be at or after the
        // one stored under DRIVER_CAN_CHANGE_STATUS_FROM_STATUS.
        val driverCanChangeToPacked = currentStatus >= settingStorage.getEnumValue(PreparationStatus::class.java, Setting.DRIVER_CAN_CHANGE_STATUS_FROM_STATUS)
        if(!driverCanChangeToPacked) {
            throw DriverCantChangeThisPreparationStatusException()
        }

        val supportedStatus = settingStorage.getEnumList(PreparationStatus::class.java, Setting.SUPPORTED_PREPARATION_STATUSES)
        if(!supportedStatus.contains(PreparationStatus.PACKED)) {
            throw PreparationStatusNotSupportedException()
        }

        // No location check is made here, unlike delivery; sync runs only if the status call
        // returns.
        apiProviderService.changePreparationStatus(param.order.id, PreparationStatus.PACKED)
        syncService.sync()

        return true
    }

    class MarkPackedParam(val order: Order, val reason: String)
}
