/*
 * Optional contact name and phone; toString prints a missing value as "null".
 */
package com.eldevex.godelivery.domain.model.order

class Contact(
    val name: String? = null,
    val phoneNumber: String? = null
) {
    override fun toString(): String {
        return "$name, $phoneNumber"
    }
}
