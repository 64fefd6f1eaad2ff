/*
 * Declares an empty final class with no fields or methods.
 */
package com.eldevex.common.utils;

public final class CollectionUtilsHelper {
}
