/*
 * Looks up newer app releases and caches them for later reads. loadVersions fetches the release
 * list for the given version code once, picks the best TEST and PROD releases through
 * findNewerVersion, and stores each as an AppVersionInfo only when it is newer than the current
 * code. getTestVersion and getProdVersion just return those cached fields, so they stay null until
 * loadVersions has completed.
 */
package com.eldevex.godelivery.data.services

import appversion.AppVersionInfo
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.version_provider.model.VersionAppType
import com.eldevex.version_provider.model.VersionStatus
import service.AppVersionApi
import app.model3.ReleaseInfo
import app.auth.VersionProvider

class AppVersionService(private val versionProvider: VersionProvider) : AppVersionApi {
    private var testVersion: AppVersionInfo? = null
    private var prodVersion: AppVersionInfo? = null

    /**
     * Returns the release with the highest numeric version among those whose status equals
     * status.name. It returns null when the list is null, when no release has that status, or when
     * that release is not greater than currentVer. Non-numeric versions rank as Int.MIN_VALUE.
     * Example: versions 12, 15 and abc with current 13 give 15, and with current 15 they give
     * null.
     */
    private fun findNewerVersion(
        status: VersionStatus,
        currentVer: String,
        newVer: List<ReleaseInfo>?
    ): ReleaseInfo? {
        if (newVer == null) {
            return null
        }

        val newestVersionObj: ReleaseInfo? =
            newVer.filter { i -> i.status == status.name }
                .maxByOrNull { r -> r.version.toIntOrNull() ?: Int.MIN_VALUE }

        if (newestVersionObj == null) {
            return null
        }

        // A non-numeric chosen version is never newer; toInt throws NumberFormatException when
        // currentVer is not numeric.
        if ((newestVersionObj.version.toIntOrNull() ?: Int.MIN_VALUE) > currentVer.toInt()) {
            return newestVersionObj
        }

        return null
    }

    @Throws(ConnectionException::class, ProviderException::class)
    override fun loadVersions(versionCode: String) {
        // If fetchVersions throws, the exception propagates before either field is assigned, so
        // the previously cached versions remain.
        val newVer: List<ReleaseInfo>? = versionProvider.fetchVersions(
            versionCode, VersionAppType.ANDROID_ORDER.name,
            listOf(VersionStatus.TEST, VersionStatus.PROD)
        )
        val testVer: ReleaseInfo? =
            this.findNewerVersion(VersionStatus.TEST, versionCode, newVer)
        val prodVer: ReleaseInfo? =
            this.findNewerVersion(VersionStatus.PROD, versionCode, newVer)

        this.testVersion =
            if (testVer == null) null else AppVersionInfo(
                testVer.name,
                testVer.filePath,
                testVer.version
            )
        this.prodVersion =
            if (prodVer == null) null else AppVersionInfo(
                prodVer.name,
                prodVer.filePath,
                prodVer.version
            )
    }

    override fun getProdVersion(): AppVersionInfo? {
        return prodVersion
    }

    override fun getTestVersion(): AppVersionInfo? {
        return testVersion
    }
}
