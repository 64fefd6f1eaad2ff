/*
 * Payment record holding only the optional method name that Order lists.
 */
package com.eldevex.godelivery.domain.model.order

class Transaction(
    var paymentMethodName: String? = null
)
