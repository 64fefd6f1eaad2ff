/*
 * Fills the presenter field of a ReportView: injectMembers takes a value from the stored provider
 * on each call and passes it to the static injectPresenter, which writes it straight into the
 * view's field.
 */
package app.injection2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ReportView> {
    private final Provider<ReportPresenter> presenterProvider;

    public PresenterMembersInjector(Provider<ReportPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<ReportView> create(Provider<ReportPresenter> provider) {
        return new PresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(ReportView reportView) {
        injectPresenter(reportView, this.presenterProvider.get());
    }

    /**
     * Static, so a presenter can be assigned without a provider; a null view throws here.
     */
    public static void injectPresenter(ReportView reportView, ReportPresenter reportPresenter) {
        reportView.presenter = reportPresenter;
    }
}
