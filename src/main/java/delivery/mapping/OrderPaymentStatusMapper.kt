/*
 * Maps the provider's payment status enum onto OrderPaymentStatus, matching OPEN, WAIT_TO_PAY and
 * PAID by name.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.provider.pub.v3.domain.model.order.OrderPaymentStatusEldeVex

class OrderPaymentStatusMapper {
    companion object {
        /**
         * Null, and every other provider value, become UNKNOWN. A provider status not listed here
         * therefore maps to UNKNOWN rather than throwing.
         */
        fun toOrderPaymentStatus(status: OrderPaymentStatusEldeVex?): OrderPaymentStatus =
            when (status) {
                OrderPaymentStatusEldeVex.OPEN -> OrderPaymentStatus.OPEN
                OrderPaymentStatusEldeVex.WAIT_TO_PAY -> OrderPaymentStatus.WAIT_TO_PAY
                OrderPaymentStatusEldeVex.PAID -> OrderPaymentStatus.PAID
                else -> OrderPaymentStatus.UNKNOWN
            }
    }
}
