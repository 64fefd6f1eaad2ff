package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import app.util.ConfigUtils

class UriCacheKeyer : CacheKeyer<Uri> {

    /**
     * Resource URIs can resolve differently per configuration, so the configuration key is
     * appended after '-'.
     */
    override fun generateKey(data: Uri, options: Options) = if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
        data.toString() + '-' + ConfigUtils.toKey(options.context.resources.configuration)
    } else {
        data.toString()
    }
}
