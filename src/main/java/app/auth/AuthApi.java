/*
 * Retrofit endpoint for token requests; each map entry becomes a URL query parameter of the POST.
 */
package app.auth;

import app.model3.TokenResponse;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface AuthApi
{

	@POST("/oauth/token")
	retrofit2.Call<TokenResponse> requestToken(@QueryMap Map<String, String> data);
}
