/*
 * Assembles the app's object graph in three layers. The builder needs an AppModule and falls back
 * to a new ServiceModule, then builds AppComponentImpl, whose constructor creates a memoized
 * provider for every application service. getPresenterComponent and viewComponent create child
 * graphs that read those providers through the appComponentImpl field: PresenterComponentImpl
 * serves the screens used before a session exists, and ViewComponentImpl adds memoized session
 * services built from one SessionModule. Each inject call builds a new presenter and view model
 * and hands them to the view through a setter or a PresenterMembersInjector helper, so only
 * services are shared between views.
 */
package app.di;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import usecase.LogoutAccountUseCase;
import account.AccountData;
import app.account.CheckIfAccountExistUseCase;
import appmodule.AppModule;
import auth.GetOrganizationsUseCase;
import app.login.LoginUseCase;
import auth.SelectAccountUseCase;
import authmodule.AuthModule;
import com.eldevex.godelivery.data.services.AccountDataUpdater;
import com.eldevex.godelivery.data.services.BaseUrlProvider;
import com.eldevex.godelivery.data.services.ConfigServiceFactory;
import com.eldevex.godelivery.data.services.EldeVexDataService;
import com.eldevex.godelivery.data.services.LocalSyncStorage;
import com.eldevex.godelivery.data.services.DeliverySyncTask;
import com.eldevex.godelivery.data.services.SyncTaskFactory;
import com.eldevex.godelivery.data.services.SyncNotifierFactory;
import com.eldevex.godelivery.data.services.TerminalSessionService;
import com.eldevex.godelivery.data.services.ServerTimeSynchronizerFactory;
import com.eldevex.godelivery.data.services.LastSyncDateCache;
import com.eldevex.godelivery.data.services.LastSyncDateCacheFactory;
import com.eldevex.godelivery.data.services.SessionFactory;
import com.eldevex.godelivery.data.services.AccountDataUpdaterFactory;
import com.eldevex.godelivery.data.services.BaseUrlProviderFactory;
import com.eldevex.godelivery.data.services.OrderFilterService;
import com.eldevex.godelivery.data.services.OrderFilterServiceFactory;
import com.eldevex.godelivery.data.services.SyncManagerFactory;
import com.eldevex.godelivery.data.services.BackgroundSyncService;
import com.eldevex.godelivery.data.services.BackgroundSyncServiceFactory;
import com.eldevex.godelivery.domain.interfaces.services.TaskService;
import com.eldevex.godelivery.ui.MainActivity;
import com.eldevex.godelivery.ui.PermissionActivity;
import com.eldevex.mvvm_ui.PresenterStore;
import com.eldevex.godelivery.ui.common.LocationTrackingRequiredView;
import delivery.orders.OrdersPresenter;
import delivery.orders.OrdersView;
import delivery.orders.OrdersViewModel;
import delivery.ui.LocationPresenter;
import delivery.ui.LocationViewModel;
import app.jalrara.NavigationFragment;
import app.jalrara.NavigationPresenter;
import app.jalrara.NavigationViewModel;
import order.usecase.GetMyOrdersUseCase;
import order.usecase.OrderFilterUseCase;
import order.usecase.SortOrdersByDistanceUseCase;
import orderfilter.OrderFilterPresenter;
import orderfilter.OrderFilterView;
import orderfilter.OrderFilterViewModel;
import savefilter.SaveFilterUseCase;
import config.ApplicationConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.order.view.SettingsRepository;
import eventbus.EventBusService;
import logging.Clock;
import usecase.UseCaseInfo;
import io.reactivex.Scheduler;
import app.settings.MenuViewModel;
import app.settings.MenuPresenter;
import app.settings.MenuView;
import javax.inject.Provider;
import app.order.view.OrderListView;
import app.location.LocationPermissionHelper;
import app.presenter.UpdateFragment;
import app.presenter.UpdatePresenter;
import app.presenter.UpdateViewModel;
import app.server.ServerSettingsPresenter;
import app.server.ServerSettingsView;
import app.server.ServerSettingsViewModel;
import app.usecase.GetVersionUseCase;
import app.injection2.ReportViewModel;
import app.injection2.ReportPresenter;
import app.injection2.ReportView;
import provider.ConfigSource;
import app.di.services.AccountServiceFactory;
import app.di.services.AndroidPermissionServiceFactory;
import app.di.services.ApplicationConfigFactory;
import app.di.services.ExceptionConverterServiceFactory;
import app.di.services.LocationServiceFactory;
import app.di.services.LocationServiceModule;
import app.di.services.LoginServiceFactory;
import app.di.services.PresenterCacheFactory;
import app.di.services.ServiceModule;
import app.di.services.SyncServiceClassFactory;
import app.di.services.TerminalUniqueIdServiceFactory;
import service.AccountService;
import service.AccountUpdater;
import service.ApiAuthService;
import service.ApiProviderService;
import service.ApiUrlProvider;
import service.AppPreferenceService;
import service.AppVersionApi;
import service.ExceptionConverterService;
import service.LocationService;
import service.LoginService;
import service.OrderFilterApi;
import service.ServerConfig;
import service.SessionStore;
import service.SyncService;
import service.SyncStorage;
import service.SyncRunner;
import service.TimeSyncService;
import service.TerminalUniqueIdService;
import service.UserRoleService;
import sessionmodule.NetworkModule;
import sessionmodule.SessionModule;
import app.settings.SettingsViewModel;
import app.settings.SettingsPresenter;
import app.settings.SettingsView;
import app.injection.SplashViewModel;
import app.injection.LoginPresenter;
import app.injection.SplashView;
import log.LogPresenter;
import log.LogView;
import log.LogViewModel;
import sync.SyncDataUseCase;
import app.delivery.order.OrderActions;
import app.delivery.order.OrderDetailView;
import app.delivery.order.OrderDetailViewModel;
import order.usecase.AssignDriverUseCase;
import order.usecase.MarkDeliveredUseCase;
import order.usecase.MarkPackedUseCase;
import order.usecase.MarkReceivedUseCase;
import app.callback.CallbackView;
import app.callback.CallbackViewModel;
import app.callback.ViewPresenter;
import screen.ScreenView;
import screen.ScreenViewModel;
import callback.screen.CallbackFragment;
import callback.screen.CallbackPresenter;
import app.ui.reason.ReasonDialogView;
import app.ui.reason.ScreenPresenter;
import app.reason.ReasonFragment;
import app.reason.ReasonPresenter;
import courier.CourierModel;
import courier.CourierPresenter;
import courier.CourierScreen;

