/*
 * Builds the query parameters for one page of a synchronised list from nullable fields, so a
 * caller sets only the bounds it needs and getParams turns them into a map. Subclasses add their
 * own entries on top of that map, and joinValues gives them a comma-joined form for list filters.
 * The copy constructor copies every field, so a copy can move lastId on to the next page without
 * changing the request it came from.
 */
package request;

import com.eldevex.common.utils.DateFormatter;
import com.eldevex.provider.pub.v3.domain.filter.Sort;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query parameters shared by every synchronised list: the updated_at window, the moment of the
 * sync, keyset paging (sort by id, last id, page size) and the client id. Subclasses add their
 * own filters on top of getParams().
 */
public class SyncRequest {
    /**
     * Every request sends a limit, so a new request with nothing else set still yields the single
     * entry limit=100.
     */
    public static final int DEFAULT_LIMIT = 100;

    private Date fromDate;
    private Date toDate;
    private Date date;
    private Long lastId;
    private String sort;
    private int limit = DEFAULT_LIMIT;
    private String clientId;

    public SyncRequest() {
    }

    /**
     * Plain field copy: the Date objects are shared with sr, not cloned.
     */
    public SyncRequest(SyncRequest sr) {
        this.fromDate = sr.fromDate;
        this.toDate = sr.toDate;
        this.date = sr.date;
        this.lastId = sr.lastId;
        this.sort = sr.sort;
        this.limit = sr.limit;
        this.clientId = sr.clientId;
    }

    /**
     * A new map on each call, holding only the values that are set.
     */
    public Map<String, String> getParams() {
        // LinkedHashMap keeps insertion order, so whichever entries are present come out as
        // updated_from, updated_to, date, sort, limit, last_id and client_id, in that order.
        Map<String, String> params = new LinkedHashMap<>();
        if (fromDate != null) {
            params.put("updated_from", DateFormatter.formatLongUTC(fromDate));
        }
        if (toDate != null) {
            params.put("updated_to", DateFormatter.formatLongUTC(toDate));
        }
        if (date != null) {
            params.put("date", DateFormatter.formatLongUTC(date));
        }
        if (sort != null) {
            params.put("sort", sort);
        }
        params.put("limit", Integer.toString(limit));
        if (lastId != null) {
            params.put("last_id", lastId.toString());
        }
        if (clientId != null) {
            params.put("client_id", clientId);
        }
        return params;
    }

    /**
     * Joins with a bare comma and no spaces, so ["a", "b"] becomes "a,b".
     */
    protected String joinValues(List<String> values) {
        return String.join(",", values);
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getLastId() {
        return lastId;
    }

    public void setLastId(Long lastId) {
        this.lastId = lastId;
    }

    /**
     * The field comes first and the direction's string form goes after a colon, so field "id" with
     * direction D is stored as "id:" followed by D's text.
     */
    public void setSort(Sort direction, String field) {
        this.sort = field + ":" + direction;
    }

    public int getLimit() {
        return limit;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
