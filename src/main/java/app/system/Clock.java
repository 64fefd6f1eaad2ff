package app.system;

/**
 * A clock interface.
 */
public interface Clock {

    /**
     * These are three separate time bases; only compare values taken from the same method.
     */
    long nanoTime();

    long elapsedRealtime();

    long currentTimeMillis();
}
