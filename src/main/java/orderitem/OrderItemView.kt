/*
 * bind hides every existing sub item row, then gets or makes one row per sub item through
 * getOrCreateView and binds it, nesting rows recursively. setup must run before bind, since bind
 * uses the binding.
 */
package orderitem

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import app.ui.binding.OrderItemItemBinding
import com.eldevex.godelivery.domain.model.order.OrderItem
import com.eldevex.mvvm_ui.getOrCreateView

/**
 * One row of the order's items: amount, name and price, with its sub items nested below.
 */
class OrderItemView(context: Context) : FrameLayout(context) {

    private lateinit var binding: OrderItemItemBinding

    fun setup() {
        binding = OrderItemItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(item: OrderItem) {
        binding.nameLabel.text = item.name
        // Trailing zeros are dropped, so 2.000 shows as 2x and 1.50 as 1.5x; a null quantity
        // clears the label.
        binding.amountLabel.text = item.quantity?.let { "${it.stripTrailingZeros().toPlainString()}x" }
        binding.priceLabel.text = item.totalPrice?.formatAmount()

        binding.subItemsList.isGone = item.subItems.isEmpty()
        // Existing rows are hidden first, so rows left from a longer earlier list stay hidden.
        for (i in 0 until binding.subItemsList.childCount) binding.subItemsList.getChildAt(i).isGone = true
        item.subItems.forEachIndexed { index, subItem ->
            getOrCreateView(index, binding.subItemsList) {
                // New rows run setup before bind, since bind needs the binding.
                OrderItemView(context).apply { setup() }
            }.bind(subItem)
        }
    }
}
