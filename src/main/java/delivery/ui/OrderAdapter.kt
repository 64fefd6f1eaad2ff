/*
 * Lists orders in a RecyclerView and passes the tapped order to clickAction. setData builds the
 * shown list from the current mode and driverId. The setters do not refresh anything, so
 * setDriverId and setShowingOnlyUserDriver must be called before setData. Each row's
 * OrderViewHolder stores its order in the row tag, where the click listener reads it back.
 */
package delivery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderItemBinding
import com.eldevex.common.utils.CollectionHelper
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.PreparationStatus

class OrderAdapter(private val clickAction: (Order) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val orders = ArrayList<Order>()

    private var showingOnlyUserDriver: Boolean = true
    private var driverId: Long = 0

    fun setData(orders: List<Order>) {
        this.orders.clear()

        // When showingOnlyUserDriver is true, the input is shown unfiltered and in its given
        // order.
        if (showingOnlyUserDriver) {
            this.orders.addAll(orders)
        } else {
            // Orders of this driver that were already received go first
            val sortedOrders =
                CollectionHelper.on(orders).where { order: Order ->
                    (order.delivery?.deliveryEmployee?.id == driverId ||
                            order.delivery?.deliveryEmployee == null)
                }
                    .toList()
                    .partition { order ->
                        order.delivery?.deliveryEmployee?.id == driverId &&
                                order.preparationStatus == PreparationStatus.RECEIVED
                    }

            // Example: A (this driver, RECEIVED), B (no driver), C (this driver, NEW) and D (other
            // driver) give A, B, C. The filter drops D, and partition keeps the input order inside
            // each group.
            this.orders.addAll(sortedOrders.first + sortedOrders.second)
        }

        // The whole list is redrawn because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int) = orders[position].id

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderViewHolder) {
            holder.bind(orders[position], showingOnlyUserDriver, driverId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This relies on bind having set the root's tag to the order. binding.root is the holder's
        // itemView.
        binding.root.setOnClickListener { view -> clickAction(view.tag as Order) }

        return OrderViewHolder(binding)
    }

    fun setDriverId(driverId: Long) {
        this.driverId = driverId
    }

    fun setShowingOnlyUserDriver(showingOnlyUserDriver: Boolean) {
        this.showingOnlyUserDriver = showingOnlyUserDriver
    }
}
