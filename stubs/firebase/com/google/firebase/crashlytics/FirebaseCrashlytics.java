/*
 * Prints each message or exception to standard error at once, where the real SDK keeps log
 * messages only to send them with the next crash or non-fatal report.
 */
package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics, which is not served to this build: the same entry points the
 * app calls, printing to standard error instead of uploading a report.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        System.err.println("Crashlytics stand-in: " + throwable);
    }

    public void log(String message) {
        System.err.println("Crashlytics stand-in: " + message);
    }
}
