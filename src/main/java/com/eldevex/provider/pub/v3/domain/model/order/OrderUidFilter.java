/*
 * Builds query parameters that select orders and order items by UUID, on top of SyncRequest. The
 * getParams method adds order_uid and order_item_uid only for lists that are non-empty. Only
 * orderUids is set through a setter here.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import request.SyncRequest;

public class OrderUidFilter extends SyncRequest {

    private List<UUID> orderUids;

    private List<UUID> orderItemUids;

    public OrderUidFilter() {
    }

    @Override
    public Map<String, String> getParams() {
        // Base parameters are kept, and a key put below replaces any base entry with the same
        // name.
        Map<String, String> params = super.getParams();

        // A null or empty list adds nothing. Each UUID is sent in its canonical 36-character
        // string form before joining.
        if (orderUids != null && !orderUids.isEmpty()) {
            params.put("order_uid", joinValues(new ArrayList<String>() {
                {
                    for (UUID id : orderUids) {
                        // Elements must be non-null, because toString is called on each one.
                        add(id.toString());
                    }
                }
            }));
        }
        // Built the same way as order_uid, but under its own key.
        if (orderItemUids != null && !orderItemUids.isEmpty()) {
            params.put("order_item_uid", joinValues(new ArrayList<String>() {
                {
                    for (UUID id : orderItemUids) {
                        add(id.toString());
                    }
                }
            }));
        }

        return params;
    }

    public void setOrderUids(List<UUID> orderUids) {
        this.orderUids = orderUids;
    }
}
