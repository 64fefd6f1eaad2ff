/*
 * OkHttp calls authenticate on a 401 reply; a returned request is retried, while null gives up.
 */
package app.http

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On 401 drops the token, fetches a new one and retries the request once with it.
 */
class TokenRefresher(private val source: TokenSource) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this 401 already came from a retry, so it stops there rather than
        // loop.
        if (response.priorResponse != null) {
            return null
        }
        source.clearToken()
        val token = source.refreshToken()
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
