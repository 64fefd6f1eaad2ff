/*
 * Copies id, referenceId and name from a provider OrderEmployee into a DeliveryEmployee.
 * OrderDeliveryDetailsMapper uses it for the delivery's employee, and a null input gives null.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.DeliveryEmployee
import com.eldevex.provider.pub.v3.domain.model.order.OrderEmployee

class OrderDeliveryMapper {
    companion object {
        fun toDeliveryEmployee(deliveryEmployeeDTO: OrderEmployee?): DeliveryEmployee? =
            deliveryEmployeeDTO?.let {
                DeliveryEmployee(
                    it.id,
                    it.referenceId,
                    it.name
                )
            }
    }
}
