/*
 * Presentation helpers for orders. It holds status colors resolved once from the application
 * instance, maps a preparation status to a color and to a fixed Polish label, and formats delivery
 * addresses into one line. Everything lives in the companion, so callers use it without creating
 * an instance.
 */
package app.orders2

import app.resources.ColorRes
import app.ui.ColorUtils
import com.eldevex.common.utils.StringUtils
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.domain.model.order.Delivery
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import common.Address2

class PreparationStatusColors {
    companion object {
        /**
         * The colors are read once, when the companion is first used, and kept; a later
         * configuration change does not refresh them.
         */
        private var textWhiteDk: Int =
            ColorUtils.getColor(
                GoDeliveryApplication.instance,
                ColorRes.text_white_dk,
            )
        private var textRed: Int =
            ColorUtils.getColor(
                GoDeliveryApplication.instance,
                ColorRes.text_red,
            )
        /**
         * This reads the same text_red resource as textRed, so the two always hold the same value.
         */
        private var textPureRed: Int =
            ColorUtils.getColor(
                GoDeliveryApplication.instance,
                ColorRes.text_red,
            )
        private var textGreen: Int =
            ColorUtils.getColor(
                GoDeliveryApplication.instance,
                ColorRes.text_green_light,
            )
        private var textBlue: Int =
            ColorUtils.getColor(
                GoDeliveryApplication.instance,
                ColorRes.text_blue,
            )
        /**
         * This is the only color taken from app.res.ColorRes instead of the imported ColorRes.
         */
        private var textYellow: Int =
            ColorUtils.getColor(
                GoDeliveryApplication.instance,
                app.res.ColorRes.common_yellow,
            )
        private var textGreyLight: Int =
            ColorUtils.getColor(
                GoDeliveryApplication.instance,
                ColorRes.text_grey_lt,
            )

        /**
         * A null delivery gives null; otherwise the result is exactly formatAddress of its
         * address.
         */
        fun formatDeliveryAddress(delivery: Delivery?): String? {
            if (delivery == null) {
                return null
            }
            return formatAddress(delivery.address)
        }

        // Builds "street number/flat, city", leaving out the parts that are empty.
        fun formatAddress(address: Address2?): String? {
            if (address == null) {
                return null
            }
            // Without a street the whole address is dropped, even if a city is known.
            if (StringUtils.isEmpty(address.street)) {
                return null
            }
            var addressString = address.street
            // A flat number appears only after a building number. Example: street "A", building
            // "12", flat "4", city "B" gives "A 12/4, B"; with no building it gives "A, B".
            if (StringUtils.isNotEmpty(address.buildingNumber)) {
                addressString += " ${address.buildingNumber}"
                if (StringUtils.isNotEmpty(address.flatNumber)) {
                    addressString += "/${address.flatNumber}"
                }
            }
            if (StringUtils.isNotEmpty(address.city)) {
                addressString += ", ${address.city}"
            }
            return addressString
        }

        /**
         * The getters return the cached values.
         */
        fun getTextBlue(): Int = textBlue

        fun getTextGreyLight(): Int = textGreyLight

        fun getTextGreen(): Int = textGreen

        fun getTextPureRed(): Int = textPureRed

        fun getTextWhiteDk(): Int = textWhiteDk

        fun getTextYellow(): Int = textYellow

        /**
         * IN_PROGRESS and READY share green; null and any other status fall back to white.
         */
        fun getStatusColor(preparationStatus: PreparationStatus?): Int =
            when (preparationStatus) {
                PreparationStatus.NEW -> getTextPureRed()
                PreparationStatus.IN_PROGRESS -> getTextGreen()
                PreparationStatus.READY -> getTextGreen()
                PreparationStatus.PACKED -> getTextYellow()
                PreparationStatus.RECEIVED -> getTextBlue()
                PreparationStatus.DELIVERED -> getTextGreyLight()
                else -> getTextWhiteDk()
            }

        /**
         * The labels are literal strings, not resources, so they do not follow the device locale;
         * null and unmatched statuses give "Nieznany".
         */
        fun getStatusLabel(preparationStatus: PreparationStatus?): String =
            when (preparationStatus) {
                PreparationStatus.NEW -> "Nowy"
                PreparationStatus.IN_PROGRESS -> "W przygotowaniu"
                PreparationStatus.READY -> "Gotowe"
                PreparationStatus.PACKED -> "Spakowane"
                PreparationStatus.RECEIVED -> "Odebrane"
                PreparationStatus.DELIVERED -> "Dostarczone"
                else -> "Nieznany"
            }
    }
}
