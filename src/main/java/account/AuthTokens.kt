package account

/**
 * The user's OAuth pair: the access token for API calls and the refresh token that renews it.
 */
class AuthTokens(val accessToken: String, val refreshToken: String?)
