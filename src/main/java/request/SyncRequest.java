package request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query parameters of a list request; filters add theirs to getParams().
 */
public class SyncRequest {

    public SyncRequest() {
    }

    public SyncRequest(SyncRequest other) {
    }

    /**
     * A new mutable map on each call, without null values.
     */
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    /**
     * Several values of one parameter, comma-joined.
     */
    protected String joinValues(List<String> values) {
        return String.join(",", values);
    }
}
