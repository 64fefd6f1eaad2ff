@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Coil's internal safeConfig

package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import coil.util.safeConfig

class CircleCropTransform : BitmapTransform {

    override val cacheKey: String = javaClass.name

    override fun equals(other: Any?) = other is CircleCropTransform

    override fun hashCode() = javaClass.hashCode()

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The output is a square of the shorter side, so the longer side is cropped equally at
        // both ends.
        val min = Math.min(input.width, input.height)

        val radius = min / 2f

        // Create a new bitmap suitable for a mutable canvas to operate upon.
        val output = Bitmap.createBitmap(min, min, input.safeConfig)
        val canvas = Canvas(output)

        // Draw a circle on the canvas.
        canvas.drawCircle(radius, radius, radius, paint)

        // Draw the bitmap onto the canvas.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps bitmap pixels only inside the circle drawn before it. The offsets centre
        // the input: a 200x100 input gives -50, 0.
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)

        return output
    }

}
