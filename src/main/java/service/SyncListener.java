/*
 * Each listener names the sync scopes it cares about and is given a run's SyncCallback through
 * onSync.
 */
package service;

import com.eldevex.godelivery.domain.model.sync.SyncScope;

import java.util.List;

import sync.SyncCallback;

public interface SyncListener {
    List<SyncScope> getScopes();

    void onSync(SyncCallback callback);
}
