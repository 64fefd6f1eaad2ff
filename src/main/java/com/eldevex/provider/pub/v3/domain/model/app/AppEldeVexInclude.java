/*
 * Include options whose toString returns the lowercase value, so SETTINGS prints "settings" and
 * not its constant name.
 */
package com.eldevex.provider.pub.v3.domain.model.app;

public enum AppEldeVexInclude {

   SETTINGS("settings"),
   VENUE("venue");

   String includeValue;

   AppEldeVexInclude(String includeValue) {
      this.includeValue = includeValue;
   }

   @Override
   public String toString() {
      return includeValue;
   }
}
