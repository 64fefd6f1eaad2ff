/*
 * Turns a value of type F into T; the type parameters run from source to result.
 */
package com.eldevex.common.utils;

public interface Transformer<F, T> {
    T apply(F value);
}
