/*
 * Converts a provider PreparationTicket into an OrderPreparation, which refers to its order and
 * order item by uid and carries the order number.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.OrderPreparation
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket

class OrderPreparationStatusMapper {
    companion object {
        /**
         * The ticket id is widened with toLong(). The status goes through PreparationStatusMapper,
         * which turns a null or unlisted value into NEW.
         */
        fun toOrderPreparationStatus(orderPreparationStatusDTO: PreparationTicket): OrderPreparation =
            orderPreparationStatusDTO.let {
                OrderPreparation(
                    it.id.toLong(),
                    it.uid,
                    it.orderUid,
                    it.orderItemUid,
                    it.orderNumber,
                    PreparationStatusMapper.toPreparationStatus(it.status)
                )
            }
    }
}
