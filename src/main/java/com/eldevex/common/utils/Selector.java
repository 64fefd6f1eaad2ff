/*
 * Picks a value of type T out of an item of type S.
 */
package com.eldevex.common.utils;

public interface Selector<S, T> {
    T select(S item);
}
