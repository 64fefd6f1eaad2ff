package com.eldevex.common.utils;

/**
 * Single-method interface that produces a value on demand, so a lambda can implement it.
 */
public interface ValueSupplier<T> {
    T get();
}
