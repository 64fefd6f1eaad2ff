package app.auth;

import app.http.TokenInterceptor;
import app.http.TokenRefresher;

import lc.z_2;

import retrofit2.Retrofit;

public class ApiClientFactory
{
	private final String clientId = "YOUR_CLIENT_ID";
	private final String clientSecret = "YOUR_CLIENT_SECRET";

	private TokenProvider createTokenProvider(String url, String terminalId, z_2.a_2 client)
	{
		com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
		z_2 tokenClient = client.d();
		AuthApi api = new Retrofit
			.Builder()
			.addConverterFactory(fd.a_2.g(gson))
			.baseUrl(url)
			.client(tokenClient)
			.build()
			.create(AuthApi.class);
		return new TokenProvider(clientId, clientSecret, api, gson, terminalId);
	}

	/**
	 * Both clients come from the same builder; only the version client gets token handling.
	 */
	public VersionProvider createVersionProvider(z_2.a_2 builder, String url, String terminalId, TokenStore tokenStore)
	{
		// The token client is built before the interceptor and refresher are added, so token
		// requests go out without them.
		final TokenAuthenticator authenticator = new TokenAuthenticator(tokenStore, createTokenProvider(url, terminalId, builder));
		z_2 client = builder.a(new TokenInterceptor(authenticator, false)).c(new TokenRefresher(authenticator)).d();

		Retrofit retrofit = new Retrofit
			.Builder()
			.addConverterFactory(fd.a_2.f())
			.baseUrl(url)
			.client(client)
			.build();

		return new VersionProvider(retrofit.create(VersionApi.class));
	}
}
