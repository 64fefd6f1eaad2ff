package app.auth;

import app.model3.TokenResponse;

import gd.o_2;
import gd.u_2;

import java.util.Map;

public interface AuthApi
{

	/**
	 * TokenProvider fills the map with client_id, client_secret, grant_type and terminal_id.
	 */
	@o_2("/oauth/token")
	retrofit2.Call<TokenResponse> requestToken(@u_2 Map<String, String> data);
}
