package app.di;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import account.LoadAccountUseCase;
import account.LogoutAccountUseCase;
import activities.MainActivity_MembersInjector;
import activities.PermissionActivity_MembersInjector;
import api.ApiClient;
import appmodule.AppModule;
import appmodule.AppModule_ProvideAppPreferenceServiceFactory;
import appmodule.AppModule_ProvideClockFactory;
import appmodule.AppModule_ProvideContextFactory;
import appmodule.AppModule_ProvideDeviceTimeServiceFactory;
import appmodule.AppModule_ProvideEventBusServiceFactory;
import appmodule.AppModule_ProvidePostExecutionThreadFactory;
import appmodule.AppModule_ProvideServerConfigFactory;
import appmodule.AppModule_ProvideSharedPreferencesFactory;
import appmodule.AppModule_ProvideSyncHelperFactory;
import appmodule.AppModule_ProvideTaskServiceFactory;
import appmodule.AppModule_ProvideThreadExecutorFactory;
import appmodule.AppModule_ProvideUseCaseExecutorFactory;
import auth.CheckSessionUseCase;
import auth.LoginUseCase;
import auth.SelectAccountUseCase;
import authmodule.AuthModule;
import authmodule.AuthModule_AuthServiceFactory;
import callback.CallbackModel;
import callback.screen.CallbackPresenter;
import app.callback.CallbackView;
import callback.CallbackView_MembersInjector;
import com.eldevex.godelivery.data.services.ApiServiceImpl;
import com.eldevex.godelivery.data.services.ApiServiceImpl_Factory;
import com.eldevex.godelivery.data.services.DataDownloader;
import com.eldevex.godelivery.data.services.DataDownloader_Factory;
import com.eldevex.godelivery.data.services.DateTimeServiceImpl_Factory;
import com.eldevex.godelivery.data.services.LocationServiceImpl;
import com.eldevex.godelivery.data.services.LocationServiceImpl_Factory;
import com.eldevex.godelivery.data.services.OrderFilterService;
import com.eldevex.godelivery.data.services.OrderFilterService_Factory;
import com.eldevex.godelivery.data.services.OrderNotifier;
import com.eldevex.godelivery.data.services.OrderNotifier_Factory;
import com.eldevex.godelivery.data.services.OrderRepository;
import com.eldevex.godelivery.data.services.OrderRepository_Factory;
import com.eldevex.godelivery.data.services.RemoteDataServiceImpl;
import com.eldevex.godelivery.data.services.RemoteDataServiceImpl_Factory;
import com.eldevex.godelivery.data.services.SettingsServiceImpl;
import com.eldevex.godelivery.data.services.SettingsServiceImpl_Factory;
import com.eldevex.godelivery.data.services.StatusServiceImpl;
import com.eldevex.godelivery.data.services.StatusServiceImpl_Factory;
import com.eldevex.godelivery.data.services.SyncDataServiceImpl;
import com.eldevex.godelivery.data.services.SyncDataServiceImpl_Factory;
import com.eldevex.godelivery.data.services.SyncRunnerImpl;
import com.eldevex.godelivery.data.services.SyncRunnerImpl_Factory;
import com.eldevex.godelivery.data.services.TerminalInfoServiceImpl;
import com.eldevex.godelivery.data.services.TerminalInfoServiceImpl_Factory;
import com.eldevex.godelivery.domain.interfaces.services.TaskService;
import com.eldevex.godelivery.ui.MainActivity;
import com.eldevex.godelivery.ui.PermissionActivity;
import com.eldevex.godelivery.ui.common.LocationTrackingRequiredView;
import com.eldevex.mvvm_ui.PresenterStore;
import config.ApplicationConfig;
import connection.ConnectionModel;
import connection.ConnectionPresenter;
import connection.ConnectionView;
import connection.ConnectionView_MembersInjector;
import connectivity.ObserveConnectionUseCase;
import courier.CourierModel;
import courier.CourierPresenter;
import courier.CourierScreen;
import courier.CourierScreen_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import database.DatabaseService;
import delivery.AcceptOrderUseCase;
import delivery.AssignOrderUseCase;
import delivery.CheckCourierRoleUseCase;
import delivery.DeliverOrderUseCase;
import delivery.FetchOrdersUseCase;
import delivery.GetStatusesUseCase;
import delivery.ObserveOrderUseCase;
import delivery.PickUpOrderUseCase;
import delivery.RejectOrderUseCase;
import eventbus.EventBusService;
import execution.Clock;
import execution.UseCaseExecutor;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import help.HelpModel;
import help.HelpPresenter;
import help.HelpView;
import help.HelpView_MembersInjector;
import home.HomeModel;
import home.HomePresenter;
import home.HomeView;
import home.HomeView_MembersInjector;
import home.MenuModel;
import app.settings.MenuPresenter;
import app.settings.MenuView;
import home.MenuView_MembersInjector;
import info.InfoModel;
import info.InfoPresenter;
import info.InfoView;
import info.InfoView_MembersInjector;
import interceptor.AuthInterceptor;
import javax.inject.Provider;
import lc.z_2;
import locationtracking.LocationTrackingModel;
import locationtracking.LocationTrackingPresenter;
import locationtracking.LocationTrackingRequiredView_MembersInjector;
import map.MapModel;
import map.MapPresenter;
import map.MapView;
import map.MapView_MembersInjector;
import orderdetails.OrderDetailsModel;
import orderdetails.OrderDetailsPresenter;
import orderdetails.OrderDetailsView;
import orderdetails.OrderDetailsView_MembersInjector;
import orderfilter.OrderFilterModel;
import orderfilter.OrderFilterPresenter;
import orderfilter.OrderFilterView;
import orderfilter.OrderFilterView_MembersInjector;
import orders.OrdersModel;
import delivery.orders.OrdersPresenter;
import delivery.orders.OrdersView;
import orders.OrdersView_MembersInjector;
import permissions.AndroidPermissionService;
import persistence.ChangeNotifier;
import persistence.ChangeNotifier_Factory;
import persistence.DatabaseServiceImpl;
import persistence.DatabaseServiceImpl_Factory;
import persistence.LocalDataCleaner;
import persistence.LocalDataCleaner_Factory;
import realtime.RealtimeClient;
import reason.ReasonModel;
import app.reason.ReasonPresenter;
import reason.ReasonView;
import reason.ReasonView_MembersInjector;
import report.ReportModel;
import report.ReportPresenter;
import app.injection2.ReportView;
import report.ReportView_MembersInjector;
import server.ServerConfig;
import app.di.services.ServiceModule;
import servicemodule.ServiceModule_ProvideAccountServiceFactory;
import servicemodule.ServiceModule_ProvideAndroidPermissionServiceFactory;
import servicemodule.ServiceModule_ProvideApplicationConfigFactory;
import servicemodule.ServiceModule_ProvideExceptionConverterServiceFactory;
import servicemodule.ServiceModule_ProvidePresenterStoreFactory;
import servicemodule.ServiceModule_ProvideSyncSchedulerFactory;
import servicemodule.ServiceModule_ProvideSyncServiceClassFactory;
import servicemodule.ServiceModule_ProvideTerminalUniqueIdServiceFactory;
import servicemodule.UserRoleModule;
import servicemodule.UserRoleModule_ProvideUserRoleServiceFactory;
import services.AccountService;
import services.ApiService;
import services.AppPreferenceService;
import services.AuthService;
import services.DateTimeService;
import services.DeviceTimeService;
import services.ExceptionConverterService;
import services.LocationService;
import services.RealtimeService;
import services.RemoteDataService;
import services.SettingsService;
import services.StatusService;
import services.SyncDataService;
import services.SyncHelper;
import services.SyncRunner;
import services.SyncScheduler;
import com.eldevex.godelivery.data.services.TerminalInfoService;
import services.TerminalUniqueIdService;
import services.UserRoleService;
import sessionmodule.NetworkModule;
import sessionmodule.NetworkModule_ProvideApiClientFactory;
import sessionmodule.NetworkModule_ProvideAuthInterceptorFactory;
import sessionmodule.NetworkModule_ProvideHttpClientBuilderFactory;
import sessionmodule.SessionModule;
import sessionmodule.SessionModule_ProvideAppDatabaseFactory;
import sessionmodule.SessionModule_ProvideRealtimeClientFactory;
import sessionmodule.SessionModule_ProvideRealtimeServiceFactory;
import settings.SettingsModel;
import app.settings.SettingsPresenter;
import app.settings.SettingsView;
import settings.SettingsView_MembersInjector;
import splash.SplashModel;
import splash.SplashPresenter;
import app.injection.SplashView;
import splash.SplashView_MembersInjector;
import status.StatusModel;
import status.StatusPresenter;
import status.StatusView;
import status.StatusView_MembersInjector;
import statusupdate.UpdateStatusUseCase;
import storage.AppDatabase;
import sync.SyncDataUseCase;
import welcome.WelcomeModel;
import welcome.WelcomePresenter;
import welcome.WelcomeView;
import welcome.WelcomeView_MembersInjector;

