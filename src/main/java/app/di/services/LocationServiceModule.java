/*
 * Builds the concrete LocationServiceImpl behind the LocationService interface;
 * LocationServiceFactory calls it with dependencies already resolved.
 */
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

public class LocationServiceModule {

    public LocationService createLocationService(ApiProviderService apiProviderService,
                                                 AppPreferenceService appPreferenceService,
                                                 TaskService taskService,
                                                 LocationPermissionHelper permissionService,
                                                 EventBusService eventBusService,
                                                 UserRoleService userRoleService,
                                                 SettingsRepository settingsRepository,
                                                 Clock errorReporter){
        // The arguments are reordered for the implementation's constructor. appPreferenceService
        // comes before apiProviderService, and eventBusService moves to the end after
        // errorReporter, so the parameter order above does not carry over. A new instance is built
        // on every call.
        return new LocationServiceImpl(appPreferenceService, apiProviderService, userRoleService, taskService,
                permissionService, settingsRepository, errorReporter, eventBusService);
    }

}
