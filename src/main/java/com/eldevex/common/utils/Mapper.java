/*
 * Converts an item of type T into R; the result type is listed first.
 */
package com.eldevex.common.utils;

public interface Mapper<R, T> {
    R map(T item);
}
