/*
 * Lets the token interceptor and authenticator read, drop and renew a token, each call possibly
 * failing with IOException.
 */
package app.http

import java.io.IOException

/**
 * Where the HTTP clients get their bearer token.
 */
interface TokenSource {
    @Throws(IOException::class)
    fun clearToken()

    @Throws(IOException::class)
    fun refreshToken(): String

    @Throws(IOException::class)
    fun getToken(): String
}
