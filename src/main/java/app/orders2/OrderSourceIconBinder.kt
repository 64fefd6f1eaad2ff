/*
 * Shows which channel an order came from by mapping its source type to a drawable and setting it
 * on the given ImageView. UNKNOWN gets a question-sign image.
 */
package app.orders2

import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import app.resources.DrawableRes

import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderSourceType

object OrderSourceIconBinder {
    fun bindOrderSourceIcon(
        order: Order,
        orderSourceImage: ImageView,
    ) {
        val orderSource = OrderSourceType.getSourceType(order)
        val resourceId: Int? =
            when (orderSource) {
                OrderSourceType.TELEPHONY -> DrawableRes.ic_order_source_telephone_64
                OrderSourceType.EldeVex -> DrawableRes.ic_order_source_eldevex
                OrderSourceType.GLOVO -> DrawableRes.ic_order_glovo_64
                OrderSourceType.UBER -> DrawableRes.ic_uber_64
                OrderSourceType.PYSZNE -> DrawableRes.ic_pyszne_64
                OrderSourceType.GoORDER -> DrawableRes.ic_goorder_64
                OrderSourceType.WOLT -> DrawableRes.ic_wolt_64
                OrderSourceType.UNKNOWN -> null
            }
        // Both branches replace whatever image the view held, so a reused view never keeps a
        // previous order's icon.
        if (resourceId != null) {
            orderSourceImage.setImageResource(resourceId)
        } else {
            // The fallback is loaded through ResourcesCompat with a null theme, while known
            // sources use setImageResource.
            orderSourceImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    orderSourceImage.resources,
                    DrawableRes.ic_question_sign,
                    null,
                ),
            )
        }
    }
}
