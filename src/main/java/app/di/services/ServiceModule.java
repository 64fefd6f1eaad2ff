/*
 * Maps service interfaces to their concrete classes for the factories in this package; each create
 * method takes only the dependencies its implementation needs and returns a new object per call.
 */
package app.di.services;

import android.app.Service;
import android.content.Context;

import com.eldevex.godelivery.uiservice.sync.BackgroundTaskService;
import com.eldevex.mvvm_ui.PresenterStore;

import app.location.AccountServiceImpl;
import app.location.ErrorMessageMapper;
import app.location.LocationPermissionHelper;
import app.location.LoginServiceImpl;
import app.location.TerminalUniqueIdServiceImpl;
import config.ApplicationConfig;
import api.config.ApiConfig;
import service.AccountService;
import service.AppPreferenceService;
import service.ExceptionConverterService;
import service.LoginService;
import service.ServerConfig;
import service.TerminalUniqueIdService;
import eventbus.EventBusService;

public class ServiceModule {

    /**
     * Hands the event bus to LocationPermissionHelper; the return type here is the helper class
     * itself, not an interface.
     */
    public LocationPermissionHelper createAndroidPermissionService(EventBusService eventBusService){
        return new LocationPermissionHelper(eventBusService);
    }

    public ExceptionConverterService createExceptionConverterService(Context context){
        return new ErrorMessageMapper(context);
    }

    public LoginService createLoginService(Context context, ServerConfig serverConfig){
        return new LoginServiceImpl(context, serverConfig);
    }

    /**
     * Preferences come first here, matching the argument order AccountServiceImpl's constructor
     * receives, unlike createLoginService, which takes only Context and ServerConfig.
     */
    public AccountService createAccountService(AppPreferenceService appPreferenceService, Context context, ServerConfig serverConfig){
        return new AccountServiceImpl(appPreferenceService, context, serverConfig);
    }

    /**
     * Picks ApiConfig as the ApplicationConfig implementation; it depends only on the Context.
     */
    public ApplicationConfig createApplicationConfig(Context context){
        return new ApiConfig(context);
    }

    public PresenterStore createPresenterCache(){
        return new PresenterStore();
    }

    /**
     * Returns a Class rather than an instance, so the caller can start or bind the background
     * Service itself; BackgroundTaskService is the subclass chosen.
     */
    public Class<? extends Service> provideSyncServiceClass(){
        return BackgroundTaskService.class;
    }

    /**
     * Needs both preferences and a Context; TerminalUniqueIdServiceFactory supplies them from its
     * providers.
     */
    public TerminalUniqueIdService createTerminalUniqueIdService(AppPreferenceService appPreferenceService, Context context){
        return new TerminalUniqueIdServiceImpl(appPreferenceService, context);
    }

}
