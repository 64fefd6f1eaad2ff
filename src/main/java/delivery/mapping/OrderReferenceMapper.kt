/*
 * Copies a provider order Table's name and room name into the app's Table. A null table yields
 * null.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.Table
import com.eldevex.provider.pub.v3.domain.model.order.Table as DomainOrderTable

class OrderReferenceMapper {
    companion object {
        fun toTable(tableDTO: DomainOrderTable?): Table? = tableDTO?.let {
            Table(
                it.name,
                it.roomName
            )
        }
    }
}
