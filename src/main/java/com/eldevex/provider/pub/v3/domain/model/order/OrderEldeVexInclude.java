/*
 * Lists the values that name related order data, with toString returning each value; for example,
 * ITEMS_TAX prints "items.tax". Dotted values reach one level below a parent value such as ITEMS
 * or DELIVERY. OrderFilter holds a list of these constants.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

public enum OrderEldeVexInclude {

   REPORT("report"),
   TERMINAL("terminal"),
   CLOSING_TERMINAL("closing_terminal"),
   SOURCE("source"),

   /**
    * The items.* values include "items.tax" and "items.direction", which match the tax and
    * direction keys in OrderItem.
    */
   ITEMS("items"),
   PROMOTIONS("promotions"),
   PROMOTIONS_ITEMS("promotions.items"),
   TRANSACTIONS("transactions"),
   TABLE("table"),
   EMPLOYEE("employee"),
   OPENING_EMPLOYEE("opening_employee"),
   FISCALIZATION("fiscalization"),
   POINT_OF_SALE("point_of_sale"),
   CONTACT("contact"),
   ITEMS_TAX("items.tax"),
    ITEMS_DIRECTION("items.direction"),
    ITEMS_EMPLOYEE("items.employee"),
    /**
     * The delivery.* values below use the same keys as Delivery's fields: address, coordinates,
     * delivery_employee and delivery_zone.
     */
    DELIVERY("delivery"),
    DELIVERY_DELIVERY_ZONE("delivery.delivery_zone"),
    DELIVERY_DELIVERY_EMPLOYEE("delivery.delivery_employee"),
   DELIVERY_COORDINATES("delivery.coordinates"),
   DELIVERY_ADDRESS("delivery.address"),
   ITEMS_PRODUCT("items.product"),
   CUSTOM_FIELDS("custom_fields"),
   TRANSACTIONS_PAYMENT_METHOD("transactions.payment_method");

   String includeValue;

   OrderEldeVexInclude(String includeValue) {
      this.includeValue = includeValue;
   }

   @Override
   public String toString() {
      // Returns the lowercase value, so string concatenation or joining yields "items.tax" and not
      // the constant name.
      return includeValue;
   }
}
