package app.di;

import app.settings.MenuView;
import app.settings.SettingsView;
import log.LogView;
import logging.Clock;
import service.LocationService;
import service.SyncRunner;
import service.UserRoleService;

/**
 * Session graph obtained from AppComponent.viewComponent. Each inject call sets a newly built
 * presenter on the view. The service getters return the same instance on repeated calls to one
 * component.
 */
public interface ViewComponent {

    //region presenters

    void inject(MenuView view);

    void inject(SettingsView view);

    void inject(LogView view);

    //endregion

    //region services

    SyncRunner syncRunner();

    LocationService locationService();

    UserRoleService userRoleService();

    /**
     * Returns the application-wide error reporter, which every session shares.
     */
    Clock errorLogger();

    //endregion
}
