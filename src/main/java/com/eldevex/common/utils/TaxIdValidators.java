/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.eldevex.common.utils;

public final class  TaxIdValidators {
}
