package app.di;

import app.callback.CallbackView;
import com.eldevex.godelivery.ui.common.LocationTrackingRequiredView;
import connection.ConnectionView;
import courier.CourierScreen;
import execution.Clock;
import help.HelpView;
import home.HomeView;
import app.settings.MenuView;
import info.InfoView;
import map.MapView;
import orderdetails.OrderDetailsView;
import orderfilter.OrderFilterView;
import delivery.orders.OrdersView;
import reason.ReasonView;
import app.injection2.ReportView;
import services.LocationService;
import services.SyncRunner;
import services.UserRoleService;
import status.StatusView;

/**
 * Session graph obtained from AppComponent.viewComponent. Each inject call sets a newly built
 * presenter on the view. The service getters return the same instance on repeated calls to one
 * component.
 */
public interface ViewComponent {

    //region presenters

    void inject(CallbackView view);

    void inject(OrdersView view);

    void inject(HelpView view);

    void inject(OrderDetailsView view);

    void inject(ReportView view);

    void inject(HomeView view);

    void inject(ConnectionView view);

    void inject(MenuView view);

    void inject(ReasonView view);

    void inject(MapView view);

    void inject(CourierScreen view);

    void inject(OrderFilterView view);

    void inject(LocationTrackingRequiredView view);

    void inject(StatusView view);

    void inject(InfoView view);

    //endregion

    //region services

    SyncRunner task();

    LocationService reasonProvider();

    UserRoleService getTokenStore();

    /**
     * Returns the application-wide clock, which every session shares.
     */
    Clock getEventBus();

    //endregion
}
