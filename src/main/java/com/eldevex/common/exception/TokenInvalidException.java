/*
 * Checked through its IOException base. getCode returns the value fixed at construction, because
 * the field is final.
 */
package com.eldevex.common.exception;

/**
 * The token endpoint refused to issue a token; code is the HTTP status.
 */
public class TokenInvalidException extends GoPOSIOException {

    private final int code;

    public TokenInvalidException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
