/*
 * A checked EldeVexException subtype carrying nothing but its type.
 */
package com.eldevex.common.exception;

public class EmployeeNotHiredException extends EldeVexException {
}
