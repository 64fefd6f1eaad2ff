package z4;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class b_2
{
	private static Boolean b = null;
	private static Context a = null;

	public static synchronized boolean a(Context context)
	{
		Context applicationContext = context.getApplicationContext();

		// The cached answer is reused only for the same application context; any other context
		// recomputes it.
		if ((a != null) && (b != null) && (a == applicationContext)) {
			return b;
		}

		b = null;

		if (PlatformVersion.isAtLeastO()) {
			b = applicationContext.getPackageManager().isInstantApp();
		}
		else {
			try {
				// Otherwise, the presence of the instant-apps runtime class is what marks an
				// instant app.
				context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				b = true;
			}
			catch (ClassNotFoundException e) {
				b = false;
			}
		}

		a = applicationContext;

		return b;
	}
}
