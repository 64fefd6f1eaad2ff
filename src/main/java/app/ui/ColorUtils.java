package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

public class ColorUtils {

	public static final String   defaultColorString = "#A0A5A9";
	public static final int      defaultColor       = Color.parseColor(ColorUtils.defaultColorString);

	/**
	 * Funkcja pozwalajaca na rozjasnienie/przyciemnienie koloru.
	 *
	 * @param color  Color to brighten.
	 * @param factor Number between -1 and 1. Can increase or decrease the brightness of a color
	 *               by the factor percentage.
	 */
	public static int brighten(int color, double factor) {
		int   red   = Color.red  (color);
		int   green = Color.green(color);
		int   blue  = Color.blue (color);

		// Adds factor times 255 to each channel, kept within 0 to 255. For example, red 100 with
		// factor 0.2 gives 100 + 51 = 151.
		red   = (int)Math.round(Math.max(0, Math.min(255, red   + 255 * factor)));
		green = (int)Math.round(Math.max(0, Math.min(255, green + 255 * factor)));
		blue  = (int)Math.round(Math.max(0, Math.min(255, blue  + 255 * factor)));

		return Color.argb(Color.alpha(color), red, green, blue);
	}

	@SuppressWarnings("deprecation")
	public static int getColor(Context context, int colorId) {
		// The theme-aware overload exists from API 23; older versions use the deprecated one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			return (context.getResources().getColor(colorId, null));
		return (context.getResources().getColor(colorId));
	}

	public static float getColorLightness(int color) {
		// Gives 1 minus the mean channel over 255, so black is 1 and white is 0. For example,
		// (255,0,0) averages 85 and gives about 0.667.
		float avg = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3f;
		return 1f - avg/255f;
	}

    /** Returns a color state list used in a UI element. */
    @SuppressWarnings("deprecation")
    public static ColorStateList getColorStateList(Context context, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColorStateList(colorId, null);
        } else {
            return context.getResources().getColorStateList(colorId);
        }
    }

    /** Returns a color state list used in a UI element. */
    public static ColorStateList getColorStateListByColor(int color) {
        return ColorStateList.valueOf(color);
    }
	
	public static int manipulateColor(int color, float factor) {
		int a = Color.alpha(color);
		// Scales each RGB channel and keeps alpha. With factor 1.2, 200 becomes 240 and 250
		// becomes 300, which is capped to 255.
		int r = Math.round(Color.red  (color) * factor);
		int g = Math.round(Color.green(color) * factor);
		int b = Math.round(Color.blue (color) * factor);

		return Color.argb(a,
				Math.min(r,255),
				Math.min(g,255),
				Math.min(b,255));
	}

	public static int parseColor(String colorString) {
		return parseColor(colorString, defaultColor);
	}
	
	public static int parseColor(String colorString, int defColor) {
		int color = defColor;
		// A null or empty string, or one Color.parseColor rejects, yields defColor.
		if (!TextUtils.isEmpty(colorString)) {
			try {
				color = Color.parseColor(colorString);
			} catch (Exception ex) {
				color = defColor;
			}
		}
		return (color);
	}
}
