/*
 * Decides whether an order passes a status filter, and whether it matches a free-text search. The
 * two status lists and the sort type carry Gson field names, so the filter can be read from or
 * written to JSON. matchesOrder accepts only delivery orders, checks the preparation status
 * against statuses that are both in the filter and supported by the caller, then checks the
 * payment status against an expanded set. The companion returns the same single instance from all
 * three accessors, so a change to its orderSortType is seen by every caller.
 */
package app.orders

import com.google.gson.annotations.SerializedName
import com.eldevex.common.utils.StringUtils
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.other.OrderSortType

class OrderFilter(

        @field:SerializedName("preparationStatuses")
        val preparationStatuses: List<PreparationStatus> = mutableListOf(),

        @field:SerializedName("paymentStatuses")
        val paymentStatuses: List<OrderPaymentStatus> = mutableListOf(),

        @field:SerializedName("orderSortType")
        var orderSortType: OrderSortType = OrderSortType.CREATED_AT

) {

    /**
     * Example: filter preparation statuses [A, B] and supported [B, C] leave only [B], so an order
     * in A is rejected even though the filter lists it.
     */
    fun matchesOrder(order: Order, supportedPreparationStatuses: List<PreparationStatus>): Boolean {
        if (order.type != OrderType.DELIVERY)
            return false
        if (!preparationStatuses.intersect(supportedPreparationStatuses).contains(order.preparationStatus)) return false
        // This local list hides the property. Only PAID and WAIT_TO_PAY in the filter are looked
        // at, so any other payment status listed there has no effect, and a filter without either
        // of them rejects every order.
        val paymentStatuses = mutableListOf<OrderPaymentStatus>()
        if (this.paymentStatuses.contains(OrderPaymentStatus.PAID)) paymentStatuses.add(OrderPaymentStatus.PAID)
        // "Waiting to pay" also covers open orders and orders with an unknown payment status
        if (this.paymentStatuses.contains(OrderPaymentStatus.WAIT_TO_PAY)) {
            paymentStatuses.add(OrderPaymentStatus.OPEN)
            paymentStatuses.add(OrderPaymentStatus.WAIT_TO_PAY)
            paymentStatuses.add(OrderPaymentStatus.UNKNOWN)
        }
        return paymentStatuses.contains((order.paymentStatus))
    }

    fun matchesSearch(searchValue: String?, order: Order): Boolean {
        // A null search value accepts every order.
        if (searchValue == null) return true
        // The contact and the delivery address are compared through their toString text, and the
        // checks stop at the first field that matches.
        return StringUtils.containsIgnoreCase(order.comment, searchValue) ||
                StringUtils.containsIgnoreCase(order.number, searchValue) ||
                StringUtils.containsIgnoreCase(order.id.toString(), searchValue) ||
                StringUtils.containsIgnoreCase(order.contact?.toString(), searchValue) ||
                StringUtils.containsIgnoreCase(order.source, searchValue) ||
                StringUtils.containsIgnoreCase(order.delivery?.address?.toString(), searchValue)
    }

    companion object {
        /**
         * One shared instance with empty status lists; because orderSortType is a var, changing it
         * here changes the result of every accessor below.
         */
        private val mockFilter = OrderFilter()

        fun getMockFilter() = mockFilter

        fun defaultFilter() = mockFilter

        fun empty() = mockFilter
    }
}
