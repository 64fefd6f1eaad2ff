/*
 * loadVersions is the only call that can throw a network error; the prod and test getters take no
 * arguments and may return null.
 */
package service

import appversion.AppVersionInfo
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException

interface AppVersionApi {
    @Throws(ConnectionException::class, ProviderException::class)
    fun loadVersions(versionCode: String)

    fun getProdVersion(): AppVersionInfo?

    fun getTestVersion(): AppVersionInfo?
}
