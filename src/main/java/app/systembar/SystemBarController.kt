/*
 * Implements SystemBarStyler for one window. It first sets whether status-bar icons are dark
 * through the window's insets controller, then paints the status bar. When dark icons were
 * requested but the controller does not report them as active, the color goes through the caller's
 * transform first.
 */
package app.systembar

import android.view.View
import android.view.Window

import androidx.core.view.WindowCompat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class SystemBarController(
    private val view: View,
    private val window: Window?,
) : SystemBarStyler {
    /**
     * With no window there is no controller, so setDarkIcons and applyStatusBarColor do nothing.
     */
    private val insetsController =
        if (window == null) {
            null
        } else {
            WindowCompat.getInsetsController(window, view)
        }

    override fun applyStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        setDarkIcons(darkIcons)
        window?.let { nativeWindow ->
            // Dark icons were asked for but the system can't show them, so the color is adjusted instead.
            val requestedColor =
                if (darkIcons && insetsController?.isAppearanceLightStatusBars != true) {
                    // Colors travel as the packed Color value in a Long; toULong rebuilds the
                    // Color, and toArgb converts it to the int that setStatusBarColor takes.
                    transformColorForLightContent(Color(color.toULong())).value.toLong()
                } else {
                    color
                }
            nativeWindow.setStatusBarColor(Color(requestedColor.toULong()).toArgb())
        }
    }

    fun setDarkIcons(darkIcons: Boolean) {
        insetsController?.isAppearanceLightStatusBars = darkIcons
    }
}
