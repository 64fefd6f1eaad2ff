/*
 * Produces a copy of a bitmap whose four corners are rounded with separate radii. The output size
 * comes from the requested Size scaled back by Coil's FILL size multiplier. The input is centered
 * inside it through a translated BitmapShader. Filling a rounded-rect path with that shader keeps
 * only the pixels inside the corners. cacheKey, equals and hashCode all derive from the four
 * radii, so transforms with equal radii match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Coil's internal safeConfig and toPx

package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.util.safeConfig
import coil.util.toPx
import kotlin.math.roundToInt

/**
 * Radii are in pixels of the output bitmap, and the default 0 leaves a corner square.
 */
class RoundedCornersTransform(
        private val topLeft: Float = 0f,
        private val topRight: Float = 0f,
        private val bottomLeft: Float = 0f,
        private val bottomRight: Float = 0f
) : BitmapTransform {

    override val cacheKey: String =
            "${javaClass.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    /** Set the corner radius for all four corners to [radius]. **/
    constructor(radius: Float) : this(radius, radius, radius, radius)

    init {
        // A negative radius throws IllegalArgumentException at construction.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override fun equals(other: Any?) =
            this === other || other is RoundedCornersTransform &&
                    topLeft == other.topLeft && topRight == other.topRight &&
                    bottomLeft == other.bottomLeft && bottomRight == other.bottomRight

    /**
     * Combines the same four radii that equals compares, so equal transforms hash alike.
     */
    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val scale = Scale.FILL
        // When size.isOriginal is true the input dimensions are kept. Otherwise the requested size is
        // resolved with FILL.
        val outWidth = if (size.isOriginal) input.width else size.width.toPx(scale)
        val outHeight = if (size.isOriginal) input.height else size.height.toPx(scale)
        val translateDx: Float
        val translateDy: Float
        // With FILL the multiplier is the larger of outWidth/inputWidth and outHeight/inputHeight.
        // For a 200x100 input and a 100x100 request the ratios are 0.5 and 1.0, so the multiplier
        // is 1.0 and the output is 100x100.
        val multiplier = DecodeUtils.computeSizeMultiplier(input.width, input.height, outWidth, outHeight, scale)
        val width = (outWidth / multiplier).roundToInt()
        val height = (outHeight / multiplier).roundToInt()

        val output = Bitmap.createBitmap(width, height, input.safeConfig)

        // Continuing that example, translateDx is (100 - 200) / 2 = -50 and translateDy is 0, so
        // the centre 100x100 of the input is shown and 50 pixels are cropped from each side.
        // Positive offsets instead leave CLAMP repeating the edge pixels around the input.
        translateDx = (width - input.width) / 2f
        translateDy = (height - input.height) / 2f

        val canvas = Canvas(output)
        // Clearing to transparent keeps every pixel outside the rounded path transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val matrix = Matrix()
        matrix.setTranslate(translateDx, translateDy)
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                .apply { setLocalMatrix(matrix) }
        // Path.addRoundRect takes x and y radius pairs clockwise from top-left, which is why
        // bottomRight comes before bottomLeft. Equal pairs make each corner circular.
        val radii =
                floatArrayOf(
                        topLeft, topLeft,
                        topRight, topRight,
                        bottomRight, bottomRight,
                        bottomLeft, bottomLeft
                )
        val rectf = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path().apply { addRoundRect(rectf, radii, Path.Direction.CW) }
        canvas.drawPath(path, paint)

        return output
    }
}