/**
 * Keeps no state of its own; graphs are reached only through builder().
 */
public final class DaggerAppComponent {

    /**
     * Each call returns a new Builder with no modules set.
     */
    public static DaggerAppComponent.Builder builder() {

        return new DaggerAppComponent.Builder();
    }

    /**
     * Holds the modules until build(). Only the AppModule must be supplied; the ServiceModule gets
     * a default.
     */
    public static final class Builder {

        /**
         * Required; build() fails while this is still null.
         */
        private AppModule appModule;

        /**
         * Stays null until build(), which stores a new ServiceModule here, so later builds from
         * the same Builder reuse that instance.
         */
        private ServiceModule serviceModule;

        /**
         * Throws NullPointerException for a null module; a second call replaces the first module
         * and returns the same builder for chaining.
         */
        public DaggerAppComponent.Builder appModule(AppModule module) {

            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call creates a separate AppComponentImpl, so two builds yield two sets of
         * application singletons that share nothing except the modules.
         */
        public AppComponent build() {

            // Throws IllegalStateException when appModule(...) was never called, before any
            // provider is created.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);

            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }

            // The constructor runs initialize at once, so the returned component is ready for
            // inject calls.
            return new AppComponentImpl(appModule, serviceModule);
        }

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Memoizes a provider written as a call to a module method.
     */
    private static <T> Provider<T> doubleCheck(Provider<T> provider) {

        // The first get() runs the wrapped lambda, and later get() calls return that same object,
        // so a module method behind it runs once per component.
        return DoubleCheck.provider(provider);
    }

    /**
     * The application-scoped graph. Every provider field is memoized, so each service exists once
     * per component and is the same object for activities, presenters and every session graph
     * built from it.
     */
    private static final class AppComponentImpl implements AppComponent {

        private Provider<PresenterStore> presenterStoreProvider;

        /**
         * Supplies the AppModule's Context to config, exception conversion, the sync helper,
         * account, login and terminal id services.
         */
        private Provider<Context> context;

        private Provider<ApplicationConfig> applicationConfigProvider;

        private Provider<Scheduler> threadExecutorProvider;

        private Provider<Scheduler> postExecutionThreadProvider;

        private Provider<EventBusService> eventBusServiceProvider;

        private Provider<SharedPreferences> sharedPreferencesProvider;

        private Provider<AppPreferenceService> appPreferenceServiceProvider;

        private Provider<ExceptionConverterService> exceptionConverterServiceProvider;

        private Provider<LocationPermissionHelper> androidPermissionServiceProvider;

        /**
         * Holds the Android Service class handed to the AppModule when it builds the sync helper.
         */
        private Provider<Class<? extends Service>> syncServiceClassProvider;

        /**
         * Typed ServerConfig but named and used as the sync helper, given to MainActivity, the
         * account and login services, and session sync use cases.
         */
        private Provider<ServerConfig> syncHelperProvider;

        /**
         * Typed Clock; used as the error reporter by the task service and session sync services,
         * and returned to sessions through errorLogger().
         */
        private Provider<Clock> errorReporterProvider;

        /**
         * The UseCaseInfo passed as the first constructor argument of every use case built in this
         * document.
         */
        private Provider<UseCaseInfo> useCaseExecutorProvider;

        private Provider<AccountService> accountServiceProvider;

        /**
         * Typed ApiUrlProvider; feeds the auth service, the session API client and the app version
         * API.
         */
        private Provider<ApiUrlProvider> serverConfigProvider;

        private Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider;

        private Provider<LoginService> loginServiceProvider;

        private Provider<TaskService> taskServiceProvider;

        /**
         * Depends on server config, terminal id and preferences, so its first get() resolves those
         * providers first.
         */
        private Provider<AppVersionApi> appVersionApiProvider;

        /**
         * Child components keep this reference and read the provider fields directly, so they see
         * the same memoized instances.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Everything is created here; no provider is built lazily outside initialize.
         */
        private AppComponentImpl(AppModule appModuleParam, ServiceModule serviceModuleParam) {

            this.initialize(appModuleParam, serviceModuleParam);
        }

