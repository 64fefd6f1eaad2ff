/*
 * Builds query parameters for order lookups on top of SyncRequest. The getParams method adds
 * status, delivery_employee and delivery_employee_assigned to the superclass map only when those
 * fields are set. It also holds a list of includes that getParams does not add to the map.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import request.SyncRequest;

public class OrderFilter extends SyncRequest {

    private List<OrderStatusEldeVex> statuses;

    private List<Long> deliveryEmployeeIds;

    private Boolean deliveryEmployeeAssigned;

    /**
     * Starts as an empty LinkedList, so getIncludes returns null only after setIncludes(null).
     */
    private List<OrderEldeVexInclude> includes = new LinkedList<>();

    public OrderFilter() {
    }

    @Override
    public Map<String, String> getParams() {
        // Base parameters are kept, and a key put below replaces any base entry with the same
        // name.
        Map<String, String> params = super.getParams();

        // A null or empty list adds no key; otherwise the constant names, such as "OPENED", go to
        // joinValues.
        if (statuses != null && !statuses.isEmpty()) {
            params.put("status", joinValues(new ArrayList<String>() {
                {
                    for (OrderStatusEldeVex st : statuses) {
                        add(st.name());
                    }
                }
            }));
        }

        // Null ids are skipped, but the key is still put. For example, [null] still adds
        // delivery_employee with an empty joined list, and [5L, null] passes ["5"].
        if (deliveryEmployeeIds != null && !deliveryEmployeeIds.isEmpty()) {
            params.put("delivery_employee", joinValues(new ArrayList<String>() {
                {
                    for (Long id : deliveryEmployeeIds) {
                        if (id != null) {
                            add(id.toString());
                        }
                    }
                }
            }));
        }

        // Three outcomes are possible: null omits the key, and true or false are sent as "true" or
        // "false".
        if (null != deliveryEmployeeAssigned) {
            params.put("delivery_employee_assigned", Boolean.toString(deliveryEmployeeAssigned));
        }

        return params;
    }

    public void setStatuses(List<OrderStatusEldeVex> statuses) {
        this.statuses = statuses;
    }

    public void setDeliveryEmployeeIds(List<Long> deliveryEmployeeIds) {
        this.deliveryEmployeeIds = deliveryEmployeeIds;
    }

    /**
     * Returns the field itself, so adding to the returned list changes this filter.
     */
    public List<OrderEldeVexInclude> getIncludes() {
        return includes;
    }

    public void setIncludes(List<OrderEldeVexInclude> includes) {
        this.includes = includes;
    }
}
