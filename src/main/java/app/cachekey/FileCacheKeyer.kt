/*
 * Builds file cache keys from the path, optionally adding the last-modified time so edited files
 * get new keys.
 */
package app.cachekey

import java.io.File
import coil.request.Options

class FileCacheKeyer(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyer<File> {

    override fun generateKey(data: File, options: Options) = if (addLastModifiedToFileCacheKey) {
        // For example, path /img/a.png last modified at 5000 ms gives /img/a.png:5000.
        data.path + ':' + data.lastModified()
    } else {
        data.path
    }
}