/**
 * Holds the application graph and two child graphs. Application services live in AppComponentImpl
 * for as long as it does. ViewComponentImpl adds per-session services built from a SessionModule,
 * and PresenterComponentImpl builds presenters that use only application services.
 */
public final class DaggerAppComponent {

    public static DaggerAppComponent.Builder builder() {

        return new DaggerAppComponent.Builder();
    }

    /**
     * appModule must be set before build. serviceModule has no setter here, so build always
     * supplies a default ServiceModule.
     */
    public static final class Builder {

        private AppModule appModule;

        private ServiceModule serviceModule;

        public DaggerAppComponent.Builder appModule(AppModule module) {

            // A null module fails here with NullPointerException rather than later during
            // initialization.
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponent build() {

            // Throws IllegalStateException if appModule was never set, so a missing module shows
            // up at build rather than on first injection.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);

            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }

            return new AppComponentImpl(appModule, serviceModule);
        }

        private Builder() {
        }
    }

    private static final class AppComponentImpl implements AppComponent {

        private Provider<PresenterStore> sessionManager;

        private Provider<Context> context;

        private Provider<ApplicationConfig> applicationConfigProvider;

        private Provider<ThreadExecutor> threadExecutorProvider;

        private Provider<PostExecutionThread> postExecutionThreadProvider;

        private Provider<EventBusService> eventBusServiceProvider;

        private Provider<SharedPreferences> sharedPreferencesProvider;

        private Provider<AppPreferenceService> appPreferenceServiceProvider;

        private Provider<ExceptionConverterService> exceptionConverterServiceProvider;

        private Provider<AndroidPermissionService> androidPermissionServiceProvider;

        private Provider<Class<? extends Service>> syncServiceClassProvider;

