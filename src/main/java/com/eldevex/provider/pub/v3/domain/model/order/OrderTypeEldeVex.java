/*
 * Four order types that Gson matches by constant name from Order's type key.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

public enum OrderTypeEldeVex {

   DINE_IN,

   DELIVERY,

   ROOM_SERVICE,

   PICK_UP
}
