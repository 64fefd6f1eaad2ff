/*
 * Compose helpers that build a SystemBarStyler for the current view. rememberWindow uses a
 * dialog's window when there is one, and otherwise walks the context chain to an activity.
 * rememberSystemBarController keeps one SystemBarController per view and window pair.
 * ScrimColorTransform, exposed through getScrimTransform, can be passed as the controller's
 * transform; it darkens a color by compositing the 30% black scrim over it.
 */
package app.systembar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

// Translucent black laid over status bar colors that dark icons could not be read on.
private val DefaultScrimColor: Long = Color(
    red = 0.0f,
    green = 0.0f,
    blue = 0.0f,
    alpha = 0.3f,
).value.toLong()

private val ScrimTransform: (Color) -> Color = ScrimColorTransform

fun getDefaultScrimColor(): Long = DefaultScrimColor

fun getScrimTransform(): (Color) -> Color = ScrimTransform

/**
 * Unwraps ContextWrapper layers until it reaches an Activity; it returns null at the first context
 * that is neither.
 */
private fun findActivityWindow(context: Context): Window? {
    var chainedContext: Context = context
    while (true) {
        when (chainedContext) {
            is Activity -> return chainedContext.window
            is ContextWrapper -> chainedContext = chainedContext.baseContext
            else -> return null
        }
    }
}

// A dialog's own window wins over the window of the hosting activity.
@Composable
private fun rememberWindow(): Window? {
    val parent = LocalView.current.parent
    val dialogWindowProvider = parent as? DialogWindowProvider
    return dialogWindowProvider?.window
        ?: findActivityWindow(LocalView.current.context)
}

/**
 * The default window is looked up during composition, each time this runs without an explicit
 * window.
 */
@Composable
fun rememberSystemBarController(
    window: Window? = rememberWindow(),
): SystemBarStyler {
    val view = LocalView.current
    // A new controller is built only when the view or window changes.
    return remember(view, window) {
        SystemBarController(
            view = view,
            window = window,
        )
    }
}

private object ScrimColorTransform : (Color) -> Color {
    /**
     * Example: the 30% black scrim over opaque white gives alpha 0.3 + 0.7 = 1 and each channel 1
     * × 0.7 = 0.7, an opaque light grey.
     */
    private fun blendWithScrim(color: Long): Long =
        Color(getDefaultScrimColor().toULong()).compositeOver(Color(color.toULong())).value.toLong()

    override fun invoke(color: Color): Color =
        Color(blendWithScrim(color.value.toLong()).toULong())
}
