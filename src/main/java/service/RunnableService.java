/*
 * Something that can be stopped and asked whether it still runs.
 */
package service;

public interface RunnableService {
    void stop();

    boolean isRunning();
}
