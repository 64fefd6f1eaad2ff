package app.di;

import com.eldevex.godelivery.ui.MainActivity;
import com.eldevex.godelivery.ui.PermissionActivity;
import com.eldevex.mvvm_ui.PresenterStore;

import config.ApplicationConfig;
import sessionmodule.SessionModule;
import app.server.ServerSettingsView;

public interface AppComponent {

    //region injects

    void inject(MainActivity activity);

    void inject(PermissionActivity activity);

    void injectPresenterHost(ServerSettingsView view);

    //endregion

    //region sub components

    PresenterComponent getPresenterComponent();

    /**
     * Builds a new session graph on each call. sessionModule must not be null.
     */
    ViewComponent viewComponent(SessionModule sessionModule);

    //endregion

    //region services

    PresenterStore viewDependencyCache();

    ApplicationConfig getApplicationConfig();

    //endregion
}
