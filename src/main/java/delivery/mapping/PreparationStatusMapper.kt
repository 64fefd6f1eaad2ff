/*
 * Translates the provider's preparation status into PreparationStatus, covering six stages: NEW,
 * IN_PROGRESS, READY, PACKED, RECEIVED and DELIVERED.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.provider.pub.v3.domain.model.order.PreparationStatusEldeVex

class PreparationStatusMapper {
    companion object {
        /**
         * Null or unlisted values fall back to NEW rather than to any unknown value. A ticket with
         * a missing status is therefore indistinguishable from one that really is NEW.
         */
        fun toPreparationStatus(status: PreparationStatusEldeVex?): PreparationStatus =
            when (status) {
                PreparationStatusEldeVex.NEW -> PreparationStatus.NEW
                PreparationStatusEldeVex.IN_PROGRESS -> PreparationStatus.IN_PROGRESS
                PreparationStatusEldeVex.READY -> PreparationStatus.READY
                PreparationStatusEldeVex.PACKED -> PreparationStatus.PACKED
                PreparationStatusEldeVex.RECEIVED -> PreparationStatus.RECEIVED
                PreparationStatusEldeVex.DELIVERED -> PreparationStatus.DELIVERED
                else -> PreparationStatus.NEW
            }
    }
}
