/*
 * Maps the provider order type onto OrderType one-to-one for dine-in, delivery, room service and
 * pick-up.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.provider.pub.v3.domain.model.order.OrderTypeEldeVex

class OrderTypeMapper {
    companion object {
        /**
         * Null, or any provider type not listed, gives UNKNOWN, so the result is never null.
         */
        fun toOrderType(type: OrderTypeEldeVex?): OrderType =
            when (type) {
                OrderTypeEldeVex.DINE_IN -> OrderType.DINE_IN
                OrderTypeEldeVex.DELIVERY -> OrderType.DELIVERY
                OrderTypeEldeVex.ROOM_SERVICE -> OrderType.ROOM_SERVICE
                OrderTypeEldeVex.PICK_UP -> OrderType.PICK_UP
                else -> OrderType.UNKNOWN
            }
    }
}
