/*
 * Gathers the results of one sync run by scope. forScope lazily creates and returns the
 * ScopeResult for a scope, callers apply each SyncResult to it, and the change queries scan the
 * saved ids. Map access goes through synchronized methods, so scopes can be looked up from more
 * than one thread.
 */
package sync;

import com.eldevex.godelivery.domain.model.sync.SyncScope;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Collects, per scope, the ids that one sync run saved locally.
 */
public class SyncCallback {
    private final Map<SyncScope, ScopeResult> scopes = new EnumMap<>(SyncScope.class);

    public synchronized ScopeResult forScope(SyncScope scope) {
        ScopeResult result = scopes.get(scope);
        if (result == null) {
            result = new ScopeResult();
            scopes.put(scope, result);
        }
        return result;
    }

    /**
     * A scope that was fetched but saved nothing does not count, since only a non-empty updated
     * list does.
     */
    public synchronized boolean hasChanges() {
        for (ScopeResult result : scopes.values()) {
            if (!result.updated.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean hasChangesIn(SyncScope scope) {
        ScopeResult result = scopes.get(scope);
        // A scope that was never passed to forScope reads as unchanged instead of failing.
        return result != null && !result.updated.isEmpty();
    }

    public static class ScopeResult {
        public final List<Long> updated = new ArrayList<>();

        public void apply(SyncResult result) {
            updated.addAll(result.updated);
        }
    }
}
