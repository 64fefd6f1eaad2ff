/*
 * Extends the sync request's query parameters with an employee entry when ids are set.
 */
package employeedelivery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import request.SyncRequest;

/**
 * Filters employee deliveries by the employees they belong to.
 */
public class EmployeeSearchFilter extends SyncRequest {

    private List<Long> employeeIds;

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = super.getParams();

        // Null or empty ids leave the parameter out, so only the base parameters are sent.
        if (employeeIds != null && !employeeIds.isEmpty()) {
            // The anonymous list fills itself in its initializer; SyncRequest's joinValues merges
            // the id strings into one value.
            params.put("employee", joinValues(new ArrayList<String>() {{
                for (Long id : employeeIds) {
                    add(id.toString());
                }
            }}));
        }

        return params;
    }

    public void setEmployeeIds(List<Long> employeeIds) {
        this.employeeIds = employeeIds;
    }
}
