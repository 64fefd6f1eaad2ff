package app.di.services;

import com.eldevex.godelivery.domain.interfaces.services.TaskService;

import app.location.LocationServiceImpl;
import app.location.LocationPermissionHelper;
import app.order.view.SettingsRepository;
import logging.Clock;
import service.ApiProviderService;
import service.AppPreferenceService;
import service.LocationService;
import service.UserRoleService;
import eventbus.EventBusService;

/**
 * Builds the location service. LocationServiceFactory supplies every argument from its own
 * providers.
 */
public class LocationServiceModule {

    public LocationService createLocationService(ApiProviderService locationDependencies,
                                                 AppPreferenceService appPreferenceService,
                                                 TaskService taskService,
                                                 LocationPermissionHelper permissionService,
                                                 EventBusService appContext,
                                                 UserRoleService dispatcher,
                                                 SettingsRepository taskScheduler,
                                                 Clock errorReporter){
        // The constructor takes these arguments in a different order from this method's
        // parameters. When editing either list, match them by type, not by position.
        return new LocationServiceImpl(appPreferenceService, locationDependencies, dispatcher, taskService,
                permissionService, taskScheduler, errorReporter, appContext);
    }

}
