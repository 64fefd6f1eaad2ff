package delivery.mapping

import com.eldevex.godelivery.domain.model.order.DeliveryEmployee
import com.eldevex.provider.pub.v3.domain.model.order.OrderEmployee

class OrderDeliveryMapper {
    companion object {
        /**
         * Null input gives null; id, referenceId and name are copied in that order.
         */
        fun toOrderDelivery(orderDeliveryDTO: OrderEmployee?): DeliveryEmployee? =
            orderDeliveryDTO?.let {
                DeliveryEmployee(
                    it.id,
                    it.referenceId,
                    it.name
                )
            }
    }
}