        private Provider<SyncHelper> syncHelperProvider;

        private Provider<DeviceTimeService> deviceTimeServiceProvider;

        private Provider<Clock> clockProvider;

        private Provider<UseCaseExecutor> useCaseExecutorProvider;

        private Provider<AccountService> accountServiceProvider;

        private Provider<ServerConfig> serverConfigProvider;

        private Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider;

        private Provider<SyncScheduler> syncSchedulerProvider;

        private Provider<TaskService> taskServiceProvider;

        /**
         * Handed to each child graph so it can reach the application-level providers. The children
         * hold a reference back to this component.
         */
        private final AppComponentImpl appComponentImpl = this;

        private AppComponentImpl(AppModule appModuleParam, ServiceModule serviceModuleParam) {

            this.initialize(appModuleParam, serviceModuleParam);
        }

        /**
         * Order matters here. Each factory captures the Provider fields passed to it when it is
         * created, so a dependency must be assigned before anything that lists it. For example,
         * eventBusServiceProvider follows the thread executor and post-execution thread, and
         * useCaseExecutorProvider follows clockProvider, which itself needs
         * deviceTimeServiceProvider. A field read before assignment would be captured as null.
         */
        private void initialize(AppModule appModuleParam, ServiceModule serviceModuleParam) {

            // Every provider here is wrapped by DoubleCheck. The first get() creates the instance,
            // and later calls from any thread return that same one for the life of this component.
            // Nothing is created until first requested.
            this.sessionManager = DoubleCheck.provider(ServiceModule_ProvidePresenterStoreFactory.create(
                serviceModuleParam));

            // context feeds many services below, so it must be assigned before them.
            this.context = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

            this.applicationConfigProvider = DoubleCheck.provider(ServiceModule_ProvideApplicationConfigFactory.create(
                serviceModuleParam, this.context));

            this.threadExecutorProvider = DoubleCheck.provider(AppModule_ProvideThreadExecutorFactory.create(
                appModuleParam));

            this.postExecutionThreadProvider = DoubleCheck.provider(AppModule_ProvidePostExecutionThreadFactory.create(
                appModuleParam));

            this.eventBusServiceProvider = DoubleCheck.provider(AppModule_ProvideEventBusServiceFactory.create(
                appModuleParam, this.threadExecutorProvider, this.postExecutionThreadProvider));

            this.sharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(
                appModuleParam));

            // Depends on applicationConfigProvider and sharedPreferencesProvider, both assigned
            // above.
            this.appPreferenceServiceProvider = DoubleCheck.provider(AppModule_ProvideAppPreferenceServiceFactory.create(
                appModuleParam, this.applicationConfigProvider, this.sharedPreferencesProvider));

            this.exceptionConverterServiceProvider = DoubleCheck.provider(
                ServiceModule_ProvideExceptionConverterServiceFactory.create(serviceModuleParam, this.context));

            this.androidPermissionServiceProvider = DoubleCheck.provider(
                ServiceModule_ProvideAndroidPermissionServiceFactory.create(serviceModuleParam, this.eventBusServiceProvider));

            this.syncServiceClassProvider = DoubleCheck.provider(ServiceModule_ProvideSyncServiceClassFactory.create(
                serviceModuleParam));

            // Needs syncServiceClassProvider and eventBusServiceProvider, so it sits after both.
            this.syncHelperProvider = DoubleCheck.provider(AppModule_ProvideSyncHelperFactory.create(
                appModuleParam, this.context, this.syncServiceClassProvider, this.eventBusServiceProvider));

            this.deviceTimeServiceProvider = DoubleCheck.provider(AppModule_ProvideDeviceTimeServiceFactory.create(
                appModuleParam, this.context));

            this.clockProvider = DoubleCheck.provider(AppModule_ProvideClockFactory.create(
                appModuleParam, this.deviceTimeServiceProvider));

            this.useCaseExecutorProvider = DoubleCheck.provider(AppModule_ProvideUseCaseExecutorFactory.create(
                appModuleParam, this.postExecutionThreadProvider, this.threadExecutorProvider, this.clockProvider));

            // Depends on syncHelperProvider, so the account service chain starts after the sync
            // helper.
            this.accountServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAccountServiceFactory.create(
                serviceModuleParam, this.appPreferenceServiceProvider, this.context, this.syncHelperProvider));

            this.serverConfigProvider = DoubleCheck.provider(AppModule_ProvideServerConfigFactory.create(
                appModuleParam));

            this.terminalUniqueIdServiceProvider = DoubleCheck.provider(
                ServiceModule_ProvideTerminalUniqueIdServiceFactory.create(
                    serviceModuleParam, this.appPreferenceServiceProvider, this.context));

            this.syncSchedulerProvider = DoubleCheck.provider(ServiceModule_ProvideSyncSchedulerFactory.create(
                serviceModuleParam, this.context, this.syncHelperProvider));

