/*
 * Order view that also holds the orders, their preparation statuses and the driver data for the
 * user.
 */
package app.order.view;

import com.eldevex.godelivery.domain.model.order.Order;
import com.eldevex.godelivery.domain.model.order.OrderPreparation;
import driver.DriverData;

import java.util.List;

public interface OrderListView extends OrderView {
    List<Order> getOrders();
    void setOrderPreparationStatuses(List<OrderPreparation> orderPreparations);
    void setUserDriver(DriverData userDriver);
    void setOrders(List<Order> orders);
}
