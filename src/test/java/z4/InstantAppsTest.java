/*
 * Checks, under Robolectric, that InstantApps.isInstantApp reads the instant private flag from the
 * app's package info and then keeps that answer.
 */
package z4;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstantAppsTest {
    @Test
    public void readsThePackageFlagAndKeepsTheAnswerForThatApplication() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertTrue(InstantApps.isInstantApp(app));
        info.privateFlags &= ~ApplicationInfo.PRIVATE_FLAG_INSTANT;
        // This assertion is still true after the flag is cleared, so the first answer is reused
        // for this application rather than read from the flag again.
        assertTrue(InstantApps.isInstantApp(app));
    }
}
