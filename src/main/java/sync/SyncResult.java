/*
 * A result is built per page by from and folded into a running total with merge. ids and updated
 * are appended, size is added up, and lastPage takes the newest page's flag. size counts every
 * downloaded item, while ids skips items without an id, so size can be larger than ids.size().
 */
package sync;

import entity.Identifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * One downloaded page (or the merge of several): the ids of the downloaded rows, which drive
 * keyset paging, the ids the local store saved, and whether the server said it was the last page.
 */
public class SyncResult {
    public boolean lastPage;
    public final List<Long> ids = new ArrayList<>();
    public final List<Long> updated = new ArrayList<>();
    private int size;

    /**
     * ids are read from the items that have one (see Identifiable), in download order.
     */
    public static SyncResult from(List<Long> saved, List<?> items) {
        SyncResult result = new SyncResult();
        result.updated.addAll(saved);
        for (Object item : items) {
            if (item instanceof Identifiable && ((Identifiable) item).getId() != null) {
                result.ids.add(((Identifiable) item).getId());
            }
        }
        result.size = items.size();
        return result;
    }

    public void merge(SyncResult page) {
        ids.addAll(page.ids);
        updated.addAll(page.updated);
        size += page.size;
        // This overwrites rather than ORs: merging a last page and then a page that is not the
        // last leaves lastPage false.
        lastPage = page.lastPage;
    }

    public int size() {
        return size;
    }

    public void setComplete(boolean complete) {
        this.lastPage = complete;
    }
}
