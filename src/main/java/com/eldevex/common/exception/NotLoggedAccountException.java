/*
 * Checked; both account use cases throw it when no account data is stored.
 */
package com.eldevex.common.exception;

public class NotLoggedAccountException extends EldeVexException {
}
