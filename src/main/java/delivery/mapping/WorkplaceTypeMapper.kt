/*
 * Converts a nullable provider workplace type into the domain WorkplaceType: DRIVER maps to
 * DRIVER, while null and every other value fall back to UNKNOWN.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.workplace.WorkplaceType
import com.eldevex.provider.pub.v3.domain.model.workplace.WorkplaceTypeEldeVex

class WorkplaceTypeMapper {

    companion object {

        fun toWorkplaceType(type: WorkplaceTypeEldeVex?): WorkplaceType = type?.let {
            when (it) {
                WorkplaceTypeEldeVex.DRIVER -> WorkplaceType.DRIVER
                else -> WorkplaceType.UNKNOWN
            }
        } ?: WorkplaceType.UNKNOWN
    }
}
