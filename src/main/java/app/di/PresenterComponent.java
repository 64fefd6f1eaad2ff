package app.di;

import app.injection2.ReportView;
import app.injection.SplashView;
import app.presenter.UpdateFragment;

/**
 * Presenters of the views shown before a session exists. Each inject call builds a new presenter
 * for that view.
 */
public interface PresenterComponent {

    //region views

    void injectLoginPresenter(SplashView view);

    void inject(ReportView view);

    void inject(UpdateFragment view);

    //endregion
}
