/*
 * Translates the provider's EntityStatusEldeVex into the app's EntityStatus, matching ENABLED,
 * DISABLED and DELETED by name.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.common.EntityStatus
import com.eldevex.provider.pub.v3.domain.model.common.EntityStatusEldeVex

class EntityStatusMapper {
    companion object {
        /**
         * A null status, and any value outside the three listed, both fall back to DISABLED, so
         * the result is never null.
         */
        fun toEntityStatus(status: EntityStatusEldeVex?): EntityStatus = status?.let {
            when (it) {
                EntityStatusEldeVex.ENABLED -> EntityStatus.ENABLED
                EntityStatusEldeVex.DISABLED -> EntityStatus.DISABLED
                EntityStatusEldeVex.DELETED -> EntityStatus.DELETED
                else -> EntityStatus.DISABLED
            }
        } ?: EntityStatus.DISABLED
    }
}
