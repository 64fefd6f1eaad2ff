/*
 * sync takes an optional observer that defaults to null, and syncInBackground takes none; both
 * declare the same three exception types. updateTimeDifference declares no exceptions, so it can
 * be called without error handling.
 */
package service

import com.eldevex.common.exception.EldeVexException
import com.eldevex.godelivery.domain.model.sync.SyncScope
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException

interface SyncService {
    @Throws(ConnectionException::class, ProviderException::class, EldeVexException::class)
    fun sync(importDataObserver: Observer? = null)

    @Throws(ConnectionException::class, ProviderException::class, EldeVexException::class)
    fun syncInBackground()

    fun updateTimeDifference()

    /**
     * Told each scope as it starts; null before the first one.
     */
    interface Observer {
        fun onScope(scope: SyncScope?)
    }
}
