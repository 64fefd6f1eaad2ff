/*
 * Table name and room; getDisplayName gives "5/Hall" when both are set, else just the name.
 */
package com.eldevex.godelivery.domain.model.order

class Table(
    val name: String? = null,
    val roomName: String? = null
) {
    fun getDisplayName(): String? {
        return if (!name.isNullOrEmpty() && !roomName.isNullOrEmpty()) {
            "$name/$roomName"
        } else {
            name
        }
    }
}
