/*
 * Keeps an in-memory cache of orders and of preparation records, merging each incoming batch by
 * uid and then copying a matching preparation status onto every cached order. Both lists are
 * guarded by ordersLock, and the driver by a separate driverLock, so driver updates never wait on
 * order merges. The constructor subscribes to SettingResult events, and a change to
 * DRIVER_CAN_ASSIGN_ITSELF triggers reload().
 */
package app.storage

import android.util.Log
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPreparation
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.setting.Setting
import app.order.view.OrderListView
import eventbus.EventBusService
import eventbus.EventListener
import driver.DriverData
import app.result.SettingResult
import java.util.LinkedList

class OrderCacheImpl(eventBusService: EventBusService) : BaseStore(), OrderListView, EventListener<SettingResult> {

    /**
     * Guards both orders and orderPreparationStatuses, because updateOrderStatuses reads one list
     * while writing into the other.
     */
    private val ordersLock = Object()
    private val driverLock = Object()
    private var userDriver: DriverData? = null
    private var orders: MutableList<Order> = mutableListOf()
    private var orderPreparationStatuses: MutableList<OrderPreparation> = mutableListOf()

    init {
        eventBusService.subscribe(SettingResult::class.java, false, this)
    }

    /**
     * Caller must hold ordersLock. For each order, the first record in list order whose orderUid
     * matches and whose status is non-null wins. For example, records [(A, null), (A, X)] give
     * order A status X. The status is written onto the shared Order objects themselves, so any
     * caller holding those instances sees the change.
     */
    private fun updateOrderStatuses() {
        orders.forEach { order ->
            val status = orderPreparationStatuses.firstOrNull { it.orderUid == order.uid && it.status != null }
            status?.let {
                // Debug logging for a single order number
                if (order.number == "1775") {
                    Log.d("BUG", "order.preparationStatus = status.status   ${order.preparationStatus}  ${it.status}}")
                }
                order.preparationStatus = it.status
            }
        }
        // Runs after matching, so an order with no usable record ends as NEW. An order that
        // already has a status keeps it even when no record matches.
        orders.forEach { order ->
            if (order.preparationStatus == null) {
                order.preparationStatus = PreparationStatus.NEW
            }
        }
    }

    /**
     * Returns a new list under the lock, so callers can iterate without racing later merges. The
     * Order elements are the same instances as in the cache.
     */
    override fun getOrders(): MutableList<Order> {
        synchronized(ordersLock) {
            return LinkedList(orders)
        }
    }

    override fun setOrders(orders: List<Order>) {
        // An empty batch changes nothing and skips the status pass. Orders missing from a batch
        // are never removed.
        if (orders.isEmpty()) {
            return
        }
        synchronized(ordersLock) {
            // A known uid is replaced at its existing position. A duplicate uid within one batch
            // leaves the last copy, because the first copy has already been added when the second
            // is looked up.
            orders.forEach { order ->
                val indexOfFirst = this.orders.indexOfFirst { it.uid == order.uid }
                if (indexOfFirst < 0) {
                    if (order.number == "1775") {
                        Log.d("BUG", "orders.add(order)")
                    }
                    this.orders.add(order)
                } else {
                    if (order.number == "1775") {
                        Log.d("BUG", "orders[indexOfFirst] = order")
                    }
                    this.orders[indexOfFirst] = order

                }
            }
            updateOrderStatuses()
        }
    }

    /**
     * Records are merged by their own uid, not by orderUid, so one order can have several records.
     * Only their order in the list decides which one updateOrderStatuses uses.
     */
    override fun setOrderPreparationStatuses(orderPreparationStatuses: List<OrderPreparation>) {
        if (orderPreparationStatuses.isEmpty()) {
            return
        }
        synchronized(ordersLock) {
            orderPreparationStatuses.forEach { value ->
                val indexOfFirst = this.orderPreparationStatuses.indexOfFirst { it.uid == value.uid }
                if (indexOfFirst < 0) {
                    this.orderPreparationStatuses.add(value)
                } else {
                    this.orderPreparationStatuses[indexOfFirst] = value

                }
            }
            updateOrderStatuses()
        }
    }

    override fun setUserDriver(userDriver: DriverData?) {
        synchronized(driverLock) {
            this.userDriver = userDriver
        }
    }

    /**
     * Empties both order lists but leaves userDriver untouched.
     */
    override fun clearCaches() {
        synchronized(ordersLock) {
            orders.clear()
            orderPreparationStatuses.clear()
        }
    }

    override fun loadValues() {
    }

    override fun onCallback(event: SettingResult) {
        if (event.data == Setting.DRIVER_CAN_ASSIGN_ITSELF) {
            reload()
        }
    }
}
