package app.attrs;

import androidx.core.R;

/**
 * Attribute id arrays for styleable lookups.
 */
public final class AttributeIds
{
	public static int defaultStyle;

	/**
	 * Keep the ids in each array in ascending order; attribute lookups use each id's position, so
	 * reordering breaks them.
	 */
	public static int[] ColorStateListItem = {
		16843173, 16843551, 16844359, 2130903092, 2130903720
	};

	public static int[] FontFamily = {
		2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590
	};

	public static int[] FontFamilyFont = {
		16844082, 16844083, 16844095, 16844143, 16844144, 2130903581, 2130903591, 2130903593,
		2130903594, 2130904395
	};

	public static int[] GradientColor = {
		16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
		16844049, 16844050, 16844051
	};

	public static int[] GradientColorItem = {
		16843173, 16844052
	};

	public static int[] attrsGroupF = {
		2130904218
	};

	static {
		// The ids above are those of the build they were copied from; this build's aapt numbers
		// attributes anew, so the androidx.core arrays replace them.
		ColorStateListItem = R.styleable.ColorStateListItem;
		FontFamily = R.styleable.FontFamily;
		FontFamilyFont = R.styleable.FontFamilyFont;
		GradientColor = R.styleable.GradientColor;
		GradientColorItem = R.styleable.GradientColorItem;
	}
}
