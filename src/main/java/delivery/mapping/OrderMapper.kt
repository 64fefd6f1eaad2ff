/*
 * Assembles the app's Order from a provider Order by passing each nested field through its own
 * mapper: items, transactions, table, delivery, contact, total price, and the status, type and
 * payment-status enums. The timestamps are converted with OrganizationDateConverter. toOrders
 * applies this conversion across a list.
 */
package delivery.mapping

import app.convert.OrganizationDateConverter
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.provider.pub.v3.domain.model.order.Order as DomainOrder

class OrderMapper {
    companion object {
        /**
         * The arguments are positional and must follow the order of Order's constructor. A new
         * OrganizationDateConverter is created for each of the three timestamps: createdAt,
         * closedAt and estimatedPreparationAt. A null or unlisted status, type or payment status
         * becomes UNKNOWN instead of failing.
         */
        fun toOrder(orderDTO: DomainOrder): Order = orderDTO.let {
            Order(
                it.id.toLong(),
                it.uid,
                OrganizationDateConverter().transform(it.createdAt),
                OrganizationDateConverter().transform(it.closedAt),
                OrderStatusMapper.toOrderStatus(it.status),
                it.number,
                OrderItemMapper.toOrderItems(it.items),
                OrderLinkMapper.toOrderLinks(it.transactions),
                OrderTypeMapper.toOrderType(it.type),
                OrderReferenceMapper.toTable(it.table),
                OrderDeliveryDetailsMapper.toOrderDeliveryDetails(it.delivery),
                it.source,
                it.sourceNumber,
                OrderContactMapper.toOrderContact(it.contact),
                MoneyMapper.toMoney(it.totalPrice),
                it.comment,
                OrderPaymentStatusMapper.toOrderPaymentStatus(it.paymentStatus),
                OrganizationDateConverter().transform(it.estimatedPreparationAt)
            )
        }

        /**
         * A null list returns an empty mutable list. Otherwise there is one Order per DTO, in
         * input order.
         */
        fun toOrders(orderDTOList: List<DomainOrder>?): MutableList<Order> {
            if (orderDTOList == null) return mutableListOf()

            return orderDTOList.map { OrderMapper.toOrder(it) }.toMutableList()
        }
    }
}
