/*
 * Connection failures implement this to expose their error details. getRequest gives null unless
 * an implementer overrides it.
 */
package com.eldevex.common.exception;

/**
 * A failed call to a server: its error code and texts, and the request when known.
 */
public interface BaseConnectionException {
    int getErrorCode();

    String getErrorDetail();

    String getErrorMessage();

    default Object getRequest() {
        return null;
    }
}
