/*
 * A checked EldeVexException subtype with no state; callers tell it apart by type alone.
 */
package com.eldevex.common.exception;

public class BadUserCodeException extends EldeVexException {
}
