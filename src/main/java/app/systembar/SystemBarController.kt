package app.systembar

import android.view.View
import android.view.Window

import androidx.core.view.WindowCompat

import s0.g2_2
import s0.i2_2

class SystemBarController(
    private val view: View,
    private val window: Window?,
) : SystemBarStyler {
    /**
     * Null whenever there is no window, so every icon and color call then does nothing.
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
        transformColorForLightContent: (g2_2) -> g2_2,
    ) {
        setLightIcons(darkIcons)
        // Without a window the color request is dropped.
        window?.let { nativeWindow ->
            // Dark icons were asked for but the system can't show them, so the color is adjusted instead.
            val requestedColor =
                if (darkIcons && insetsController?.a() != true) {
                    transformColorForLightContent(g2_2.i(color)).w()
                } else {
                    color
                }
            nativeWindow.setStatusBarColor(i2_2.k(requestedColor))
        }
    }

    fun setLightIcons(value: Boolean) {
        insetsController?.c(value)
    }
}
