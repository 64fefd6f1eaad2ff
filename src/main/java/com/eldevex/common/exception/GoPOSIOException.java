/*
 * An IOException subtype with an optional message. TokenInvalidException extends it to add a
 * status code.
 */
package com.eldevex.common.exception;

import java.io.IOException;

/**
 * An IOException, so HTTP client code can throw it.
 */
public class GoPOSIOException extends IOException {

    public GoPOSIOException() {
    }

    public GoPOSIOException(String message) {
        super(message);
    }
}
