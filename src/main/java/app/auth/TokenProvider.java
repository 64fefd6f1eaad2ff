/*
 * Requests an OAuth client-credentials token for a terminal with one blocking Retrofit call. The
 * client id, secret, grant type and terminal id go into the query map. Failures are split into two
 * kinds: transport errors and non-2xx replies.
 */
package app.auth;

import app.model3.TokenResponse;

import com.eldevex.common.exception.TokenInvalidException;
import com.eldevex.provider.common.exception.ConnectionException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class TokenProvider
{
	private final String clientId;
	private final String clientSecret;
	private final AuthApi api;
	private final com.google.gson.Gson gson;
	private final String terminalId;

	public TokenProvider(String clientId, String clientSecret, AuthApi api, com.google.gson.Gson gson, String terminalId)
	{
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		this.api = api;
		this.gson = gson;
		this.terminalId = terminalId;
	}

	public TokenResponse fetchAccessToken() throws IOException
	{
		// Four fixed keys; AuthApi sends them as query parameters, and Retrofit omits any entry
		// whose value is null.
		Map<String, String> map = new HashMap<>();
		map.put("client_id", this.clientId);
		map.put("client_secret", this.clientSecret);
		map.put("grant_type", "client_credentials");
		map.put("terminal_id", this.terminalId);
		Response<TokenResponse> response;

		try {
			// Blocking call; it must not run on the Android main thread.
			response = api.requestToken(map).execute();
		}
		catch (IOException ex) {
			// Only transport failures land here and are rethrown as ConnectionException; HTTP
			// error statuses do not throw from execute().
			throw ConnectionException.create(ex);
		}

		if (!response.isSuccessful()) {
			// A non-2xx status, for example 401, becomes a TokenInvalidException that carries that
			// code.
			throw new TokenInvalidException(response.code(), null);
		}

		// Retrofit's body() can be null even on success, for example for a 204 reply.
		return response.body();
	}
}
