/*
 * Three payment states that Gson matches by name from Order's payment_status.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

public enum OrderPaymentStatusEldeVex {

   OPEN,

   WAIT_TO_PAY,

   PAID
}
