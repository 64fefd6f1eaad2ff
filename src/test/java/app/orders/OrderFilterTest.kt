package app.orders

import com.eldevex.godelivery.domain.model.order.Delivery
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus.OPEN
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus.PAID
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus.WAIT_TO_PAY
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.order.PreparationStatus.NEW
import com.eldevex.godelivery.domain.model.order.PreparationStatus.PACKED
import com.eldevex.godelivery.domain.model.order.PreparationStatus.RECEIVED
import com.eldevex.godelivery.domain.model.setting.Setting
import common.Address2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import java.util.UUID

class OrderFilterTest {

    private val allStatuses = PreparationStatus.values().toList()

    private fun order(
        type: OrderType = OrderType.DELIVERY,
        status: PreparationStatus = PACKED,
        payment: OrderPaymentStatus = OPEN
    ) = Order(
        id = 1, uid = UUID(0, 1), createdAt = Date(), number = "15", items = emptyList(), type = type,
        delivery = Delivery(Address2(street = "Długa", buildingNumber = "5", city = "Gdańsk")),
        paymentStatus = payment, preparationStatus = status
    )

    @Test
    fun matchesDeliveryOrdersBySelectedSupportedStatusAndPayment() {
        val filter = OrderFilter(listOf(PACKED, RECEIVED), listOf(WAIT_TO_PAY))
        assertTrue(filter.matchesOrder(order(payment = OPEN), allStatuses))
        assertTrue(filter.matchesOrder(order(payment = OrderPaymentStatus.UNKNOWN), allStatuses))
        assertFalse(filter.matchesOrder(order(payment = PAID), allStatuses))
        assertFalse(filter.matchesOrder(order(type = OrderType.PICK_UP), allStatuses))
        assertFalse(filter.matchesOrder(order(status = NEW), allStatuses))
        assertFalse(filter.matchesOrder(order(), listOf(RECEIVED)))
    }

    @Test
    fun searchLooksThroughNumberAndAddress() {
        val filter = OrderFilter()
        assertTrue(filter.matchesSearch(null, order()))
        assertTrue(filter.matchesSearch("15", order()))
        assertTrue(filter.matchesSearch("długa", order()))
        assertTrue(filter.matchesSearch("GDAŃSK", order()))
        assertFalse(filter.matchesSearch("Krótka", order()))
    }

    @Test
    fun unsetSettingsGiveTheEmptyFilterAndEveryStatus() {
        // OrderFilterService replaces this one instance by its default filter
        assertSame(OrderFilter.empty(), Setting.ORDER_FILTER.defaultValue)
        assertSame(OrderFilter.empty(), OrderFilter.defaultFilter())
        assertFalse(OrderFilter.empty().matchesOrder(order(), allStatuses))

        val supported = Setting.SUPPORTED_PREPARATION_STATUSES.defaultValue as List<*>
        assertEquals(allStatuses, supported)
        assertTrue(OrderFilter(listOf(PACKED), listOf(WAIT_TO_PAY)).matchesOrder(order(), supported.map { it as PreparationStatus }))
    }
}
