package com.eldevex.common.exception;

/**
 * Checked base of the app's domain exceptions.
 */
public class EldeVexException extends Exception {
}