        /**
         * Order matters here. Each factory captures the Provider fields passed to it when it is
         * created, so a dependency must be assigned before anything that lists it. For example,
         * appPreferenceServiceProvider follows applicationConfigProvider and
         * sharedPreferencesProvider, and useCaseExecutorProvider follows both schedulers. A field
         * read before assignment would be captured as null.
         */
        private void initialize(AppModule appModuleParam, ServiceModule serviceModuleParam) {

            // The factory gets only the service module; memoizing it makes viewDependencyCache()
            // return one store for the component's lifetime.
            this.presenterStoreProvider = DoubleCheck.provider(PresenterCacheFactory.create(
                serviceModuleParam));

            // The lambda calls provideContext() only on the first get(); later calls return that
            // Context.
            this.context = doubleCheck(() -> appModuleParam.provideContext());

            // The factory is handed the Context provider, not a Context, so the Context is
            // resolved only when the config is first requested.
            this.applicationConfigProvider = DoubleCheck.provider(ApplicationConfigFactory.create(
                serviceModuleParam, this.context));

            this.threadExecutorProvider = doubleCheck(() -> appModuleParam.provideThreadExecutor());

            this.postExecutionThreadProvider = doubleCheck(() -> appModuleParam.providePostExecutionThread());

            this.eventBusServiceProvider = doubleCheck(() -> appModuleParam.provideEventBusService());

            this.sharedPreferencesProvider = doubleCheck(() -> appModuleParam.provideSharedPreferences());

            // The lambda reads both providers only on its first get(), so asking for the
            // preference service also resolves the config and SharedPreferences then.
            this.appPreferenceServiceProvider = doubleCheck(() -> appModuleParam.provideAppPreferenceService(
                this.applicationConfigProvider.get(), this.sharedPreferencesProvider.get()));

            this.exceptionConverterServiceProvider = DoubleCheck.provider(
                ExceptionConverterServiceFactory.create(serviceModuleParam, this.context));

            // The permission helper receives the event bus provider, so every holder of this
            // helper shares the application bus.
            this.androidPermissionServiceProvider = DoubleCheck.provider(
                AndroidPermissionServiceFactory.create(serviceModuleParam, this.eventBusServiceProvider));

            this.syncServiceClassProvider = DoubleCheck.provider(SyncServiceClassFactory.create(
                serviceModuleParam));

            // First use resolves Context, the Service class and the event bus, then keeps the one
            // sync helper built from them.
            this.syncHelperProvider = doubleCheck(() -> appModuleParam.provideSyncHelper(
                this.context.get(), this.syncServiceClassProvider.get(), this.eventBusServiceProvider.get()));

            this.errorReporterProvider = doubleCheck(() -> appModuleParam.provideErrorReporter());

            // The post-execution scheduler is passed first and the thread executor second; the
            // resulting UseCaseInfo is shared by every use case.
            this.useCaseExecutorProvider = doubleCheck(() -> appModuleParam.provideUseCaseExecutor(
                this.postExecutionThreadProvider.get(), this.threadExecutorProvider.get()));

            // Receives providers rather than values, so preferences, Context and the sync helper
            // are resolved when the account service itself is first requested.
            this.accountServiceProvider = DoubleCheck.provider(AccountServiceFactory.create(
                serviceModuleParam, this.appPreferenceServiceProvider, this.context, this.syncHelperProvider));

            // Built once from the preference service; the auth services, the session API client
            // and the version API all receive this one object.
            this.serverConfigProvider = doubleCheck(() -> appModuleParam.provideServerConfig(
                this.appPreferenceServiceProvider.get()));

            // Builds the terminal id service from preferences and Context.
            this.terminalUniqueIdServiceProvider = DoubleCheck.provider(
                TerminalUniqueIdServiceFactory.create(
                    serviceModuleParam, this.appPreferenceServiceProvider, this.context));

            this.loginServiceProvider = DoubleCheck.provider(LoginServiceFactory.create(
                serviceModuleParam, this.context, this.syncHelperProvider));

            // The task service combines the error reporter and the event bus and is shared by
            // location tracking and order detail screens.
            this.taskServiceProvider = doubleCheck(() -> appModuleParam.provideTaskService(
                this.errorReporterProvider.get(), this.eventBusServiceProvider.get()));

            // Resolving this chains through server config to preferences, so config and
            // SharedPreferences are also created on its first get().
            this.appVersionApiProvider = doubleCheck(() -> appModuleParam.provideAppVersionApi(
                this.serverConfigProvider.get(), this.terminalUniqueIdServiceProvider.get(),
                this.appPreferenceServiceProvider.get()));
        }

        /**
         * Sets four application singletons on the activity; every MainActivity injected by this
         * component receives the same instances.
         */
        private MainActivity injectMainActivity(MainActivity instance) {

            instance.setExceptionConverterService(
                this.exceptionConverterServiceProvider.get());
            instance.setEventBusService(this.eventBusServiceProvider.get());
            instance.setAndroidPermissionService(
                this.androidPermissionServiceProvider.get());
            instance.setSyncHelper(this.syncHelperProvider.get());
            return instance;
        }

        /**
         * PermissionActivity needs only the preference service.
         */
        private PermissionActivity injectPermissionActivity(PermissionActivity instance) {

            instance.setAppPreferenceService(
                this.appPreferenceServiceProvider.get());
            return instance;
        }

