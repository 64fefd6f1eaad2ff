/*
 * Static helpers for order views. Listing always returns an empty immutable list, and refreshing
 * calls the view's refresh.
 */
package app.order.view;

import sync.SyncCallback;

import java.util.Collections;
import java.util.List;

public final class OrderHelper {

    public static List listOrders(OrderView view) {
        return Collections.emptyList();
    }

    public static void refreshView(OrderView view, SyncCallback syncCallback) {
        view.refresh();
    }


}
