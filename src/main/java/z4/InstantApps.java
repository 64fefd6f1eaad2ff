/*
 * Answers whether the app runs as an instant app and caches the answer in static fields tied to
 * the application context. The method is synchronized, so the two cache fields are always read and
 * written together.
 */
package z4;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantApps
{
	private static Boolean cachedIsInstantApp = null;
	private static Context cachedContext = null;

	public static synchronized boolean isInstantApp(Context context)
	{
		Context applicationContext = context.getApplicationContext();

		// The cached answer is reused only for the same application context; any other context
		// recomputes it.
		if ((cachedContext != null) && (cachedIsInstantApp != null) && (cachedContext == applicationContext)) {
			return cachedIsInstantApp;
		}

		cachedIsInstantApp = null;

		// From Android O on, the platform answers directly; older versions probe for a runtime
		// class instead.
		if (PlatformVersion.isAtLeastO()) {
			cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
		}
		else {
			try {
				// Otherwise, the presence of the instant-apps runtime class is what marks an
				// instant app.
				context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				cachedIsInstantApp = true;
			}
			catch (ClassNotFoundException e) {
				cachedIsInstantApp = false;
			}
		}

		// Stored only after a result has been computed, so the cache check above finds both fields
		// set.
		cachedContext = applicationContext;

		return cachedIsInstantApp;
	}
}
