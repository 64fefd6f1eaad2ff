/*
 * Static helpers that let callers check text without writing their own null guards.
 */
package com.eldevex.common.utils;

import java.util.Locale;

/**
 * Null-safe text checks: a null value counts as empty and contains nothing.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean containsIgnoreCase(String value, String searched) {
        if (value == null || searched == null) {
            return false;
        }
        // Locale.ROOT keeps case folding independent of the device language. An empty searched
        // text is found in any non-null value.
        return value.toLowerCase(Locale.ROOT).contains(searched.toLowerCase(Locale.ROOT));
    }
}
