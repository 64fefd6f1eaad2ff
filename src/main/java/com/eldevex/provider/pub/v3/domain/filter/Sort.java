/*
 * Two sort directions with a lowercase alias; toString returns that alias, so DESC prints "desc".
 */
package com.eldevex.provider.pub.v3.domain.filter;

public enum Sort {

   ASC("asc"),
   DESC("desc");

   private final String alias;

   Sort(String alias) {
      // Stored once per constant, so toString never depends on the constant's name.
      this.alias = alias;
   }

   @Override
   public String toString() {
      // Gives "asc" or "desc" rather than the uppercase name() value.
      return alias;
   }
}
