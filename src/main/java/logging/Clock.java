/*
 * Reporting contract for errors and messages; implementations decide where they go.
 */
package logging;

/**
 * The error reporter (not a clock).
 */
public interface Clock {
    void reportError(Throwable t);

    void logMessage(String msg);

    void reportIfEnabled(Exception ex);

    void recordException(Throwable t);
}
