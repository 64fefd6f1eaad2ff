package app.auth;

import app.http.TokenSource;
import app.model3.TokenResponse;

import java.io.IOException;

/**
 * Serves access tokens from the store and falls back to the provider when none is stored. Each
 * fetched token is saved before it is returned, so later getToken calls reuse it.
 */
public class TokenAuthenticator implements TokenSource
{
	private final TokenStore tokenStore;
	private final TokenProvider tokenProvider;

	public TokenAuthenticator(TokenStore tokenStore, TokenProvider tokenProvider)
	{
		this.tokenStore = tokenStore;
		this.tokenProvider = tokenProvider;
	}

	@Override
	public void clearToken() throws IOException
	{
		tokenStore.clearToken();
	}

	@Override
	public String refreshToken() throws IOException
	{
		// Always fetches a new token, even when one is stored; failures from the provider
		// propagate unchanged.
		final TokenResponse response = tokenProvider.fetchAccessToken();
		tokenStore.saveToken(response.getAccessToken());

		return response.getAccessToken();
	}

	@Override
	public String getToken() throws IOException
	{
		final String token = tokenStore.getToken();

		// A null stored token means none is saved, which triggers a fetch and save.
		if (token == null) {
			return refreshToken();
		}

		return token;
	}
}
