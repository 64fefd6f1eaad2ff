/*
 * Maps lowercase code strings to constants. The getProviderCode method looks up a constant by its
 * code, and each constant stores that code as its only field.
 */
package com.eldevex.provider.pub.v3.domain.model;

public enum ProviderCode {

   RESOURCE_NOT_FOUND("resource_not_found"),

   ACCESS_DENIED("access_denied"),

   MISSING_PERMISSIONS("missing_permissions"),

   order_type_is_not_delivery("order_type_is_not_delivery"),

   wrong_order_terminal("wrong_order_terminal"),

   INVALID_GRANT("invalid_grant");


   public String code;

   ProviderCode(String code) {
      this.code = code;
   }

   /**
    * Scans values() in declaration order and compares exactly, so case matters. "access_denied"
    * returns ACCESS_DENIED, while "ACCESS_DENIED" or null returns null rather than throwing.
    */
   public static ProviderCode getProviderCode(String code) {
      for (ProviderCode value : ProviderCode.values()) {
         // equals is called on the stored code, so a null argument simply fails the match.
         if (value.code.equals(code))
            return value;
      }
      return null;
   }

}
