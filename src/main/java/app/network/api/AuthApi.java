/*
 * Declares the Retrofit calls for authentication: requesting an OAuth token and reading the
 * current user's record.
 */
package app.network.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import response.ApiResponse;
import app.model3.TokenResponse;
import user.UserInfo;

public interface AuthApi {


    /**
     * Every token request parameter travels as a query string entry from the map, not in a request
     * body.
     */
    @POST("oauth/token")
    Call<TokenResponse> requestOAuthToken(@QueryMap Map<String, String> params);


    /**
     * The leading slash resolves this path from the base URL's host. The token goes in the query,
     * and each include element becomes its own include parameter.
     */
    @GET("/api/v3/me")
    Call<ApiResponse<List<UserInfo>>> getCurrentUser(
            @Query("access_token") String accessToken,
            @Query("include") List<String> include);

}
