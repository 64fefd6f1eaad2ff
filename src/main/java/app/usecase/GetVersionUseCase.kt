/*
 * Use case that asks the version service to load releases for a version code given as text, then
 * returns the test and production results as one pair. Connection and provider failures reach the
 * caller unchanged.
 */
package app.usecase

import appversion.AppVersionInfo
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import service.AppVersionApi
import usecase.UseCase
import usecase.UseCaseInfo

/**
 * The newest test and production versions above the version code given: first the test one, then
 * the production one; null where there is none.
 */
class GetVersionUseCase(
    useCaseInfo: UseCaseInfo,
    private val appVersionApi: AppVersionApi
) : UseCase<String, Pair<AppVersionInfo?, AppVersionInfo?>>(useCaseInfo) {

    @Throws(ConnectionException::class, ProviderException::class)
    override fun execute(param: String): Pair<AppVersionInfo?, AppVersionInfo?> {
        // loadVersions runs before the two getters, which take no parameter, so the version code
        // reaches them only through this call.
        appVersionApi.loadVersions(param)
        return Pair(appVersionApi.getTestVersion(), appVersionApi.getProdVersion())
    }
}
