/*
 * Copies latitude and longitude from a provider Coordinates into a common.Coordinates. A null
 * input gives null.
 */
package delivery.mapping

import com.eldevex.provider.pub.v3.domain.model.order.Coordinates

class CoordinateMapper {
    companion object {
        fun toCoordinate(coordinateDTO: Coordinates?): common.Coordinates? = coordinateDTO?.let {
            common.Coordinates(it.latitude, it.longitude)
        }
    }
}
