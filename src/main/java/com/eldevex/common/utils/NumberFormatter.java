/*
 * Static decimal formatting with no locale grouping and no exponent.
 */
package com.eldevex.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Plain decimal text with a dot and exactly the given number of decimals, rounded half-up, e.g.
 * (2.5, 2) gives "2.50".
 */
public class NumberFormatter {

    public static String formatNDigits(double value, int digits) {
        // BigDecimal.valueOf starts from the double's decimal text, so (2.675, 2) gives "2.68"
        // instead of being pulled down by binary error.
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatNDigitsWithFulfillment(Double value, int digits) {
        // The Double is unboxed, so null throws NullPointerException.
        return formatNDigits(value, digits);
    }
}
