/*
 * Include options whose toString returns the lowercase value. Dotted values go one level below a
 * parent value: ROLE_PERMISSIONS prints "role.permissions", under ROLE's "role".
 */
package com.eldevex.provider.pub.v3.domain.model.employee;

public enum EmployeeEldeVexInclude {
   AVATAR("avatar"),
   ROLE("role"),
   ROLE_PERMISSIONS("role.permissions"),
   WORKPLACE("workplace"),
   WORKPLACES("workplaces"),
   WORKPLACES_WORKPLACE("workplaces.workplace"),
   ADDRESS("address"),
   CONTACT("contact");

   String includeValue;

   EmployeeEldeVexInclude(String includeValue) {
      this.includeValue = includeValue;
   }

   @Override
   public String toString() {
      return includeValue;
   }
}
