/*
 * Builds the Retrofit clients for the version service: a bare client for token requests and an
 * authenticated client for version calls. createVersionProvider wraps a TokenStore and a
 * TokenProvider in a TokenAuthenticator, then adds a TokenInterceptor and a TokenRefresher to the
 * shared builder. The order of calls matters, because the token client has to be built before that
 * builder gains its auth hooks.
 */
package app.auth;

import app.http.TokenInterceptor;
import app.http.TokenRefresher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory
{
	private final String clientId = "YOUR_CLIENT_ID";
	private final String clientSecret = "YOUR_CLIENT_SECRET";

	private TokenProvider createTokenProvider(String url, String terminalId, OkHttpClient.Builder client)
	{
		com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
		// Built now, while the builder has no TokenInterceptor yet; OkHttpClient.Builder.build()
		// copies the builder's current lists, so later additions do not reach token requests, and
		// those requests do not themselves need a token.
		OkHttpClient tokenClient = client.build();
		AuthApi api = new Retrofit
			.Builder()
			.addConverterFactory(GsonConverterFactory.create(gson))
			.baseUrl(url)
			.client(tokenClient)
			.build()
			.create(AuthApi.class);
		return new TokenProvider(clientId, clientSecret, api, gson, terminalId);
	}

	public VersionProvider createVersionProvider(OkHttpClient.Builder builder, String url, String terminalId, TokenStore tokenStore)
	{
		final TokenAuthenticator authenticator = new TokenAuthenticator(tokenStore, createTokenProvider(url, terminalId, builder));
		// Each request passes through the interceptor, and OkHttp calls the TokenRefresher
		// authenticator when a response demands authentication; both share one TokenAuthenticator
		// and so one token store.
		OkHttpClient client = builder.addInterceptor(new TokenInterceptor(authenticator, false)).authenticator(new TokenRefresher(authenticator)).build();

		// Uses Retrofit's default Gson converter, not the instance created for the token client.
		Retrofit retrofit = new Retrofit
			.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(url)
			.client(client)
			.build();

		return new VersionProvider(retrofit.create(VersionApi.class));
	}
}
