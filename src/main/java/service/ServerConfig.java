/*
 * SyncDataUseCase calls start only after its first full sync finishes.
 */
package service;

/**
 * Starts and stops the background sync service.
 */
public interface ServerConfig {
    void start();

    void stop();
}
