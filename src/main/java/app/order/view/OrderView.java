/*
 * Base view for orders, with separate load and refresh calls.
 */
package app.order.view;

import base.BaseView;

public interface OrderView extends BaseView {
    void load();
    void refresh();
}
