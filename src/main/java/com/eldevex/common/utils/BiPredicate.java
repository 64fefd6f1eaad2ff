/*
 * A two-argument function whose result type R is chosen by the caller.
 */
package com.eldevex.common.utils;

public interface BiPredicate<A, B, R> {
    R apply(A first, B second);
}
