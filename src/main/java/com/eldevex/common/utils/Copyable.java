/*
 * Generic in the copy's own type, so callers get the copy without casting.
 */
package com.eldevex.common.utils;

/**
 * get() returns a copy of this object.
 */
public interface Copyable<T> {
    T get();
}
