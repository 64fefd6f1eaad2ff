/*
 * Maps a provider order Contact to the app's Contact by copying name and phone number. The
 * provider type is aliased because both types are named Contact, and a null contact stays null.
 */
package delivery.mapping

import com.eldevex.godelivery.domain.model.order.Contact
import com.eldevex.provider.pub.v3.domain.model.order.Contact as DomainOrderContact

class OrderContactMapper {
    companion object {
        fun toOrderContact(orderContactDTO: DomainOrderContact?): Contact? =
            orderContactDTO?.let {
                Contact(
                    it.name,
                    it.phoneNumber
                )
            }
    }
}
