package delivery.mapping

import app.model.contact.Address2

class AddressMapper {
    companion object {
        /**
         * A null DTO gives null; fields are copied in constructor order.
         */
        fun toAddress(addressDTO: Address2?): common.Address2? = addressDTO?.let {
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
