/*
 * Downloads sync data page by page for a list of scopes. A subclass supplies fetchPage for one
 * page. fetchAllPages calls it in a loop, merging each page into one SyncResult and moving the
 * request's lastId cursor to the last id of the page. syncScopes runs that loop for each scope and
 * applies the result to the callback's entry for that scope. The request object is mutated across
 * pages and scopes, and downloadedCount is instance state written by the loop and read by the log
 * line.
 */
package com.eldevex.godelivery.data.services;

import android.util.Log;

import com.eldevex.common.exception.DomainMapperException;
import com.eldevex.common.exception.EldeVexException;
import com.eldevex.common.utils.CollectionHelper;
import com.eldevex.common.utils.DateUtils;
import com.eldevex.godelivery.domain.exception.DatabaseException;
import com.eldevex.godelivery.domain.model.sync.SyncScope;
import com.eldevex.provider.common.exception.ConnectionException;
import com.eldevex.provider.common.exception.ProviderException;
import com.eldevex.provider.pub.v3.domain.filter.Sort;

import request.SyncRequest;
import sync.SyncCallback;
import sync.SyncResult;

import java.util.List;

public abstract class PaginatedSyncTask<S extends SyncScope, F extends SyncRequest> {
    private final Class<S> scopeType;
    /**
     * Pages fetched by the latest fetchAllPages call; reset to zero at the start of each call.
     */
    private int downloadedCount;

    PaginatedSyncTask(final Class<S> scopeType) {
        this.scopeType = scopeType;
    }

    protected abstract SyncResult fetchPage(S scope, F syncRequest) throws DatabaseException, ProviderException, DomainMapperException, ConnectionException, EldeVexException;

    private SyncResult fetchAllPages(S scope, F req) throws ConnectionException, DatabaseException, ProviderException, DomainMapperException, EldeVexException {
        final SyncResult result = new SyncResult();
        if (req.getDate() == null) {
            req.setDate(DateUtils.now());
        }
        req.setSort(Sort.ASC, "id");
        downloadedCount = 0;
        while (true) {
            final SyncResult page = fetchPage(scope, req);
            result.merge(page);
            downloadedCount += page.size();
            // Example with limit 100: a page of 37 ends the loop, and a full page of 100 ends it
            // only if lastPage is set.
            if (page.size() < req.getLimit() || page.lastPage) {
                break;
            }
            // the next page starts after the last id of this one
            final Long pageLastId = CollectionHelper.on(page.ids)
                    .reverse()
                    .find(v -> true);
            if (pageLastId == null) break;
            // A cursor that did not move would fetch the same page again, so the loop stops
            // instead.
            if (pageLastId.equals(req.getLastId())) {
                break;
            }
            req.setLastId(pageLastId);
        }
        return result;
    }

    protected void syncScopes(List<S> scopes, F req, SyncCallback status)
            throws DatabaseException, ProviderException, DomainMapperException, ConnectionException, EldeVexException {
        // The same req object is reused for every scope, including the date left by the previous
        // scope; each scope pages from the request's own starting id.
        final Long firstId = req.getLastId();
        for (S scope : scopes) {
            final long start = System.currentTimeMillis();
            // Without this reset, each scope would begin after the last id of the previous scope.
            req.setLastId(firstId);
            SyncResult syncResult = fetchAllPages(scope, req);
            status.forScope(scope).apply(syncResult);
            final long time = System.currentTimeMillis() - start;
            Log.d("Import", scope.toString() + "\t\t download:" + downloadedCount + "  update:" + status.forScope(scope).updated.size() + "\t time:" + time + "ms");
        }
    }
}