        private ServerSettingsView injectServerSettingsView(ServerSettingsView instance) {

            // A new presenter per view; earlier views keep their own.
            instance.setPresenter(createServerSettingsPresenter());
            return instance;
        }

        /**
         * Builds a new ServerSettingsPresenter and ServerSettingsViewModel each time. Every
         * injected ServerSettingsView gets its own presenter and shares only the preference service.
         */
        private ServerSettingsPresenter createServerSettingsPresenter() {

            return new ServerSettingsPresenter(
                        new ServerSettingsViewModel(),
                        this.appPreferenceServiceProvider.get());
        }

        /**
         * Fills the activity in place; the returned instance from the helper is not needed.
         */
        @Override
        public void inject(MainActivity activity) {

            injectMainActivity(activity);
        }

        @Override
        public void injectPresenterHost(ServerSettingsView view) {

            injectServerSettingsView(view);
        }

        @Override
        public ApplicationConfig getApplicationConfig() {

            // Returns the same config on every call because the provider is memoized.
            return applicationConfigProvider.get();
        }

        @Override
        public PresenterStore viewDependencyCache() {

            // Returns the one memoized store for this component.
            return presenterStoreProvider.get();
        }

        @Override
        public PresenterComponent getPresenterComponent() {

            // A new child on each call, each with its own AuthModule; the presenters built by two
            // children share only application services.
            return new PresenterComponentImpl(appComponentImpl);
        }

        @Override
        public ViewComponent viewComponent(SessionModule sessionModule) {

            // A null SessionModule throws NullPointerException. Each call returns a fresh
            // ViewComponentImpl, so session services such as the settings store and the order cache
            // are not shared between two calls.
            Preconditions.checkNotNull(sessionModule);
            return new ViewComponentImpl(appComponentImpl, sessionModule);
        }

        @Override
        public void inject(PermissionActivity activity) {

            injectPermissionActivity(activity);
        }
    }

    /**
     * Pre-session graph. It holds no providers of its own: every inject builds new use cases and
     * presenters from application singletons and a fresh auth service.
     */
    private static final class PresenterComponentImpl implements PresenterComponent {

        private final PresenterComponentImpl presenterComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Created once per PresenterComponentImpl in the constructor and reused for every auth
         * service it builds.
         */
        private final AuthModule authModule;

        private PresenterComponentImpl(AppComponentImpl appComponentImplParam) {

            this.appComponentImpl = appComponentImplParam;
            this.authModule = new AuthModule();
        }

        /**
         * No caching here. Each call asks the module again, so LoginUseCase and
         * GetOrganizationsUseCase each receive their own AuthService.
         */
        private ApiAuthService createAuthService() {

            // Combines server config, preferences and config into a new auth service on each call.
            return authModule.authService(
                    appComponentImpl.serverConfigProvider.get(),
                    appComponentImpl.appPreferenceServiceProvider.get(),
                    appComponentImpl.applicationConfigProvider.get());
        }

        // region SplashView

        private CheckIfAccountExistUseCase createCheckIfAccountExistUseCase() {

            // Checks for an existing account using only the shared executor and preference
            // service.
            return new CheckIfAccountExistUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.appPreferenceServiceProvider.get());
        }

        /**
         * Uses the injector in app.injection; ReportView and UpdateFragment use same-named helpers
         * from their own packages.
         */
        private SplashView injectSplashView(SplashView instance) {

            app.injection.PresenterMembersInjector.injectPresenter(instance, createSplashPresenter());
            return instance;
        }

        /**
         * Each call creates a new auth service through createAuthService, so one SplashView
         * injection yields one auth service.
         */
        private LoginUseCase createLoginUseCase() {

            return new LoginUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.appPreferenceServiceProvider.get(),
                    createAuthService());
        }

        /**
         * Returns a LoginPresenter built from a fresh splash model, account check and login use
         * case; nothing from an earlier SplashView is reused.
         */
        private LoginPresenter createSplashPresenter() {

            return new LoginPresenter(
                    createSplashModel(),
                    createCheckIfAccountExistUseCase(),
                    createLoginUseCase());
        }

        private SplashViewModel createSplashModel() {

            // The model receives the shared config.
            return new SplashViewModel(appComponentImpl.applicationConfigProvider.get());
        }

        @Override
        public void injectLoginPresenter(SplashView view) {

            injectSplashView(view);
        }

        // endregion

        // region ReportView

        private ReportView injectReportView(ReportView instance) {

            // Uses the injector in app.injection2.
            app.injection2.PresenterMembersInjector.injectPresenter(instance, createReportPresenter());
            return instance;
        }

