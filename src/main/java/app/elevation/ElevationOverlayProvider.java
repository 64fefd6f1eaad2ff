package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Derives a surface color from an elevation by blending toward the elevation overlay color and
 * optionally tinting with a faint overlay accent color. When disabled, colors pass through
 * unchanged.
 */
public class ElevationOverlayProvider {

    /**
     * Fixed tint alpha on a 0 to 255 scale: 0.02 * 255 = 5.1, which rounds to 5.
     */
    private static final int COLOR_ALPHA = Math.round(0.02f * 255);
    private final boolean enabled;
    private final int elevationOverlayAccentColor;
    private final int colorSurface;
    private final int elevationOverlayColor;
    private final float displayDensity;
    
    public ElevationOverlayProvider(Context context) {
        // Arguments must follow the order of the other constructor: enabled, overlay color,
        // overlay accent color, surface color, density. Missing theme attributes fall back to
        // false or color 0.
        this(
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }
    
    private boolean isThemeSurfaceColor(int color) {
        // Alpha is forced to 255 first, so a translucent copy of the surface color still
        // matches.
        return ColorUtils.setAlphaComponent(color, 255) == this.colorSurface;
    }
    
    // Alpha grows logarithmically with elevation relative to screen density, capped at 1.
    public float calculateOverlayAlpha(float elevation) {
        // A zero or negative density or elevation yields no overlay at all.
        if (!(this.displayDensity <= 0.0F) && !(elevation <= 0.0F)) {
            // Example: elevation equal to density gives log1p(1) ≈ 0.693, so (4.5 * 0.693 + 2) /
            // 100 ≈ 0.051.
            float alpha = (4.5F * (float) Math.log1p(elevation / this.displayDensity) + 2.0F) / 100.0F;
            return Math.min(alpha, 1.0F);
        } else {
            return 0.0F;
        }
    }
    
    public int overlayWithElevation(int baseColor, float elevation) {
        float alpha = this.calculateOverlayAlpha(elevation);
        // The caller's alpha is saved here and put back at the end.
        int originalAlpha = Color.alpha(baseColor);
        // Blending is done on the opaque color so the input alpha does not weigh into the mix.
        int opaqueBaseColor = ColorUtils.setAlphaComponent(baseColor, 255);
        int elevatedBaseColor = MaterialColors.layer(opaqueBaseColor, this.elevationOverlayColor, alpha);
        // An accent color of 0 skips the tint step.
        if (alpha > 0.0F && this.elevationOverlayAccentColor != 0) {
            int accentColorWithAlpha = ColorUtils.setAlphaComponent(elevationOverlayAccentColor, COLOR_ALPHA);
            elevatedBaseColor = MaterialColors.layer(elevatedBaseColor, accentColorWithAlpha);
        }
        // The result keeps the input's alpha, whatever the blend produced.
        return ColorUtils.setAlphaComponent(elevatedBaseColor, originalAlpha);
    }
    
    public int overlayIfEnabled(int baseColor, float elevation) {
        // Only the theme surface color, compared with alpha ignored, is changed. Any other
        // color is returned unchanged.
        return this.enabled && isThemeSurfaceColor(baseColor) ? this.overlayWithElevation(baseColor, elevation) : baseColor;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public ElevationOverlayProvider(boolean enabled, int elevationOverlayColor, int elevationOverlayAccentColor, int colorSurface, float displayDensity) {
        this.enabled = enabled;
        this.elevationOverlayColor = elevationOverlayColor;
        this.elevationOverlayAccentColor = elevationOverlayAccentColor;
        this.colorSurface = colorSurface;
        this.displayDensity = displayDensity;
    }
}
