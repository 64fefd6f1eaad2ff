package app.di;

import app.settings.SettingsView;
import app.injection.SplashView;

/**
 * Each inject call builds a new presenter for that view.
 */
public interface PresenterComponent {

    //region views

    void injectLoginPresenter(SplashView view);

    void injectSettingsPresenter(SettingsView view);

    //endregion
}
