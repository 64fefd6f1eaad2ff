/*
 * start takes a Runnable as the sync callback; stop and isRunning match the shape of
 * RunnableService.
 */
package service;

public interface SyncRunner {
    void start(Runnable onSyncCallback);

    void stop();

    boolean isRunning();
}
