/*
 * A single regex check. matches needs the whole string to fit, so "12a" fails.
 */
package com.eldevex.common.utils;

public class DigitUtils {

    /**
     * True for a non-empty value made of the digits 0-9 only.
     */
    public static boolean hasOnlyDigits(String value) {
        return value != null && value.matches("[0-9]+");
    }
}
