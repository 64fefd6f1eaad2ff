package delivery.mapping

import com.eldevex.godelivery.domain.model.order.Transaction
import com.eldevex.provider.pub.v3.domain.model.order.OrderLinkDTO

class OrderLinkMapper {
    companion object {
        /**
         * Only the name is carried into Transaction.
         */
        fun toOrderLink(orderDTO: OrderLinkDTO): Transaction {
            return Transaction(orderDTO.name)
        }

        /**
         * Null list gives an empty list; every link maps to one Transaction.
         */
        fun toOrderLinks(orderDTOList: List<OrderLinkDTO>?): MutableList<Transaction> {
            if (orderDTOList == null) return mutableListOf()
            return orderDTOList.mapNotNull { OrderLinkMapper.toOrderLink(it) }.toMutableList()
        }
    }
}
