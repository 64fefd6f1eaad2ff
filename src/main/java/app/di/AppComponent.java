package app.di;

import com.eldevex.godelivery.ui.MainActivity;
import com.eldevex.godelivery.ui.PermissionActivity;
import com.eldevex.mvvm_ui.PresenterStore;

import config.ApplicationConfig;
import sessionmodule.SessionModule;
import welcome.WelcomeView;

public interface AppComponent {

    //region injects

    void injectMainActivity(MainActivity activity);

    void injectPermissionActivity(PermissionActivity activity);

    void injectPresenterHost(WelcomeView view);

    //endregion

    //region sub components

    PresenterComponent getPresenterComponent();

    /**
     * Builds a new session graph on each call. depends must not be null.
     */
    ViewComponent viewComponent(SessionModule depends);

    //endregion

    //region services

    PresenterStore getSessionManager();

    ApplicationConfig getRootRouter();

    //endregion
}
