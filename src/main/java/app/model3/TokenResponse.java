package app.model3;

import java.io.Serializable;

import l7.c_2;

/**
 * Implements Serializable, so renaming or retyping these fields changes the serialized form.
 */
public class TokenResponse implements Serializable {

    @c_2("expires_in")
    private int expiresIn;

    @c_2("access_token")
    private String accessToken;

    @c_2("refresh_token")
    private String refreshToken;

    @c_2("token_type")
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }
}
