/*
 * Builds URI cache keys from the URI's string form. android.resource URIs also get the current
 * night-mode configuration appended, so light and dark variants are cached separately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Coil's internal nightMode

package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util.nightMode

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun generateKey(data: Uri, options: Options) = if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
        data.toString() + '-' + options.context.resources.configuration.nightMode
    } else {
        data.toString()
    }
}
