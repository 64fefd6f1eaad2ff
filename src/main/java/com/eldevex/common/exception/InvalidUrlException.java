/*
 * A checked EldeVexException subtype with no state, identified by type alone.
 */
package com.eldevex.common.exception;

public class InvalidUrlException extends EldeVexException {
}
