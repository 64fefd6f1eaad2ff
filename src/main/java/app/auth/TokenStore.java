package app.auth;

/**
 * If getToken returns null, TokenAuthenticator fetches a new token and saves it.
 */
public interface TokenStore
{
	/**
	 * Get the access token.
	 *
	 * @return the access token.
	 */
	String getToken();

	/**
	 * Save the access token.
	 *
	 * @param token the token to save.
	 */
	void saveToken(String token);

	/**
	 * Clear the access token.
	 */
	void clearToken();
}
