/*
 * Single-method interface that consumes one value and returns nothing, so a lambda can implement
 * it.
 */
package com.eldevex.common.utils;

public interface ValueAction<T> {
    void accept(T t);
}
