/*
 * Renders one Order into a row of the order list. Colors and status drawables are resolved once,
 * when the holder is created, and reused on every bind. bind stores the order in itemView.tag,
 * where OrderAdapter's click listener reads it back. It then fills the highlight, number, source
 * icon, payment, type-specific address and driver, price, status and countdown views. The
 * showingOnlyUserDriver and driverId arguments come from the adapter and switch the driver-related
 * parts.
 */
package delivery.ui

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.orders2.OrderSourceIconBinder
import app.orders2.PreparationStatusColors
import app.resources.ColorRes
import app.resources.DrawableRes
import app.ui.ColorUtils
import app.ui.binding.OrderItemBinding
import com.eldevex.common.utils.DateFormatter
import com.eldevex.common.utils.DateUtils
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus

class OrderViewHolder(private val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These are resolved from itemView.context at construction, so each bind only assigns ints and
     * drawables.
     */
    private val whiteTextColor: Int =
        ColorUtils.getColor(itemView.context, ColorRes.text_white_dk)
    private val redTextColor: Int = ColorUtils.getColor(itemView.context, ColorRes.text_red)
    private val yellowTextColor: Int =
        ColorUtils.getColor(itemView.context, ColorRes.text_yellow)
    private val greenTextColor: Int =
        ColorUtils.getColor(itemView.context, ColorRes.text_green_light)
    /**
     * getDrawable may return null, and a null value leaves statusMarkView without a background.
     */
    private val newBackground: Drawable? =
        itemView.context.getDrawable(DrawableRes.order_status_new_background)
    private val inProgressBackground: Drawable? =
        itemView.context.getDrawable(DrawableRes.order_status_inprogress_background)
    private val readyBackground: Drawable? =
        itemView.context.getDrawable(DrawableRes.order_status_ready_background)
    private val packedBackground: Drawable? =
        itemView.context.getDrawable(DrawableRes.order_status_packed_background)
    private val receivedBackground: Drawable? =
        itemView.context.getDrawable(DrawableRes.order_status_received_background)
    private val deliveredBackground: Drawable? =
        itemView.context.getDrawable(DrawableRes.order_status_delivered_background)

    fun bind(order: Order, showingOnlyUserDriver: Boolean, driverId: Long) {
        // This must be set on every bind, or a recycled row would click through to the order it
        // showed before.
        itemView.tag = order

        // This uses the same test as the first partition in OrderAdapter.setData. When
        // showingOnlyUserDriver is false, the highlighted rows are exactly the ones sorted to the
        // top.
        if (!showingOnlyUserDriver && order.delivery?.deliveryEmployee?.id == driverId && order.preparationStatus == PreparationStatus.RECEIVED) {
            binding.deliveredInProgressInfoLabel.visibility = View.VISIBLE
            binding.paddingView.visibility = View.GONE
            binding.orderItemContainer.setBackgroundResource(DrawableRes.delivered_order_item_background)
        } else {
            binding.deliveredInProgressInfoLabel.visibility = View.GONE
            binding.paddingView.visibility = View.VISIBLE
            binding.orderItemContainer.setBackgroundResource(DrawableRes.order_item_background)
        }


        binding.orderNumberLabel.text = order.displayNumber

        OrderSourceIconBinder.bindOrderSourceIcon(order, binding.orderSourceImage)
        // An empty transactionNames string shows a fixed no-payment label instead of blank text.
        if (order.transactionNames.isEmpty()) {
            binding.paymentLabel.text = "BRAK PŁATNOŚCI"
        } else {
            binding.paymentLabel.text = order.transactionNames
        }

        // Each listed type sets the icon, the address text and the driver visibility. Only
        // DELIVERY can show the driver label.
        when (order.type) {
            OrderType.PICK_UP -> {
                binding.addressImageView.setImageResource(DrawableRes.ic_pickup)
                binding.addressContainer.visibility = View.VISIBLE
                binding.addressLabel.text = "Odbiór osobisty"
                binding.driverLabel.visibility = View.GONE
            }
            OrderType.DINE_IN -> {
                binding.addressImageView.setImageResource(DrawableRes.ic_dinner)
                binding.addressContainer.visibility = View.VISIBLE

                // Without a table, only the plain dine-in label is shown.
                val tableName = order.table
                    ?.let { "Na miejscu (Stolik: ${it.name})" }
                    ?: "Na miejscu"

                binding.addressLabel.text = tableName
                binding.driverLabel.visibility = View.GONE
            }
            OrderType.DELIVERY -> {
                binding.addressImageView.setImageResource(DrawableRes.ic_address)
                val address = PreparationStatusColors.formatDeliveryAddress(order.delivery)
                // A null formatted address still shows the container, with a generic delivery
                // label.
                if (address != null) {
                    binding.addressContainer.visibility = View.VISIBLE
                    binding.addressLabel.text = address
                } else {
                    binding.addressLabel.text = "Dostawa"
                    binding.addressContainer.visibility = View.VISIBLE
                }

                // The driver's name, or a red no-driver label when no one is assigned, appears
                // only when showingOnlyUserDriver is false.
                if (showingOnlyUserDriver) {
                    binding.driverLabel.visibility = View.GONE
                } else {
                    order.delivery?.deliveryEmployee
                        ?.let {
                            binding.driverLabel.text = it.name
                            binding.driverLabel.setTextColor(whiteTextColor)
                        }
                        ?: run {
                            binding.driverLabel.text = "BRAK KIEROWCY"
                            binding.driverLabel.setTextColor(redTextColor)
                        }
                    binding.driverLabel.visibility = View.VISIBLE
                }
            }
            OrderType.ROOM_SERVICE -> {
                binding.addressImageView.setImageResource(DrawableRes.ic_room_service)
                binding.addressContainer.visibility = View.VISIBLE

                val tableName = order.table
                    ?.let { "Room Service (Pokój: ${it.roomName})" }
                    ?: "Room Service"

                binding.addressLabel.text = tableName
                binding.driverLabel.visibility = View.GONE
            }
            else -> {}
        }


        // priceLabel gets null text when totalPrice is null.
        binding.priceLabel.text = order.totalPrice?.formatAmount()
        binding.statusLabel.text =
            PreparationStatusColors
                .getStatusLabel(order.preparationStatus)
                .toString()

        // Any payment status other than PAID, including null, is shown in red.
        binding.paymentLabel
            .setTextColor(
                if (order.paymentStatus == OrderPaymentStatus.PAID) {
                    greenTextColor
                } else {
                    redTextColor
                }
            )
        // Statuses outside the six listed, or a null status, clear the mark's background.
        binding.statusMarkView.background = when(order.preparationStatus) {
            PreparationStatus.NEW -> newBackground
            PreparationStatus.IN_PROGRESS -> inProgressBackground
            PreparationStatus.READY -> readyBackground
            PreparationStatus.PACKED -> packedBackground
            PreparationStatus.RECEIVED -> receivedBackground
            PreparationStatus.DELIVERED -> deliveredBackground
            else -> null
        }

        order.executionAt
            ?.let {
                // Milliseconds until executionAt. A negative value means the time has already
                // passed.
                val timeDiff = it.time - DateUtils.now().time
                // Overdue rows are red and prefixed with a minus sign.
                if (timeDiff < 0L) {
                    binding.timeLabel.setTextColor(redTextColor)
                    binding.timeLabel.text = "-${DateFormatter.formatTimeDiff(timeDiff)}"
                } else {
                    // Example: 15 minutes ahead is 900,000 ms, which is under 1,200,000 (20 min),
                    // so yellow. 45 minutes is under 3,600,000 (1 h), so green. 2 hours is white.
                    if (timeDiff < 1200_000L) {
                        binding.timeLabel.setTextColor(yellowTextColor)
                    } else if (timeDiff < 3_600_000L) {
                        binding.timeLabel.setTextColor(greenTextColor)
                    } else {
                        binding.timeLabel.setTextColor(whiteTextColor)
                    }
                    binding.timeLabel.text = DateFormatter.formatTimeDiff(timeDiff)
                }
            }
            ?: run {
                // With no executionAt, the label shows a dash in white.
                binding.timeLabel.text = "-"
                binding.timeLabel.setTextColor(whiteTextColor)
            }
    }
}
