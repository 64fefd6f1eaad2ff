/*
 * Passes server-shaped order JSON through Gson into the provider model and then through
 * OrderMapper, and checks the domain Order that comes out. The first test covers the enums, the
 * display number, both dates, money, items, transactions, delivery and contact. The second covers
 * the fallbacks for unknown or missing values and shows that id and uid are required.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderStatus
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.provider.pub.v3.domain.model.order.Order
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Date

/** Orders as the server sends them, read by Gson and mapped to the domain. */
class OrderMapperTest {

    private val uid = "5f0c7c1e-8b5e-4d7a-9a43-0b8f1e2d3c4b"

    /**
     * The JSON keys used here are the server's snake_case names that the provider model is read
     * from.
     */
    private fun order(json: String) = OrderMapper.toOrder(Gson().fromJson(json, Order::class.java))

    @Test
    fun mapsFieldsDatesMoneyAndDelivery() {
        val order = order("""{"id":7,"uid":"$uid","status":"OPENED","type":"DELIVERY","payment_status":"PAID",
            "number":"5","source_number":"A12","created_at":"2024-05-02T10:15:30Z","estimated_preparation_at":"20240502",
            "total_price":{"amount":12.5,"currency":"PLN"},
            "items":[{"name":"Pizza","quantity":2,"total_price":{"amount":10,"currency":"PLN"},
                      "sub_items":[{"name":"Cheese","total_price":{"amount":2.5,"currency":"PLN"}}]}],
            "transactions":[{"name":"Cash"},{"name":"Card"}],
            "delivery":{"address":{"street":"Long","build_nr":"5","flat_nr":"2","city":"Town"},
                        "coordinates":{"latitude":52.25,"longitude":21.0},
                        "delivery_employee":{"id":42,"name":"Jan","reference_id":"r1"}},
            "contact":{"name":"Ann","phone_number":"600100200"}}""")

        assertEquals(7L, order.id)
        assertEquals(uid, order.uid.toString())
        assertEquals(OrderStatus.OPENED, order.status)
        assertEquals(OrderType.DELIVERY, order.type)
        assertEquals(OrderPaymentStatus.PAID, order.paymentStatus)
        // No preparation ticket is given, so the preparation status falls back to NEW.
        assertEquals(PreparationStatus.NEW, order.preparationStatus)
        // The display number joins source_number and number as "source - #number", so A12 and 5
        // give "A12 - #5".
        assertEquals("A12 - #5", order.displayNumber)
        // createdAt is the ISO instant in epoch milliseconds.
        assertEquals(Date(1714644930000L), order.createdAt)
        // The date-only estimated_preparation_at becomes midnight UTC of that day, 36,930,000 ms
        // (10 h 15 min 30 s) before createdAt.
        assertEquals(Date(1714608000000L), order.executionAt)
        // 12.5 is held at two decimals, and BigDecimal equality compares scale, so it must equal
        // 12.50. The whole amount 10 below formats with no decimals.
        assertEquals(BigDecimal("12.50"), order.totalPrice!!.amount)
        assertEquals("12.50 PLN", order.totalPrice!!.formatAmount())
        assertEquals("Pizza", order.items[0].name)
        assertEquals("10 PLN", order.items[0].totalPrice!!.formatAmount())
        assertEquals("Cheese", order.items[0].subItems[0].name)
        // Transaction names are joined with a comma and a space, in list order.
        assertEquals("Cash, Card", order.transactionNames)
        val delivery = order.delivery!!
        assertEquals("Long", delivery.address!!.street)
        assertEquals("5", delivery.address!!.buildingNumber)
        assertEquals(BigDecimal("52.25"), delivery.coordinates!!.latitude)
        assertEquals(42L, delivery.deliveryEmployee!!.id)
        assertEquals("Ann", order.contact!!.name)
    }

    @Test
    fun idAndUidAreRequiredOtherFieldsFallBack() {
        // unknown enum values reach the mappers as null (Gson)
        val order = order("""{"id":1,"uid":"$uid","status":"ARCHIVED","type":"TAKEAWAY","payment_status":"REFUNDED"}""")
        // Gson turns unknown enum names into null, and the mappers map that null to UNKNOWN
        // instead of failing.
        assertEquals(OrderStatus.UNKNOWN, order.status)
        assertEquals(OrderType.UNKNOWN, order.type)
        assertEquals(OrderPaymentStatus.UNKNOWN, order.paymentStatus)
        // Missing money and dates stay null, while missing items become an empty list.
        assertNull(order.totalPrice)
        assertNull(order.createdAt)
        assertTrue(order.items.isEmpty())

        val ticket = Gson().fromJson("""{"id":3,"uid":"$uid","order_uid":"$uid","status":"COOKED"}""", PreparationTicket::class.java)
        // An unknown ticket status also falls back to NEW.
        assertEquals(PreparationStatus.NEW, OrderPreparationStatusMapper.toOrderPreparationStatus(ticket).status)

        // An order without id, or without uid, makes the mapper throw NullPointerException. Status
        // and type may be missing.
        assertThrows(NullPointerException::class.java) { order("""{"uid":"$uid","payment_status":"PAID"}""") }
        assertThrows(NullPointerException::class.java) { order("""{"id":1,"payment_status":"PAID"}""") }
    }
}
