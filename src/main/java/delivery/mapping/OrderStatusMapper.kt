/*
 * Translates the provider's order status into OrderStatus, matching OPENED, CLOSED and REMOVED by
 * name.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.OrderStatus
import com.eldevex.provider.pub.v3.domain.model.order.OrderStatusEldeVex

class OrderStatusMapper {
    companion object {
        /**
         * A null status, or any other provider value, becomes UNKNOWN, so callers always receive a
         * non-null OrderStatus.
         */
        fun toOrderStatus(status: OrderStatusEldeVex?): OrderStatus =
            when (status) {
                OrderStatusEldeVex.OPENED -> OrderStatus.OPENED
                OrderStatusEldeVex.CLOSED -> OrderStatus.CLOSED
                OrderStatusEldeVex.REMOVED -> OrderStatus.REMOVED
                else -> OrderStatus.UNKNOWN
            }
    }
}
