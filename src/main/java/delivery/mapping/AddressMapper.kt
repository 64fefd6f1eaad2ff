/*
 * Converts a nullable contact Address into a common.Address2 by copying street, building, flat,
 * zip code, city and country in that order. A null input gives null.
 */
package delivery.mapping

import app.model.contact.Address

class AddressMapper {
    companion object {
        fun toAddress(addressDTO: Address?): common.Address2? = addressDTO?.let {
            common.Address2(
                it.street,
                it.buildNr,
                it.flatNr,
                it.zipCode,
                it.city,
                it.country
            )
        }
    }
}
