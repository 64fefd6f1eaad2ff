/*
 * syncTime's return value tells whether the sync actually ran.
 */
package service;

public interface TimeSyncService {
    /**
     * @return false when skipped because the last sync is recent
     */
    boolean syncTime();
}
