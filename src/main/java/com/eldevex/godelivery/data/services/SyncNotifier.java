/*
 * Fans sync results out to registered listeners. dispatch returns at once when the callback has no
 * changes. Otherwise it calls onSync on each listener that has at least one changed scope among
 * getScopes. Listeners sit in a CopyOnWriteArrayList, so register may run during a dispatch, which
 * iterates over a snapshot. A listener registered twice is notified twice.
 */
package com.eldevex.godelivery.data.services;

import com.eldevex.godelivery.domain.model.sync.SyncScope;

import service.SessionStore;
import service.SyncListener;
import sync.SyncCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SyncNotifier implements SessionStore {
    private List<SyncListener> listeners = new CopyOnWriteArrayList<>();

    private boolean hasChangedScope(SyncCallback callback, List<SyncScope> scopes) {
        for (SyncScope scope : scopes) {
            if (callback.hasChangesIn(scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispatch(SyncCallback callback) {
        if (!callback.hasChanges()) {
            return;
        }

        for (SyncListener l : this.listeners) {
            if (hasChangedScope(callback, l.getScopes())) {
                l.onSync(callback);
            }
        }
    }

    @Override
    public <T extends SyncListener> void register(List<T> listeners) {
        this.listeners.addAll(listeners);
    }
}
