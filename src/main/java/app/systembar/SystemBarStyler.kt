/*
 * Contract for setting the status-bar color and icon tone, with a transform used when dark icons
 * are unavailable.
 */
package app.systembar

import androidx.compose.ui.graphics.Color

interface SystemBarStyler {
    fun applyStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )
}
