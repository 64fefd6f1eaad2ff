/*
 * Contract that turns a value plus Coil request options into a cache key string.
 */
package app.cachekey

import coil.request.Options

interface CacheKeyer<T : Any> {
    fun generateKey(data: T, options: Options): String
}
