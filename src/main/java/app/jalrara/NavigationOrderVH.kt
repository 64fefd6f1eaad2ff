/*
 * Fills one navigation row with an order's number, source icon, payment names, type-specific
 * address and driver lines, price, creation time, status text and status marker. Colors and status
 * drawables are resolved once when the holder is built and reused on every bind. The bound order
 * is kept so the fragment can read it back through order, and select ticks the row's checkbox.
 */
package app.jalrara

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.orders2.OrderSourceIconBinder
import app.orders2.PreparationStatusColors
import app.resources.ColorRes
import app.resources.DrawableRes
import app.ui.ColorUtils
import app.ui.binding.NavigationOrderItemBinding
import com.eldevex.common.utils.DateFormatter
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus

class NavigationOrderVH(
    val binding: NavigationOrderItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    /**
     * Null until bind is first called; the order getter exposes it read-only to the fragment.
     */
    private var currentOrder: Order? = null

    val order: Order?
        get() = currentOrder

    private val whiteTextColor = ColorUtils.getColor(context, ColorRes.text_white_dk)
    private val greenTextColor =
        ColorUtils.getColor(context, ColorRes.text_green_light)
    private val redTextColor = ColorUtils.getColor(context, ColorRes.text_red)

    /**
     * Each drawable is fetched once per holder, so every bind that shows a given status assigns
     * the same Drawable instance.
     */
    private val newStatusBackground = context.getDrawable(DrawableRes.order_status_new_background)
    private val inProgressStatusBackground = context.getDrawable(DrawableRes.order_status_inprogress_background)
    private val readyStatusBackground = context.getDrawable(DrawableRes.order_status_ready_background)
    private val packedStatusBackground = context.getDrawable(DrawableRes.order_status_packed_background)
    private val receivedStatusBackground = context.getDrawable(DrawableRes.order_status_received_background)
    private val deliveredStatusBackground = context.getDrawable(DrawableRes.order_status_delivered_background)

    fun bind(order: Order) {
        currentOrder = order
        binding.orderNumberLabel.text = order.displayNumber
        OrderSourceIconBinder.bindOrderSourceIcon(order, binding.orderSourceImage)
        binding.orderNumberLabel.text = order.displayNumber

        val paymentNames = order.transactionNames

        // An order with no transaction names gets a fixed placeholder text instead of an empty
        // label.
        if (paymentNames.isEmpty()) {
            binding.paymentLabel.text = "BRAK PŁATNOŚCI"
        } else {
            binding.paymentLabel.text = paymentNames
        }

        // Each listed branch sets addressContainer and driverLabel visibility itself; for any
        // other type these views are left as they were, so a reused row keeps what it last showed.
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
                var labelText = "Na miejscu"
                // The table name is appended only when a table is attached; a table named "5"
                // gives a label ending in " (Stolik: 5)".
                if (order.table != null) {
                    labelText += " (Stolik: ${order.table?.name})"
                }
                binding.addressLabel.text = labelText
                binding.driverLabel.visibility = View.GONE
            }

            OrderType.ROOM_SERVICE -> {
                binding.addressImageView.setImageResource(DrawableRes.ic_room_service)
                binding.addressContainer.visibility = View.VISIBLE
                var labelText = "Room Service"
                if (order.table != null) {
                    labelText += " (Pokój: ${order.table?.roomName})"
                }
                binding.addressLabel.text = labelText
                binding.driverLabel.visibility = View.GONE
            }

            OrderType.DELIVERY -> {
                binding.addressImageView.setImageResource(DrawableRes.ic_address)
                // When formatAddress yields null, the address line still shows, holding a
                // placeholder text instead of an address.
                val formattedAddress = PreparationStatusColors.formatAddress(order.delivery?.address)
                if (formattedAddress != null) {
                    binding.addressContainer.visibility = View.VISIBLE
                    binding.addressLabel.text = formattedAddress
                } else {
                    if (order.type == OrderType.DELIVERY) {
                        binding.addressLabel.text = "Dostawca zewnętrzny"
                        binding.addressContainer.visibility = View.VISIBLE
                    } else {
                        binding.addressContainer.visibility = View.GONE
                    }

                }

                val deliveryEmployee = order.delivery?.deliveryEmployee

                // An assigned driver is shown by name in white; without one, a placeholder is
                // shown in red.
                if (deliveryEmployee != null) {
                    binding.driverLabel.text = deliveryEmployee.name
                    binding.driverLabel.setTextColor(whiteTextColor)
                } else {
                    binding.driverLabel.text = "BRAK KIEROWCY"
                    binding.driverLabel.setTextColor(redTextColor)
                }

                binding.driverLabel.visibility = View.VISIBLE
            }

            else -> {}
        }

        // A null total price sets the text to null, clearing whatever price the row showed before.
        binding.priceLabel.text = order.totalPrice?.formatAmount()

        binding.createAtLabel.text = DateFormatter.formatTimeShort(order.createdAt)
        binding.statusLabel.text = PreparationStatusColors.getStatusLabel(order.preparationStatus)
        // Only PAID turns the payment text green; every other payment status makes it red.
        if (order.paymentStatus == OrderPaymentStatus.PAID) {
            binding.paymentLabel.setTextColor(greenTextColor)
        } else {
            binding.paymentLabel.setTextColor(redTextColor)
        }

        // Statuses not listed map to null, which removes the marker background.
        val statusBackground = when (order.preparationStatus) {
            PreparationStatus.NEW -> newStatusBackground
            PreparationStatus.IN_PROGRESS -> inProgressStatusBackground
            PreparationStatus.READY -> readyStatusBackground
            PreparationStatus.PACKED -> packedStatusBackground
            PreparationStatus.RECEIVED -> receivedStatusBackground
            PreparationStatus.DELIVERED -> deliveredStatusBackground
            else -> null
        }

        binding.statusMarkView.background = statusBackground


    }

    /**
     * Only ticks the box; unticking is left to the user, and the fragment calls this after each
     * bind.
     */
    fun select() {
        binding.navigateCheckBox.isChecked = true
    }
}
