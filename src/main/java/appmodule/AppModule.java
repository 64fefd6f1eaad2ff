/*
 * Hand-written dependency module. Each provider method builds one service from the application
 * object or from the services it receives as arguments. The background and main-thread schedulers
 * feed UseCaseInfo. The stored server choice feeds the base URL provider, and the version API is
 * assembled from that URL, the terminal id and the preference service. No method caches its
 * result, so how often each object is built depends on the component that calls these methods.
 */
package appmodule;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eldevex.godelivery.GoDeliveryApplication;
import com.eldevex.godelivery.data.services.AppVersionService;
import com.eldevex.godelivery.data.services.BaseUrlProvider;
import com.eldevex.godelivery.data.services.CrashReportingErrorHandler;
import com.eldevex.godelivery.data.services.PreferencesStorage;
import com.eldevex.godelivery.data.services.ServiceController;
import com.eldevex.godelivery.data.services.TaskServiceImpl;
import com.eldevex.godelivery.domain.interfaces.services.TaskService;

import app.auth.ApiClientFactory;
import app.auth.TokenStore;
import config.ApplicationConfig;
import eventbus.EventBusService;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Clock;
import okhttp3.OkHttpClient;
import service.ApiUrlProvider;
import service.AppPreferenceService;
import service.AppVersionApi;
import service.ServerConfig;
import service.TerminalUniqueIdService;
import usecase.UseCaseInfo;

/**
 * The application's own services, which DaggerAppComponent builds through these methods.
 */
public class AppModule {

    /**
     * The application serves both as the Context and as the owner of the event bus, so both come
     * from this one field.
     */
    private final GoDeliveryApplication application;

    public AppModule(GoDeliveryApplication application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }

    /**
     * The shared Schedulers.io() pool, used as the background scheduler for use-case work.
     */
    public Scheduler provideThreadExecutor() {
        return Schedulers.io();
    }

    /**
     * Results are delivered on the Android main thread.
     */
    public Scheduler providePostExecutionThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * The application's bus, which outlives a rebuilt graph.
     */
    public EventBusService provideEventBusService() {
        return application.getEventBusService();
    }

    public SharedPreferences provideSharedPreferences() {
        // The application's default SharedPreferences file, tied to the application context rather
        // than to an activity.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public AppPreferenceService provideAppPreferenceService(ApplicationConfig config, SharedPreferences preferences) {
        return new PreferencesStorage(config, preferences);
    }

    public ServerConfig provideSyncHelper(Context context, Class<? extends Service> serviceClass,
                                          EventBusService eventBusService) {
        return new ServiceController(context, serviceClass, eventBusService);
    }

    /**
     * Crash reports are always sent; no setting turns them off.
     */
    public Clock provideErrorReporter() {
        return new CrashReportingErrorHandler(() -> true);
    }

    public UseCaseInfo provideUseCaseExecutor(Scheduler postExecutionThread, Scheduler threadExecutor) {
        // The argument order is swapped here: the background scheduler goes first into
        // UseCaseInfo, although this method receives it second.
        return new UseCaseInfo(threadExecutor, postExecutionThread);
    }

    /**
     * The server chosen in the settings; it is read once, so a changed choice needs a new graph.
     */
    public ApiUrlProvider provideServerConfig(AppPreferenceService appPreferenceService) {
        return new BaseUrlProvider(appPreferenceService);
    }

    public TaskService provideTaskService(Clock errorReporter, EventBusService eventBusService) {
        return new TaskServiceImpl(errorReporter, eventBusService);
    }

    /**
     * The version service of the chosen server; PreferencesStorage also keeps its token.
     */
    public AppVersionApi provideAppVersionApi(ApiUrlProvider serverConfig, TerminalUniqueIdService terminalUniqueIdService,
                                              AppPreferenceService appPreferenceService) {
        // Every call makes a fresh OkHttp builder and reads the base URL and terminal id once. The
        // preference service is cast to TokenStore, so the bound AppPreferenceService must
        // implement it, or a ClassCastException is thrown.
        return new AppVersionService(new ApiClientFactory().createVersionProvider(new OkHttpClient.Builder(),
                serverConfig.getBaseUrl(), terminalUniqueIdService.getTerminalUniqueId(),
                (TokenStore) appPreferenceService));
    }
}
