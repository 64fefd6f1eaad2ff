/*
 * Reads the orientation from the context's current resource configuration. The two checks compare
 * it with single constants, so both are false when the orientation is undefined.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

public class OrientationUtils
{
	public static int getCurrentOrientation(Context context)
	{
		return context.getResources().getConfiguration().orientation;
	}

	public static boolean isLandscapeOrientation(Context context)
	{
		return getCurrentOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static boolean isPortraitOrientation(Context context)
	{
		return getCurrentOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
	}
}
