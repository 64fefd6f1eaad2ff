/*
 * Builds the app's Delivery from the provider's order Delivery by combining the address,
 * coordinate and delivery-employee mappers. A null delivery yields null.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.Delivery
import com.eldevex.provider.pub.v3.domain.model.order.Delivery as DomainOrderDelivery

class OrderDeliveryDetailsMapper {
    companion object {
        fun toOrderDeliveryDetails(orderDeliveryDTO: DomainOrderDelivery?): Delivery? =
            orderDeliveryDTO?.let {
                // Each nested part is converted on its own, so a Delivery can hold a null address,
                // null coordinates or a null employee whenever the source lacks them.
                Delivery(
                    AddressMapper.toAddress(it.address),
                    CoordinateMapper.toCoordinate(it.coordinates),
                    OrderDeliveryMapper.toDeliveryEmployee(it.deliveryEmployee)
                )
            }
    }
}
