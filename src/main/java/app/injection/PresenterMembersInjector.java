/*
 * Dagger members injector that sets the presenter field of a SplashView. It uses a LoginPresenter
 * taken from the provider each time injectMembers runs.
 */
package app.injection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<SplashView> {
    private final Provider<LoginPresenter> provider;

    public PresenterMembersInjector(Provider<LoginPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SplashView> create(Provider<LoginPresenter> provider) {
        return new PresenterMembersInjector(provider);
    }

    public static void injectPresenter(SplashView splashView, LoginPresenter loginPresenter) {
        // Plain field assignment, so SplashView.presenter must be reachable from this package.
        splashView.presenter = loginPresenter;
    }

    @Override
    public void injectMembers(SplashView splashView) {
        injectPresenter(splashView, provider.get());
    }

}
