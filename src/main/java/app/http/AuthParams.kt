/*
 * Equality, hashing and string form for OkHttp challenges that look only at scheme and auth
 * parameters. The hash uses the same two fields as the equality check, so the two stay consistent.
 */
package app.http

import okhttp3.Challenge

internal fun Challenge.authEquals(other: Any?): Boolean {
  return other is Challenge &&
      other.scheme == scheme &&
      other.authParams == authParams
}

internal fun Challenge.authHashCode(): Int {
  var result = 29
  result = 31 * result + scheme.hashCode()
  result = 31 * result + authParams.hashCode()
  return result
}

internal fun Challenge.authToString(): String = "$scheme authParams=$authParams"
