/*
 * A single-method test on one item, usable as a lambda target.
 */
package com.eldevex.common.utils;

public interface ItemPredicate<T> {
    boolean apply(T item);
}
