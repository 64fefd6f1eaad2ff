/*
 * Declares a transform that draws onto a Canvas and reports the resulting pixel opacity.
 */
package app.transform

import android.graphics.Canvas
import coil.transform.PixelOpacity

interface CanvasTransform {
    fun transform(canvas: Canvas): PixelOpacity
}
