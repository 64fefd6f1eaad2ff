/*
 * An unchecked base type with no state, so throwers need no throws clause.
 */
package com.eldevex.common.exception;

public class EldeVexRuntimeException extends RuntimeException {
}
