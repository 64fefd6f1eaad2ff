/*
 * Three employee states; EmployeeFilter sends their name() values as the status parameter.
 */
package com.eldevex.provider.pub.v3.domain.model.employee;

public enum EmployeeStatusEldeVex {


   HIRED,
   FIRED,
   DELETED;
}
