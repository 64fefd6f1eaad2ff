/*
 * Session contract produced by AppComponent.viewComponent(SessionModule), one per session. Its
 * inject methods give each view a new presenter, while its service methods return that session's
 * single instances, so views injected from one ViewComponent share sync, location and role
 * services.
 */
package app.di;

import app.settings.MenuView;
import app.jalrara.NavigationFragment;
import com.eldevex.godelivery.ui.common.LocationTrackingRequiredView;
import delivery.orders.OrdersView;
import orderfilter.OrderFilterView;
import app.settings.SettingsView;
import app.delivery.order.OrderDetailView;
import app.callback.CallbackView;
import app.reason.ReasonFragment;
import app.ui.reason.ReasonDialogView;
import callback.screen.CallbackFragment;
import courier.CourierScreen;
import screen.ScreenView;
import log.LogView;
import logging.Clock;
import service.LocationService;
import service.SyncRunner;
import service.UserRoleService;

public interface ViewComponent {

    //region presenters

    void inject(OrdersView view);

    void inject(LocationTrackingRequiredView view);

    void inject(OrderFilterView view);

    void inject(NavigationFragment view);

    void inject(MenuView view);

    void inject(SettingsView view);

    void inject(LogView view);

    void inject(OrderDetailView view);

    void inject(CallbackView view);

    void inject(ScreenView view);

    void inject(CallbackFragment view);

    void inject(ReasonDialogView view);

    void inject(ReasonFragment view);

    void inject(CourierScreen view);

    //endregion

    //region services

    SyncRunner syncRunner();

    /**
     * Returns this session's one LocationService, the instance the sync runner also uses.
     */
    LocationService locationService();

    /**
     * One role service per session, built from the session settings and the application account
     * service.
     */
    UserRoleService userRoleService();

    /**
     * Returns the application-wide error reporter, which every session shares.
     */
    Clock errorLogger();

    //endregion
}
