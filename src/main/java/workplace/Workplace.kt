/*
 * Holds a workplace's name, type and status as mutable fields that all start as null.
 */
package workplace

import com.eldevex.godelivery.domain.model.common.EntityStatus
import com.eldevex.godelivery.domain.model.workplace.WorkplaceType

class Workplace(
    var name: String? = null,
    var type: WorkplaceType? = null,
    var status: EntityStatus? = null,
)
