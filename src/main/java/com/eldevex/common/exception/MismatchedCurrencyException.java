/*
 * An unchecked exception that always carries a message and needs no throws clause.
 */
package com.eldevex.common.exception;

public class MismatchedCurrencyException extends RuntimeException {

    public MismatchedCurrencyException(String message) {
        super(message);
    }
}
