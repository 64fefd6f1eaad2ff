/*
 * Builds a Workplace from a WorkplaceModel, mapping its type through WorkplaceTypeMapper and its
 * status through EntityStatusMapper, where a missing status becomes DISABLED. A null input gives
 * null.
 */
package delivery.mapping

import app.model2.WorkplaceModel
import workplace.Workplace

class WorkplaceMapper {
    companion object {

        fun toEmployeeWorkplace(workplaceDTO: WorkplaceModel?): Workplace? =
            workplaceDTO?.let {
                Workplace(
                    it.name,
                    WorkplaceTypeMapper.toWorkplaceType(it.type),
                    EntityStatusMapper.toEntityStatus(it.status)
                )
            }
    }
}
