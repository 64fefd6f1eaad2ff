/*
 * Runs a foreground sync with no observer, then starts the background service. If sync throws,
 * start is never reached, so background sync begins only after one full sync succeeds.
 */
package sync

import com.eldevex.common.exception.EldeVexException
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import service.ServerConfig
import service.SyncService
import usecase.UseCase
import usecase.UseCaseInfo

/**
 * The session's first full sync; then the background sync service is started.
 */
class SyncDataUseCase(
    useCaseInfo: UseCaseInfo,
    private val syncService: SyncService,
    private val syncHelper: ServerConfig
) : UseCase<Unit, Unit>(useCaseInfo) {

    @Throws(ConnectionException::class, ProviderException::class, EldeVexException::class)
    override fun execute(param: Unit) {
        syncService.sync(null)
        syncHelper.start()
    }
}
