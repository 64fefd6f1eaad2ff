/*
 * Implements Clock by forwarding each method to the matching Java or Android system clock, through
 * one shared instance.
 */
package app.system;

import android.os.SystemClock;

/**
 * The default clock implementation backed by the system clocks.
 */
public class DefaultClock implements Clock {

    /**
     * Created eagerly when the class loads, and the private constructor stops any other instance
     * being made.
     */
    private static final DefaultClock instance = new DefaultClock();

    private DefaultClock() {}

    public static Clock getInstance() {
        return DefaultClock.instance;
    }

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final long elapsedRealtime() {
        // Counts milliseconds since boot, including time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
