/*
 * Takes listeners of any SyncListener subtype and dispatches SyncCallback objects.
 */
package service;

import java.util.List;

import sync.SyncCallback;

public interface SessionStore {
    void dispatch(SyncCallback callback);

    <T extends SyncListener> void register(List<T> listeners);
}
