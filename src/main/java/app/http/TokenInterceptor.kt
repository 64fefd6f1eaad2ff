/*
 * Runs on every request of a client it is added to, reading the token afresh each time so that a
 * refreshed token is used at once.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the token to each request: as the access_token query parameter when queryParameter is set,
 * otherwise as the Bearer Authorization header.
 */
class TokenInterceptor(private val source: TokenSource, private val queryParameter: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = source.getToken()
        val request = chain.request()
        return chain.proceed(
            if (queryParameter) {
                // Existing query parameters stay, and access_token is appended after them.
                request.newBuilder().url(request.url.newBuilder().addQueryParameter("access_token", token).build()).build()
            } else {
                // header replaces any Authorization header the request already had.
                request.newBuilder().header("Authorization", "Bearer $token").build()
            }
        )
    }
}