            this.taskServiceProvider = DoubleCheck.provider(AppModule_ProvideTaskServiceFactory.create(
                appModuleParam, this.clockProvider, this.eventBusServiceProvider));
        }

        /**
         * Each get() may create its singleton on first use, so the first activity injection can
         * pay the construction cost.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {

            MainActivity_MembersInjector.injectExceptionConverterService(instance,
                this.exceptionConverterServiceProvider.get());
            MainActivity_MembersInjector.injectEventBusService(instance, this.eventBusServiceProvider.get());
            MainActivity_MembersInjector.injectAndroidPermissionService(instance,
                this.androidPermissionServiceProvider.get());
            MainActivity_MembersInjector.injectSyncHelper(instance, this.syncHelperProvider.get());
            return instance;
        }

        private PermissionActivity injectPermissionActivity2(PermissionActivity instance) {

            PermissionActivity_MembersInjector.injectAppPreferenceService(instance,
                this.appPreferenceServiceProvider.get());
            return instance;
        }

        private WelcomeView injectPresenter(WelcomeView instance) {

            WelcomeView_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * Builds a new WelcomePresenter and WelcomeModel each time. Every injected WelcomeView
         * gets its own presenter and shares only the preference service.
         */
        private WelcomePresenter createPresenter() {

            return new WelcomePresenter(
                        new WelcomeModel(),
                        this.appPreferenceServiceProvider.get());
        }

        @Override
        public void injectMainActivity(MainActivity activity) {

            injectMainActivity2(activity);
        }

        @Override
        public void injectPresenterHost(WelcomeView view) {

            injectPresenter(view);
        }

        @Override
        public ApplicationConfig getRootRouter() {

            return applicationConfigProvider.get();
        }

        @Override
        public PresenterStore getSessionManager() {

            return sessionManager.get();
        }

        @Override
        public PresenterComponent getPresenterComponent() {

            // A new child per call. The app-level singletons stay shared because the child reads
            // them through appComponentImpl.
            return new PresenterComponentImpl(appComponentImpl);
        }

        @Override
        public ViewComponent viewComponent(SessionModule depends) {

            // A null SessionModule throws NullPointerException. Each call returns a fresh
            // ViewComponentImpl, so session services such as the database and realtime client are
            // not shared between two calls.
            Preconditions.checkNotNull(depends);
            return new ViewComponentImpl(appComponentImpl, depends);
        }

        @Override
        public void injectPermissionActivity(PermissionActivity activity) {

            injectPermissionActivity2(activity);
        }
    }

    /**
     * Holds no cached providers of its own. Every presenter, model, use case and auth service is
     * built anew on each injection; only application-level services are reused.
     */
    private static final class PresenterComponentImpl implements PresenterComponent {

        private final PresenterComponentImpl presenterComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final AuthModule authModule;

        private PresenterComponentImpl(AppComponentImpl appComponentImplParam) {

            this.appComponentImpl = appComponentImplParam;
            // One AuthModule per child graph, created here rather than passed in.
            this.authModule = new AuthModule();
        }

        /**
         * No caching here. Each call asks the module again, so LoginUseCase and
         * CheckSessionUseCase each receive their own AuthService.
         */
        private AuthService createAuthService() {

            return AuthModule_AuthServiceFactory.authService(authModule,
                    appComponentImpl.serverConfigProvider.get(),
                    appComponentImpl.appPreferenceServiceProvider.get(),
                    appComponentImpl.applicationConfigProvider.get(),
                    appComponentImpl.terminalUniqueIdServiceProvider.get());
        }

        private LoadAccountUseCase createLoadAccountUseCase() {

            return new LoadAccountUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.appPreferenceServiceProvider.get(),
                    appComponentImpl.accountServiceProvider.get());
        }

        private SplashView injectLoginPresenter2(SplashView instance) {

            SplashView_MembersInjector.injectPresenter(instance, createSplashPresenter());
            return instance;
        }

        private SettingsView injectSettingsPresenter2(SettingsView instance) {

            SettingsView_MembersInjector.injectPresenter(instance, createSettingsPresenter());
            return instance;
        }

        private LoginUseCase createLoginUseCase() {

            return new LoginUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.accountServiceProvider.get(),
                    createAuthService());
        }

        private CheckSessionUseCase createCheckSessionUseCase() {

            return new CheckSessionUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.accountServiceProvider.get(),
                    createAuthService());
        }

        private LogoutAccountUseCase createLogoutAccountUseCase() {

            return new LogoutAccountUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.accountServiceProvider.get(),
                    appComponentImpl.eventBusServiceProvider.get());
        }

        private SelectAccountUseCase createSelectAccountUseCase() {

            return new SelectAccountUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                    appComponentImpl.accountServiceProvider.get(),
                    appComponentImpl.eventBusServiceProvider.get());
        }

        private SplashPresenter createSplashPresenter() {

            return new SplashPresenter(
                    createSplashModel(),
                    createLoadAccountUseCase(),
                    createCheckSessionUseCase());
        }

        private SplashModel createSplashModel() {

            return new SplashModel(appComponentImpl.applicationConfigProvider.get());
        }

        /**
         * The account service reaches the presenter directly and also through the use cases, and
         * every path gets the same singleton.
         */
        private SettingsPresenter createSettingsPresenter() {

            return new SettingsPresenter(
                    createSettingsModel(),
                    createLoginUseCase(),
                    createSelectAccountUseCase(),
                    createLogoutAccountUseCase(),
                    appComponentImpl.accountServiceProvider.get());
        }

        private SettingsModel createSettingsModel() {

            return new SettingsModel(appComponentImpl.applicationConfigProvider.get());
        }

        @Override
        public void injectSettingsPresenter(SettingsView view) {

            injectSettingsPresenter2(view);
        }

        @Override
        public void injectLoginPresenter(SplashView view) {

            injectLoginPresenter2(view);
        }
    }

    /**
     * Session graph. Services are memoized per instance of this class, so they live as long as the
     * caller keeps the ViewComponent. A second viewComponent call builds a second, independent
     * set, while application services come from appComponentImpl and stay shared.
     */
    private static final class ViewComponentImpl implements ViewComponent {

        private Provider<LocationServiceImpl> locationServiceImplProvider;

        private Provider<LocationService> locationServiceProvider;

        private Provider<UserRoleService> userRoleServiceProvider;

        private Provider<SyncRunnerImpl> syncRunnerImplProvider;

        private Provider<SyncRunner> syncRunnerProvider;

        private Provider<LocalDataCleaner> localDataCleanerProvider;

        private Provider<TerminalInfoServiceImpl> terminalInfoServiceImplProvider;

        private Provider<TerminalInfoService> terminalInfoServiceProvider;

        private Provider<RealtimeClient> realtimeClientProvider;

        private Provider<RealtimeService> realtimeServiceProvider;

        private Provider<StatusServiceImpl> statusServiceImplProvider;

        private Provider<StatusService> statusServiceProvider;

        private Provider<DateTimeService> dateTimeServiceProvider;

        private Provider<ChangeNotifier> changeNotifierProvider;

        private Provider<AppDatabase> appDatabaseProvider;

        private Provider<DatabaseServiceImpl> databaseServiceImplProvider;

        private Provider<DatabaseService> databaseServiceProvider;

        private Provider<AuthService> authServiceProvider;

        private Provider<AuthInterceptor> authInterceptorProvider;

        private Provider<z_2.a_2> httpClientBuilderProvider;

        private Provider<ApiClient> apiClientProvider;

        private Provider<ApiServiceImpl> apiServiceImplProvider;

        private Provider<ApiService> apiServiceProvider;

        private Provider<RemoteDataServiceImpl> remoteDataServiceImplProvider;

        private Provider<RemoteDataService> remoteDataServiceProvider;

        private Provider<SyncDataServiceImpl> syncDataServiceImplProvider;

        private Provider<SyncDataService> syncDataServiceProvider;

        private Provider<DataDownloader> dataDownloaderProvider;

        private Provider<SettingsServiceImpl> settingsServiceImplProvider;

        private Provider<SettingsService> settingsServiceProvider;

        private Provider<OrderFilterService> orderFilterServiceProvider;

        private Provider<OrderNotifier> orderNotifierProvider;

        private Provider<OrderRepository> orderRepositoryProvider;

        private final ViewComponentImpl viewComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final NetworkModule networkModule;

        private final AuthModule authModule;

        private final UserRoleModule userRoleModule;

        /**
         * The modules are created here; only SessionModule comes from the caller.
         */
        private ViewComponentImpl(AppComponentImpl appComponentImpl, SessionModule buildDepends) {

            this.appComponentImpl = appComponentImpl;
            this.networkModule = new NetworkModule();
            this.authModule = new AuthModule();
            this.userRoleModule = new UserRoleModule();
            this.initialize(buildDepends);
        }

        // Implementation providers are bound to their interface types through raw casts.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(SessionModule buildDepends) {

            // The dependency order of the application graph applies here too.
            // orderRepositoryProvider must follow dataDownloaderProvider and
            // orderFilterServiceProvider. syncRunnerImplProvider must follow both
            // orderRepositoryProvider and userRoleServiceProvider.
            this.dateTimeServiceProvider = DoubleCheck.provider((Provider) DateTimeServiceImpl_Factory.create());

            this.changeNotifierProvider = DoubleCheck.provider(ChangeNotifier_Factory.create(
               appComponentImpl.eventBusServiceProvider));

            this.appDatabaseProvider = DoubleCheck.provider(SessionModule_ProvideAppDatabaseFactory.create(
               buildDepends));

            // This Impl factory is not memoized; only the interface provider below wraps it. Code
            // that asks for DatabaseService therefore gets one shared instance per session, while
            // calling get() on this provider directly would build a new instance each time.
            this.databaseServiceImplProvider = DatabaseServiceImpl_Factory.create(
               this.appDatabaseProvider, appComponentImpl.context, appComponentImpl.eventBusServiceProvider);

            this.databaseServiceProvider = DoubleCheck.provider((Provider) this.databaseServiceImplProvider);

            // Not wrapped in DoubleCheck, so each get() asks the module for a new AuthService. Its
            // only consumer here is the memoized interceptor below.
            this.authServiceProvider = AuthModule_AuthServiceFactory.create(
               authModule, appComponentImpl.serverConfigProvider, appComponentImpl.appPreferenceServiceProvider,
               appComponentImpl.applicationConfigProvider, appComponentImpl.terminalUniqueIdServiceProvider);

            this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(
               networkModule, appComponentImpl.appPreferenceServiceProvider, this.authServiceProvider));

            this.httpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientBuilderFactory.create(
               networkModule, appComponentImpl.serverConfigProvider, appComponentImpl.applicationConfigProvider,
               this.authInterceptorProvider));

            // The API client also takes the session database, which ties it to this session's
            // database instance.
            this.apiClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(
               networkModule, this.httpClientBuilderProvider, appComponentImpl.appPreferenceServiceProvider,
               this.appDatabaseProvider));

            this.apiServiceImplProvider = ApiServiceImpl_Factory.create(this.apiClientProvider);

            this.apiServiceProvider = DoubleCheck.provider((Provider) this.apiServiceImplProvider);

            this.remoteDataServiceImplProvider = RemoteDataServiceImpl_Factory.create(
               appComponentImpl.accountServiceProvider, this.apiServiceProvider);

            this.remoteDataServiceProvider = DoubleCheck.provider((Provider) this.remoteDataServiceImplProvider);

            this.syncDataServiceImplProvider = SyncDataServiceImpl_Factory.create(
               (Provider) this.changeNotifierProvider, this.databaseServiceProvider,
               appComponentImpl.eventBusServiceProvider, this.remoteDataServiceProvider);

            this.syncDataServiceProvider = DoubleCheck.provider((Provider) this.syncDataServiceImplProvider);

            // Needs syncDataServiceProvider, which in turn needs remoteDataServiceProvider and
            // apiServiceProvider. All three are assigned above.
            this.dataDownloaderProvider = DoubleCheck.provider(DataDownloader_Factory.create(
               this.appDatabaseProvider, this.apiServiceProvider, appComponentImpl.applicationConfigProvider,
               this.syncDataServiceProvider));

            this.settingsServiceImplProvider = SettingsServiceImpl_Factory.create(
               appComponentImpl.appPreferenceServiceProvider);

            this.settingsServiceProvider = DoubleCheck.provider((Provider) this.settingsServiceImplProvider);

            this.orderFilterServiceProvider = DoubleCheck.provider(OrderFilterService_Factory.create(
               appComponentImpl.appPreferenceServiceProvider, this.settingsServiceProvider));

            this.orderNotifierProvider = DoubleCheck.provider(OrderNotifier_Factory.create(
               appComponentImpl.eventBusServiceProvider));

            // Created after dataDownloaderProvider, orderFilterServiceProvider and
            // orderNotifierProvider, all of which it captures. The result is one repository per
            // session.
            this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(
               this.dateTimeServiceProvider, appComponentImpl.clockProvider, (Provider) this.changeNotifierProvider,
               this.databaseServiceProvider, this.dataDownloaderProvider, (Provider) this.orderFilterServiceProvider,
               appComponentImpl.appPreferenceServiceProvider, this.orderNotifierProvider));

            this.locationServiceImplProvider = LocationServiceImpl_Factory.create(
               this.databaseServiceProvider, appComponentImpl.accountServiceProvider);

            this.locationServiceProvider = DoubleCheck.provider((Provider) this.locationServiceImplProvider);

            // Mixes session providers (api, location, database) with application ones. It must
            // follow locationServiceProvider.
            this.userRoleServiceProvider = DoubleCheck.provider(UserRoleModule_ProvideUserRoleServiceFactory.create(
               userRoleModule, this.apiServiceProvider, appComponentImpl.appPreferenceServiceProvider,
               appComponentImpl.taskServiceProvider, appComponentImpl.androidPermissionServiceProvider,
               appComponentImpl.eventBusServiceProvider, this.locationServiceProvider, this.databaseServiceProvider,
               appComponentImpl.clockProvider));

            this.syncRunnerImplProvider = SyncRunnerImpl_Factory.create(
               (Provider) this.orderRepositoryProvider, appComponentImpl.clockProvider,
               appComponentImpl.syncSchedulerProvider, this.userRoleServiceProvider,
               appComponentImpl.eventBusServiceProvider);

            this.syncRunnerProvider = DoubleCheck.provider((Provider) this.syncRunnerImplProvider);

            this.localDataCleanerProvider = DoubleCheck.provider(LocalDataCleaner_Factory.create(
               this.dateTimeServiceProvider, (Provider) this.changeNotifierProvider, this.databaseServiceProvider));

            this.terminalInfoServiceImplProvider = TerminalInfoServiceImpl_Factory.create(
               appComponentImpl.applicationConfigProvider, appComponentImpl.terminalUniqueIdServiceProvider);

            this.terminalInfoServiceProvider = DoubleCheck.provider((Provider) this.terminalInfoServiceImplProvider);

            // The realtime client comes from the caller's SessionModule, so each session gets its
            // own client.
            this.realtimeClientProvider = DoubleCheck.provider(SessionModule_ProvideRealtimeClientFactory.create(
               buildDepends, appComponentImpl.serverConfigProvider, appComponentImpl.appPreferenceServiceProvider,
               appComponentImpl.terminalUniqueIdServiceProvider));

            this.realtimeServiceProvider = DoubleCheck.provider(SessionModule_ProvideRealtimeServiceFactory.create(
               buildDepends, this.realtimeClientProvider));

            this.statusServiceImplProvider = StatusServiceImpl_Factory.create(this.databaseServiceProvider);

            this.statusServiceProvider = DoubleCheck.provider((Provider) this.statusServiceImplProvider);
        }

        /**
         * Use cases are rebuilt for each presenter, but the repository, database and API services
         * they take are the session's single instances.
         */
        private AssignOrderUseCase createAssignOrderUseCase() {

            return new AssignOrderUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(),
                this.databaseServiceProvider.get(),
                this.userRoleServiceProvider.get(),
                this.orderRepositoryProvider.get());
        }

        private OrderDetailsPresenter createOrderDetailsPresenter() {

            return new OrderDetailsPresenter(createOrderDetailsModel(), createObserveOrderUseCase(),
                appComponentImpl.eventBusServiceProvider.get());
        }

        private OrderDetailsModel createOrderDetailsModel() {

            return new OrderDetailsModel(this.databaseServiceProvider.get(),
                appComponentImpl.appPreferenceServiceProvider.get());
        }

        private CheckCourierRoleUseCase createCheckCourierRoleUseCase() {

            return new CheckCourierRoleUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.userRoleServiceProvider.get());
        }

        private GetStatusesUseCase createGetStatusesUseCase() {

            return new GetStatusesUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.statusServiceProvider.get());
        }

        /**
         * MapPresenter and OrderDetailsPresenter each call this. They observe through separate use
         * cases over the same repository and change notifier.
         */
        private ObserveOrderUseCase createObserveOrderUseCase() {

            return new ObserveOrderUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.changeNotifierProvider.get(),
                this.orderRepositoryProvider.get(),
                this.statusServiceProvider.get());
        }

        private ObserveConnectionUseCase createObserveConnectionUseCase() {

            return new ObserveConnectionUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.realtimeServiceProvider.get());
        }

        private CourierScreen injectCourierScreen(CourierScreen instance) {

            CourierScreen_MembersInjector.injectPresenter(instance, createCourierPresenter());
            return instance;
        }

        private InfoView injectInfoView(InfoView instance) {

            InfoView_MembersInjector.injectPresenter(instance, createInfoPresenter());
            return instance;
        }

        private ReasonView injectReasonView(ReasonView instance) {

            ReasonView_MembersInjector.injectPresenter(instance, createReasonPresenter());
            return instance;
        }

        private CallbackView injectCallbackView(CallbackView instance) {

            CallbackView_MembersInjector.injectPresenter(instance, createCallbackPresenter());
            return instance;
        }

        private OrderDetailsView injectOrderDetailsView(OrderDetailsView instance) {

            OrderDetailsView_MembersInjector.injectPresenter(instance, createOrderDetailsPresenter());
            return instance;
        }

        private LocationTrackingRequiredView injectLocationView(LocationTrackingRequiredView instance) {

            LocationTrackingRequiredView_MembersInjector.injectPresenter(instance, createLocationPresenter());
            return instance;
        }

        private MenuView injectMenuView(MenuView instance) {

            MenuView_MembersInjector.injectPresenter(instance, createMenuPresenter());
            return instance;
        }

        private MapView injectMapView(MapView instance) {

            MapView_MembersInjector.injectPresenter(instance, createMapPresenter());
            return instance;
        }

        private StatusView injectStatusView(StatusView instance) {

            StatusView_MembersInjector.injectPresenter(instance, createStatusPresenter());
            return instance;
        }

        private OrdersView injectOrdersView(OrdersView instance) {

            OrdersView_MembersInjector.injectPresenter(instance, createOrdersPresenter());
            return instance;
        }

        private HelpView injectHelpView(HelpView instance) {

            HelpView_MembersInjector.injectPresenter(instance, createHelpPresenter());
            return instance;
        }

        private OrderFilterView injectOrderFilterView(OrderFilterView instance) {

            OrderFilterView_MembersInjector.injectPresenter(instance, createOrderFilterPresenter());
            return instance;
        }

        private HomeView injectHomeView(HomeView instance) {

            HomeView_MembersInjector.injectPresenter(instance, createHomePresenter());
            return instance;
        }

        private ReportView injectReportView(ReportView instance) {

            ReportView_MembersInjector.injectPresenter(instance, createReportPresenter());
            return instance;
        }

        private ConnectionView injectConnectionView(ConnectionView instance) {

            ConnectionView_MembersInjector.injectPresenter(instance, createConnectionPresenter());
            return instance;
        }

        private LocationTrackingPresenter createLocationPresenter() {

            return new LocationTrackingPresenter(new LocationTrackingModel(),
                appComponentImpl.androidPermissionServiceProvider.get(),
                appComponentImpl.eventBusServiceProvider.get(),
                this.userRoleServiceProvider.get(),
                this.databaseServiceProvider.get());
        }

        /**
         * Uses only application services. A logout from this graph reaches the same account
         * service and event bus as the one built in PresenterComponentImpl.
         */
        private LogoutAccountUseCase createLogoutAccountUseCase() {

            return new LogoutAccountUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                appComponentImpl.accountServiceProvider.get(),
                appComponentImpl.eventBusServiceProvider.get());
        }

        private MenuPresenter createMenuPresenter() { return new MenuPresenter(new MenuModel()); }

        private MapPresenter createMapPresenter() {

            return new MapPresenter(new MapModel(), createObserveOrderUseCase(),
                appComponentImpl.androidPermissionServiceProvider.get(),
                createCheckCourierRoleUseCase(),
                this.userRoleServiceProvider.get());
        }

        private StatusPresenter createStatusPresenter() {

            return new StatusPresenter(new StatusModel(), createGetStatusesUseCase(), createUpdateStatusUseCase(),
                this.databaseServiceProvider.get());
        }

        /**
         * The model and six use cases are built fresh for each OrdersView. The task service and
         * user role service are shared.
         */
        private OrdersPresenter createOrdersPresenter() {

            return new OrdersPresenter(
                    createOrdersModel(),
                    createPickUpOrderUseCase(),
                    createAcceptOrderUseCase(),
                    createRejectOrderUseCase(),
                    createDeliverOrderUseCase(),
                    createAssignOrderUseCase(),
                    createFetchOrdersUseCase(),
                    appComponentImpl.taskServiceProvider.get(),
                    this.userRoleServiceProvider.get());
        }

        private OrdersModel createOrdersModel() { return new OrdersModel(this.databaseServiceProvider.get()); }

        private HelpPresenter createHelpPresenter() { return new HelpPresenter(new HelpModel()); }

        private PickUpOrderUseCase createPickUpOrderUseCase() {

            return new PickUpOrderUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(),
                this.databaseServiceProvider.get(),
                this.orderRepositoryProvider.get());
        }

        private OrderFilterPresenter createOrderFilterPresenter() {

            return new OrderFilterPresenter(new OrderFilterModel());
        }

        private DeliverOrderUseCase createDeliverOrderUseCase() {

            return new DeliverOrderUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(),
                this.databaseServiceProvider.get(),
                this.orderRepositoryProvider.get());
        }

        private UpdateStatusUseCase createUpdateStatusUseCase() {

            return new UpdateStatusUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.statusServiceProvider.get());
        }

        /**
         * Uses the session realtime, location and database services. HomeViews injected from
         * different ViewComponents therefore work against different sessions.
         */
        private HomePresenter createHomePresenter() {

            return new HomePresenter(createHomeModel(), createLogoutAccountUseCase(),
                appComponentImpl.androidPermissionServiceProvider.get(),
                appComponentImpl.eventBusServiceProvider.get(),
                this.realtimeServiceProvider.get(),
                this.locationServiceProvider.get(),
                this.databaseServiceProvider.get(),
                appComponentImpl.appPreferenceServiceProvider.get());
        }

        private HomeModel createHomeModel() {

            return new HomeModel(appComponentImpl.appPreferenceServiceProvider.get());
        }

        /**
         * Combines session services with the application sync helper and account service.
         */
        private SyncDataUseCase createSyncDataUseCase() {

            return new SyncDataUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.orderRepositoryProvider.get(),
                this.databaseServiceProvider.get(),
                this.localDataCleanerProvider.get(),
                appComponentImpl.syncHelperProvider.get(),
                appComponentImpl.accountServiceProvider.get(),
                this.terminalInfoServiceProvider.get(),
                this.realtimeServiceProvider.get(),
                this.userRoleServiceProvider.get());
        }

        private ReportPresenter createReportPresenter() {

            return new ReportPresenter(createReportModel(), createSyncDataUseCase());
        }

        private ReportModel createReportModel() {

            return new ReportModel(appComponentImpl.applicationConfigProvider.get());
        }

        private ConnectionPresenter createConnectionPresenter() {

            return new ConnectionPresenter(new ConnectionModel(), createObserveConnectionUseCase());
        }

        private FetchOrdersUseCase createFetchOrdersUseCase() {

            return new FetchOrdersUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(),
                appComponentImpl.appPreferenceServiceProvider.get(),
                this.orderRepositoryProvider.get());
        }

        private CourierPresenter createCourierPresenter() { return new CourierPresenter(new CourierModel()); }

        private InfoPresenter createInfoPresenter() { return new InfoPresenter(new InfoModel()); }

        private AcceptOrderUseCase createAcceptOrderUseCase() {

            return new AcceptOrderUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(),
                this.databaseServiceProvider.get(),
                this.orderRepositoryProvider.get());
        }

        private ReasonPresenter createReasonPresenter() { return new ReasonPresenter(new ReasonModel()); }

        private RejectOrderUseCase createRejectOrderUseCase() {

            return new RejectOrderUseCase(appComponentImpl.useCaseExecutorProvider.get(),
                this.apiServiceProvider.get(),
                this.databaseServiceProvider.get(),
                this.orderRepositoryProvider.get());
        }

        private CallbackPresenter createCallbackPresenter() { return new CallbackPresenter(new CallbackModel()); }

        @Override
        public void inject(CallbackView view) { injectCallbackView(view); }

        @Override
        public void inject(OrdersView view) { injectOrdersView(view); }

        @Override
        public void inject(HelpView view) { injectHelpView(view); }

        @Override
        public void inject(OrderDetailsView view) { injectOrderDetailsView(view); }

        @Override
        public void inject(ReportView view) { injectReportView(view); }

        /**
         * Returns the session UserRoleService, the same instance on repeated calls within this
         * component.
         */
        @Override
        public UserRoleService getTokenStore() {

            return this.userRoleServiceProvider.get();
        }

        /**
         * Returns the application clock rather than a session instance, so all sessions share it.
         */
        @Override
        public Clock getEventBus() {

            return appComponentImpl.clockProvider.get();
        }

        @Override
        public void inject(HomeView view) { injectHomeView(view); }

        @Override
        public void inject(ConnectionView view) { injectConnectionView(view); }

        @Override
        public void inject(MenuView view) { injectMenuView(view); }

        @Override
        public void inject(ReasonView view) { injectReasonView(view); }

        @Override
        public void inject(MapView view) { injectMapView(view); }

        @Override
        public void inject(CourierScreen view) { injectCourierScreen(view); }

        @Override
        public void inject(OrderFilterView view) { injectOrderFilterView(view); }

        @Override
        public void inject(LocationTrackingRequiredView view) { injectLocationView(view); }

        /**
         * Returns the same SyncRunner on every call within this session. It is built from this
         * session's repository and user role service.
         */
        @Override
        public SyncRunner task() {

            return this.syncRunnerProvider.get();
        }

        @Override
        public void inject(StatusView view) { injectStatusView(view); }

        @Override
        public void inject(InfoView view) { injectInfoView(view); }

        /**
         * Returns this session's LocationService, the same instance on each call.
         */
        @Override
        public LocationService reasonProvider() {

            return this.locationServiceProvider.get();
        }
    }
}
