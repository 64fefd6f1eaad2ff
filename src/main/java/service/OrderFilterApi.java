/*
 * Holds the saved order filter and its default, and filters lists of domain orders, one overload
 * also matching a search string.
 */
package service;

import com.eldevex.godelivery.domain.model.order.Order;

import java.util.List;

import app.orders.OrderFilter;

public interface OrderFilterApi {
    OrderFilter getDefaultOrderFilter();

    List<Order> filterReceivedOrders(List<Order> orders);

    List<Order> filterOrders(List<Order> orders, String searchValue);

    OrderFilter getOrderFilter();

    void saveOrderFilter(OrderFilter orderFilter);
}
