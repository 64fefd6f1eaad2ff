/*
 * Helpers that resolve a media type's charset and narrow a socket's cipher suites to those a
 * connection spec lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // OkHttp's internal CipherSuite.ORDER_BY_NAME

package app.http

import java.nio.charset.Charset
import kotlin.text.Charsets.UTF_8
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.internal.intersect

internal fun MediaType?.charsetOrDefault(defaultValue: Charset = UTF_8): Charset = this?.charset(defaultValue) ?: defaultValue

/**
 * Returns the declared charset with the type unchanged. Without a charset it returns UTF-8 and the
 * type rewritten to say utf-8. A null type gives UTF-8 and null.
 */
internal fun MediaType?.splitCharset(): Pair<Charset, MediaType?> {
  val contentType = this
  val charset = contentType?.charset()
  val mediaType = if (contentType != null && charset == null) {
    "$contentType; charset=utf-8".toMediaType()
  } else {
    contentType
  }
  return Pair(charset ?: UTF_8, mediaType)
}

internal fun ConnectionSpec.intersectCipherSuites(
  socketEnabledCipherSuites: Array<String>
): Array<String> {
  val cipherSuites = this.cipherSuites?.map { it.javaName }?.toTypedArray()
  // A spec with no cipher suite list leaves the socket's enabled suites unchanged.
  return if (cipherSuites != null) {
    // Keeps only the socket suites that the spec also names, compared by name with OkHttp's
    // cipher-suite name ordering.
    socketEnabledCipherSuites.intersect(cipherSuites, CipherSuite.ORDER_BY_NAME)
  } else {
    socketEnabledCipherSuites
  }
}
