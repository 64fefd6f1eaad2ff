/*
 * Converts provider order items into app OrderItems. Each price goes through MoneyMapper, and
 * sub-items are converted recursively through toOrderItems.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.OrderItem
import com.eldevex.provider.pub.v3.domain.model.order.OrderItem as DomainOrderItem

class OrderItemMapper {
    companion object {
        /**
         * The recursion ends when an item's subItems is null or empty. A null totalPrice leaves
         * the item's price null.
         */
        fun toOrderItem(orderItemDTO: DomainOrderItem): OrderItem = orderItemDTO.let {
            OrderItem(
                it.name,
                MoneyMapper.toMoney(it.totalPrice),
                it.quantity,
                OrderItemMapper.toOrderItems(it.subItems)
            )
        }

        /**
         * A null list gives a new empty mutable list. Otherwise each item maps one-to-one, keeping
         * the input order.
         */
        fun toOrderItems(orderItemDTOList: List<DomainOrderItem>?): MutableList<OrderItem> {
            if (orderItemDTOList == null) return mutableListOf()

            return orderItemDTOList.map { OrderItemMapper.toOrderItem(it) }.toMutableList()
        }
    }
}
