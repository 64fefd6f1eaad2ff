package app.systembar

import s0.g2_2

/**
 * SystemBarController calls the transform only when dark icons are requested.
 */
interface SystemBarStyler {
    fun applyStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (g2_2) -> g2_2,
    )
}