        private GetOrganizationsUseCase createGetOrganizationsUseCase() {

            // Gets its own auth service, separate from the one LoginUseCase gets.
            return new GetOrganizationsUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.appPreferenceServiceProvider.get(),
                    createAuthService());
        }

        private SelectAccountUseCase createSelectAccountUseCase() {

            // Selecting an account needs no auth service; it uses preferences and the event bus.
            return new SelectAccountUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.appPreferenceServiceProvider.get(),
                    appComponentImpl.eventBusServiceProvider.get());
        }

        private ReportPresenter createReportPresenter() {

            // Each ReportView gets a new presenter, model and pair of use cases.
            return new ReportPresenter(
                    createReportModel(),
                    createGetOrganizationsUseCase(),
                    createSelectAccountUseCase());
        }

        private ReportViewModel createReportModel() {

            // Same shared config as the splash model.
            return new ReportViewModel(appComponentImpl.applicationConfigProvider.get());
        }

        @Override
        public void inject(ReportView view) {

            injectReportView(view);
        }

        // endregion

        // region UpdateFragment

        private UpdateFragment injectUpdateFragment(UpdateFragment instance) {

            // Uses the injector in app.presenter.
            app.presenter.PresenterMembersInjector.injectPresenter(instance, createUpdatePresenter());
            return instance;
        }

        /**
         * The version service is the application's, so the settings screen sees what this one
         * loaded.
         */
        private UpdatePresenter createUpdatePresenter() {

            // UpdateViewModel takes no services; only the version use case touches the application
            // graph.
            return new UpdatePresenter(new UpdateViewModel(),
                    new GetVersionUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                            appComponentImpl.appVersionApiProvider.get()));
        }

        @Override
        public void inject(UpdateFragment view) {

            injectUpdateFragment(view);
        }

        // endregion
    }

    /**
     * Session graph from one SessionModule. Its providers are memoized per instance, so each
     * session service exists once per ViewComponentImpl while application services come through
     * appComponentImpl and are shared by all sessions.
     */
    private static final class ViewComponentImpl implements ViewComponent {

        /**
         * Unmemoized factory; userRoleServiceProvider wraps it, so code using the interface gets
         * one instance per session.
         */
        private Provider<TerminalSessionService> userRoleServiceImplProvider;

        private Provider<LocationService> locationServiceProvider;

        private Provider<UserRoleService> userRoleServiceProvider;

        /**
         * Unmemoized factory behind syncRunnerProvider.
         */
        private Provider<BackgroundSyncService> syncRunnerImplProvider;

        private Provider<SyncRunner> syncRunnerProvider;

        private Provider<OrderFilterService> orderFilterServiceImplProvider;

        private Provider<OrderFilterApi> orderFilterServiceProvider;

        /**
         * Typed SessionStore; the sync service receives it as its notifier.
         */
        private Provider<SessionStore> syncNotifierProvider;

        /**
         * Typed OrderListView; used as the session's order cache by sync, the order list use case
         * and the sync manager.
         */
        private Provider<OrderListView> orderCacheProvider;

        /**
         * Account data built from the preference service and shared by settings and the data
         * downloader.
         */
        private Provider<AccountData> accountDataProvider;

        private Provider<SettingsRepository> settingsRepositoryImplProvider;

        private Provider<SettingsRepository> settingsRepositoryProvider;

        /**
         * Typed ConfigSource; the only input of the API service factory.
         */
        private Provider<ConfigSource> apiClientProvider;

        private Provider<EldeVexDataService> apiServiceImplProvider;

        private Provider<ApiProviderService> apiServiceProvider;

        private Provider<AccountDataUpdater> remoteDataServiceImplProvider;

        private Provider<AccountUpdater> remoteDataServiceProvider;

        private Provider<LocalSyncStorage> syncDataServiceImplProvider;

        private Provider<SyncStorage> syncDataServiceProvider;

        /**
         * Memoized directly; there is no separate interface provider for the downloader.
         */
        private Provider<DeliverySyncTask> dataDownloaderProvider;

        private Provider<BaseUrlProvider> baseUrlProviderImplProvider;

        /**
         * Session URL provider from preferences, separate from the application's
         * serverConfigProvider although both have the same type.
         */
        private Provider<ApiUrlProvider> apiUrlProviderProvider;

        private Provider<TimeSyncService> timeSyncServiceProvider;

        private Provider<LastSyncDateCache> lastSyncDateCacheProvider;

        /**
         * The session's central sync service, used by the order list, log, order actions and sync
         * runner.
         */
        private Provider<SyncService> syncServiceProvider;

        private final ViewComponentImpl viewComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * A new NetworkModule per session, so each session builds its own API client.
         */
        private final NetworkModule networkModule;

        /**
         * A new module per session, passed to the location service factory.
         */
        private final LocationServiceModule locationServiceModule;

        /**
         * The SessionModule is not stored in a field; the lambdas in initialize capture it.
         */
        private ViewComponentImpl(AppComponentImpl appComponentImpl, SessionModule sessionModule) {

            this.appComponentImpl = appComponentImpl;
            this.networkModule = new NetworkModule();
            this.locationServiceModule = new LocationServiceModule();
            // Runs before the constructor returns, so every session provider exists before any
            // inject or service call.
            this.initialize(sessionModule);
        }

        // Implementation providers are bound to their interface types through raw casts.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(SessionModule sessionModule) {

            // The dependency order of the application graph applies here too.
            // syncServiceProvider must follow dataDownloaderProvider and
            // timeSyncServiceProvider. syncRunnerImplProvider must follow both
            // syncServiceProvider and locationServiceProvider.
            this.syncNotifierProvider = DoubleCheck.provider((Provider) SyncNotifierFactory.create());

            // On first get() the SessionModule builds the order cache with the application event
            // bus.
            this.orderCacheProvider = doubleCheck(() -> sessionModule.provideOrderCache(
               appComponentImpl.eventBusServiceProvider.get()));

            // Account data comes from the shared preference service.
            this.accountDataProvider = doubleCheck(() -> sessionModule.provideAccountData(
               appComponentImpl.appPreferenceServiceProvider.get()));

            // This Impl factory is not memoized; only the interface provider below wraps it. Code
            // that asks for SettingsRepository therefore gets one shared instance per session, while
            // calling get() on this provider directly would build a new instance each time.
            this.settingsRepositoryImplProvider = () -> sessionModule.provideSettingsRepository(
               this.accountDataProvider.get(), appComponentImpl.context.get(),
               appComponentImpl.eventBusServiceProvider.get());

            // This memoized wrapper is what every session consumer below receives.
            this.settingsRepositoryProvider = DoubleCheck.provider(this.settingsRepositoryImplProvider);

            // The API client reads the server the application graph resolved.
            this.apiClientProvider = doubleCheck(() -> networkModule.provideApiClient(
               appComponentImpl.serverConfigProvider.get(), appComponentImpl.appPreferenceServiceProvider.get(),
               appComponentImpl.applicationConfigProvider.get()));

            // The factory captures the memoized API client provider; the next line wraps this
            // factory for the interface type.
            this.apiServiceImplProvider = ConfigServiceFactory.create(this.apiClientProvider);

            this.apiServiceProvider = DoubleCheck.provider((Provider) this.apiServiceImplProvider);

            // Pairs the application account service with the session API service.
            this.remoteDataServiceImplProvider = AccountDataUpdaterFactory.create(
               appComponentImpl.accountServiceProvider, this.apiServiceProvider);

            this.remoteDataServiceProvider = DoubleCheck.provider((Provider) this.remoteDataServiceImplProvider);

            // Combines order cache, settings, event bus and the account updater into the session's
            // sync storage.
            this.syncDataServiceImplProvider = SyncManagerFactory.create(
               this.orderCacheProvider, this.settingsRepositoryProvider,
               appComponentImpl.eventBusServiceProvider, this.remoteDataServiceProvider);

            this.syncDataServiceProvider = DoubleCheck.provider((Provider) this.syncDataServiceImplProvider);

            // The downloader reads account data, API, config and sync storage, all captured as
            // providers.
            this.dataDownloaderProvider = DoubleCheck.provider(SyncTaskFactory.create(
               this.accountDataProvider, this.apiServiceProvider, appComponentImpl.applicationConfigProvider,
               this.syncDataServiceProvider));

            // Reads preferences only; wrapped on the next line so the time sync gets one URL
            // provider per session.
            this.baseUrlProviderImplProvider = (Provider) BaseUrlProviderFactory.create(
               appComponentImpl.appPreferenceServiceProvider);

            this.apiUrlProviderProvider = DoubleCheck.provider((Provider) this.baseUrlProviderImplProvider);

            // Time sync gets the session URL provider built on the lines above, not the
            // application server config.
            this.timeSyncServiceProvider = DoubleCheck.provider((Provider) ServerTimeSynchronizerFactory.create(
               appComponentImpl.appPreferenceServiceProvider, this.apiUrlProviderProvider));

            // The last sync date cache listens through the application event bus.
            this.lastSyncDateCacheProvider = DoubleCheck.provider((Provider) LastSyncDateCacheFactory.create(
               appComponentImpl.eventBusServiceProvider));

            // Created after dataDownloaderProvider, timeSyncServiceProvider and
            // lastSyncDateCacheProvider, all of which it captures. The result is one sync service
            // per session.
            this.syncServiceProvider = DoubleCheck.provider((Provider) SessionFactory.create(
               this.syncNotifierProvider, appComponentImpl.errorReporterProvider, this.orderCacheProvider,
               this.settingsRepositoryProvider, this.dataDownloaderProvider, this.timeSyncServiceProvider,
               appComponentImpl.appPreferenceServiceProvider, this.lastSyncDateCacheProvider));

            // This AccountServiceFactory is the one in data.services, not the imported
            // app.di.services class; it builds the session role service from settings and the
            // application account service.
            this.userRoleServiceImplProvider = com.eldevex.godelivery.data.services.AccountServiceFactory.create(
               this.settingsRepositoryProvider, appComponentImpl.accountServiceProvider);

            this.userRoleServiceProvider = DoubleCheck.provider((Provider) this.userRoleServiceImplProvider);

            // Mixes session providers (api, user role, database) with application ones. It must
            // follow userRoleServiceProvider.
            this.locationServiceProvider = DoubleCheck.provider(LocationServiceFactory.create(
               locationServiceModule, this.apiServiceProvider, appComponentImpl.appPreferenceServiceProvider,
               appComponentImpl.taskServiceProvider, appComponentImpl.androidPermissionServiceProvider,
               appComponentImpl.eventBusServiceProvider, this.userRoleServiceProvider, this.settingsRepositoryProvider,
               appComponentImpl.errorReporterProvider));

            // Captures the sync, location and application login and error services, so it must
            // come after all of them.
            this.syncRunnerImplProvider = (Provider) BackgroundSyncServiceFactory.create(
               this.syncServiceProvider, appComponentImpl.errorReporterProvider,
               appComponentImpl.loginServiceProvider, this.locationServiceProvider,
               appComponentImpl.eventBusServiceProvider);

            // Memoized, so syncRunner() returns one runner per session.
            this.syncRunnerProvider = DoubleCheck.provider((Provider) this.syncRunnerImplProvider);

            // The order filter reads only the session settings repository; the order list and
            // filter screens share it through the memoized provider below.
            this.orderFilterServiceImplProvider = (Provider) OrderFilterServiceFactory.create(this.settingsRepositoryProvider);

            this.orderFilterServiceProvider = DoubleCheck.provider((Provider) this.orderFilterServiceImplProvider);
        }

        // region OrdersView

        private OrdersView injectOrdersView(OrdersView instance) {

            // Each OrdersView gets its own presenter and use case.
            instance.setPresenter(createOrdersPresenter());
            return instance;
        }

        /**
         * The list reads the session's order cache, filter and sync; OrdersView and
         * NavigationFragment each get their own use case over them.
         */
        private GetMyOrdersUseCase createGetMyOrdersUseCase() {

            return new GetMyOrdersUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.syncServiceProvider.get(),
                this.orderCacheProvider.get(),
                this.orderFilterServiceProvider.get());
        }

        private OrdersPresenter createOrdersPresenter() {

            // The view model reads the session settings and the application preferences; the event
            // bus is the application one.
            return new OrdersPresenter(
                    new OrdersViewModel(this.settingsRepositoryProvider.get(),
                        appComponentImpl.appPreferenceServiceProvider.get()),
                    createGetMyOrdersUseCase(),
                    appComponentImpl.eventBusServiceProvider.get());
        }

        @Override
        public void inject(OrdersView view) { injectOrdersView(view); }

        // endregion

        // region LocationTrackingRequiredView

        private LocationTrackingRequiredView injectLocationView(LocationTrackingRequiredView instance) {

            // A new presenter per view, built on the session location service.
            instance.setPresenter(createLocationPresenter());
            return instance;
        }

        private LocationPresenter createLocationPresenter() {

            // The location service and settings come from this session; permission helper and
            // event bus are application-wide.
            return new LocationPresenter(new LocationViewModel(),
                appComponentImpl.androidPermissionServiceProvider.get(),
                appComponentImpl.eventBusServiceProvider.get(),
                this.locationServiceProvider.get(),
                this.settingsRepositoryProvider.get());
        }

        @Override
        public void inject(LocationTrackingRequiredView view) { injectLocationView(view); }

        // endregion

        // region OrderFilterView

        private OrderFilterView injectOrderFilterView(OrderFilterView instance) {

            instance.setPresenter(createOrderFilterPresenter());
            return instance;
        }

        private OrderFilterPresenter createOrderFilterPresenter() {

            // Both use cases share the session order filter service, so a saved filter is what
            // OrderFilterUseCase and the order list read.
            return new OrderFilterPresenter(new OrderFilterViewModel(),
                new OrderFilterUseCase(appComponentImpl.useCaseExecutorProvider.get(), this.orderFilterServiceProvider.get()),
                new SaveFilterUseCase(appComponentImpl.useCaseExecutorProvider.get(), this.orderFilterServiceProvider.get()),
                this.settingsRepositoryProvider.get());
        }

        @Override
        public void inject(OrderFilterView view) { injectOrderFilterView(view); }

        // endregion

        // region NavigationFragment

        private NavigationFragment injectNavigationFragment(NavigationFragment instance) {

            // A new navigation presenter per fragment.
            instance.setPresenter(createNavigationPresenter());
            return instance;
        }

        private NavigationPresenter createNavigationPresenter() {

            // The same session location service goes into the sort use case and into the presenter
            // directly.
            return new NavigationPresenter(new NavigationViewModel(), createGetMyOrdersUseCase(),
                appComponentImpl.androidPermissionServiceProvider.get(),
                new SortOrdersByDistanceUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    this.locationServiceProvider.get()),
                this.locationServiceProvider.get());
        }

        @Override
        public void inject(NavigationFragment view) { injectNavigationFragment(view); }

        // endregion

        // region MenuView

        private MenuView injectMenuView(MenuView instance) {

            instance.setPresenter(createMenuPresenter());
            return instance;
        }

        /**
         * The menu presenter takes only a new view model and no services.
         */
        private MenuPresenter createMenuPresenter() { return new MenuPresenter(new MenuViewModel()); }

        @Override
        public void inject(MenuView view) { injectMenuView(view); }

        // endregion

        // region SettingsView

        private SettingsView injectSettingsView(SettingsView instance) {

            // A new presenter per SettingsView.
            instance.setPresenter(createSettingsPresenter());
            return instance;
        }

        /**
         * Uses only application services. A logout from this graph reaches the same preferences
         * and event bus as the rest of the application.
         */
        private LogoutAccountUseCase createLogoutAccountUseCase() {

            // A logout here clears state in the shared preference service, so other sessions read
            // the same preferences afterwards.
            return new LogoutAccountUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                appComponentImpl.appPreferenceServiceProvider.get(),
                appComponentImpl.eventBusServiceProvider.get());
        }

        /**
         * Uses the session user role and settings services. SettingsViews injected from
         * different ViewComponents therefore work against different sessions.
         */
        private SettingsPresenter createSettingsPresenter() {

            // Mixes the logout use case and application services with this session's role and
            // settings services.
            return new SettingsPresenter(createSettingsViewModel(), createLogoutAccountUseCase(),
                appComponentImpl.androidPermissionServiceProvider.get(),
                appComponentImpl.eventBusServiceProvider.get(),
                appComponentImpl.appVersionApiProvider.get(),
                this.userRoleServiceProvider.get(),
                this.settingsRepositoryProvider.get(),
                appComponentImpl.appPreferenceServiceProvider.get());
        }

        private SettingsViewModel createSettingsViewModel() {

            // The settings model reads the application preference service.
            return new SettingsViewModel(appComponentImpl.appPreferenceServiceProvider.get());
        }

        @Override
        public void inject(SettingsView view) { injectSettingsView(view); }

        // endregion

        // region LogView

        private LogView injectLogView(LogView instance) {

            // A new presenter and sync use case per LogView.
            instance.setPresenter(createLogPresenter());
            return instance;
        }

        /**
         * Combines the session sync with the application sync helper.
         */
        private SyncDataUseCase createSyncDataUseCase() {

            // Triggers the session sync service alongside the application sync helper.
            return new SyncDataUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.syncServiceProvider.get(),
                appComponentImpl.syncHelperProvider.get());
        }

        private LogPresenter createLogPresenter() {

            // The log presenter needs only the sync use case.
            return new LogPresenter(new LogViewModel(), createSyncDataUseCase());
        }

        @Override
        public void inject(LogView view) { injectLogView(view); }

        // endregion

        // region OrderDetailView

        private OrderDetailView injectOrderDetailsView(OrderDetailView instance) {

            // A new OrderActions per OrderDetailView, with all its use cases new.
            instance.setPresenter(createOrderDetailsPresenter());
            return instance;
        }

        private MarkPackedUseCase createMarkPackedUseCase() {

            // Uses the session API, settings and sync service; one instance is built per call.
            return new MarkPackedUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(), this.settingsRepositoryProvider.get(),
                this.syncServiceProvider.get());
        }

        private MarkReceivedUseCase createMarkReceivedUseCase() {

            // Same inputs as MarkPackedUseCase, one instance per call.
            return new MarkReceivedUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(), this.settingsRepositoryProvider.get(),
                this.syncServiceProvider.get());
        }

        /**
         * Pack and back-to-packed both run MarkPackedUseCase, receive and back-to-received both
         * MarkReceivedUseCase.
         */
        private OrderActions createOrderDetailsPresenter() {

            // Arguments are positional: packed, received, packed, received, so the two kinds must
            // alternate. Delivery also needs the location service, and driver assignment uses
            // preferences instead of settings.
            return new OrderActions(new OrderDetailViewModel(this.settingsRepositoryProvider.get()),
                createMarkPackedUseCase(), createMarkReceivedUseCase(), createMarkPackedUseCase(),
                createMarkReceivedUseCase(),
                new MarkDeliveredUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    this.apiServiceProvider.get(), this.settingsRepositoryProvider.get(),
                    this.locationServiceProvider.get(), this.syncServiceProvider.get()),
                new AssignDriverUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    this.apiServiceProvider.get(), appComponentImpl.appPreferenceServiceProvider.get(),
                    this.syncServiceProvider.get()),
                appComponentImpl.taskServiceProvider.get(),
                this.locationServiceProvider.get());
        }

        /**
         * Builds the full order detail presenter for the view.
         */
        @Override
        public void inject(OrderDetailView view) { injectOrderDetailsView(view); }

        // endregion

        // region confirm dialogs of OrderDetailView

        @Override
        public void inject(CallbackView view) { view.setPresenter(new ViewPresenter(new CallbackViewModel())); }

        /**
         * screen.Presenter is named by its package to keep it apart from other presenters here.
         */
        @Override
        public void inject(ScreenView view) { view.setPresenter(new screen.Presenter(new ScreenViewModel())); }

        /**
         * These dialog presenters take only a new view model, so no session service is involved.
         */
        @Override
        public void inject(CallbackFragment view) {

            // The view model is the one in callback.screen, not the imported app.callback class.
            view.setPresenter(new CallbackPresenter(new callback.screen.CallbackViewModel()));
        }

        @Override
        public void inject(ReasonDialogView view) {

            // Uses the ReasonViewModel from app.ui.reason.
            view.setPresenter(new ScreenPresenter(new app.ui.reason.ReasonViewModel()));
        }

        @Override
        public void inject(ReasonFragment view) {

            // Uses the ReasonViewModel from app.reason, a different class from the one above.
            view.setPresenter(new ReasonPresenter(new app.reason.ReasonViewModel()));
        }

        /**
         * Gives the courier screen a presenter over a new CourierModel.
         */
        @Override
        public void inject(CourierScreen view) { view.setPresenter(new CourierPresenter(new CourierModel())); }

        // endregion

        @Override
        public UserRoleService userRoleService() {

            // One role service per session, built from the session settings and the application
            // account service.
            return this.userRoleServiceProvider.get();
        }

        /**
         * Returns the application error reporter rather than a session instance, so all sessions
         * share it.
         */
        @Override
        public Clock errorLogger() {

            // Reads the application error reporter, the same instance across every
            // ViewComponentImpl.
            return appComponentImpl.errorReporterProvider.get();
        }

        /**
         * Returns the same SyncRunner on every call within this session. It is built from this
         * session's repository and location service.
         */
        @Override
        public SyncRunner syncRunner() {

            // The memoized runner built in initialize.
            return this.syncRunnerProvider.get();
        }

        @Override
        public LocationService locationService() {

            // The same location service held by the sync runner, navigation and order detail
            // presenters of this session.
            return this.locationServiceProvider.get();
        }
    }
}
