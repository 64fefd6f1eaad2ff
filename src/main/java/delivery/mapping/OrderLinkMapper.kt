/*
 * Turns OrderLinkDTO entries into Transaction objects that carry only the link name. OrderMapper
 * uses these for an order's transactions.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.Transaction
import com.eldevex.provider.pub.v3.domain.model.order.OrderLinkDTO

class OrderLinkMapper {
    companion object {
        fun toOrderLink(orderLinkDTO: OrderLinkDTO): Transaction {
            return Transaction(orderLinkDTO.name)
        }

        /**
         * A null list yields an empty mutable list, so the Order built from it always gets a
         * non-null transaction list.
         */
        fun toOrderLinks(orderLinkDTOList: List<OrderLinkDTO>?): MutableList<Transaction> {
            if (orderLinkDTOList == null) return mutableListOf()
            return orderLinkDTOList.map { OrderLinkMapper.toOrderLink(it) }.toMutableList()
        }
    }
}
