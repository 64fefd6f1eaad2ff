package app.transform

import android.graphics.Bitmap
import android.graphics.Color
import coil.size.Size
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundedCornersTransformTest {
    @Test
    fun cropsTheCentreToTheRequestedShapeWithClearCorners() = runBlocking<Unit> {
        val input = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val output = RoundedCornersTransform(20f).transform(input, Size(50, 50))
        assertEquals(listOf(100, 100), listOf(output.width, output.height))
        assertEquals(Color.TRANSPARENT, output.getPixel(0, 0))
        assertEquals(Color.TRANSPARENT, output.getPixel(99, 99))
        assertEquals(Color.RED, output.getPixel(50, 50))
    }
}
