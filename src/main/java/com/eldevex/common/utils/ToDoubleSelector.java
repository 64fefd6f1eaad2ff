/*
 * Reads a primitive double from an item, so numeric work needs no boxing.
 */
package com.eldevex.common.utils;

public interface ToDoubleSelector<S> {
    double toDouble(S item);
}
