/*
 * Maps a token reply's snake_case JSON keys onto fields through Gson and exposes only the access
 * and refresh tokens.
 */
package app.model3;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TokenResponse implements Serializable {

    /**
     * This stays 0 when the JSON omits the key.
     */
    @SerializedName("expires_in")
    private int expiresIn;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
