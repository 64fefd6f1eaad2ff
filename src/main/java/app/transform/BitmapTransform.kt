package app.transform

import android.graphics.Bitmap
import coil.size.Size

/**
 * Implementations here compare equal exactly when their cacheKey strings match.
 */
interface BitmapTransform {

    /**
     * A key to identify this transformation, including its attributes.
     */
    val cacheKey: String

    /**
     * @param input The [Bitmap] to transform.
     * @param size The size that the [input] should be transformed to.
     * @return The transformed [Bitmap].
     */
    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
