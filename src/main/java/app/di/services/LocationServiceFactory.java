package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.eldevex.godelivery.domain.interfaces.services.TaskService;

import app.location.LocationPermissionHelper;
import app.order.view.SettingsRepository;
import logging.Clock;
import service.ApiProviderService;
import service.AppPreferenceService;
import service.LocationService;
import service.UserRoleService;
import eventbus.EventBusService;
import javax.inject.Provider;

/**
 * Provider for LocationService that delegates to LocationServiceModule. Each dependency arrives as
 * its own Provider, so none is resolved until get() runs.
 */
public final class LocationServiceFactory implements Provider<LocationService> {
  private final LocationServiceModule module;

  private final Provider<ApiProviderService> locationDependenciesProvider;

  private final Provider<AppPreferenceService> authTokenProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<LocationPermissionHelper> permissionServiceProvider;

  private final Provider<EventBusService> appContextProvider;

  private final Provider<UserRoleService> dispatcherProvider;

  private final Provider<SettingsRepository> taskSchedulerProvider;

  private final Provider<Clock> errorReporterProvider;

  public LocationServiceFactory(
      LocationServiceModule module,
      Provider<ApiProviderService> locationDependenciesProvider,
      Provider<AppPreferenceService> authTokenProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<LocationPermissionHelper> permissionServiceProvider,
      Provider<EventBusService> appContextProvider,
      Provider<UserRoleService> dispatcherProvider,
      Provider<SettingsRepository> taskSchedulerProvider,
      Provider<Clock> errorReporterProvider) {
    this.module = module;
    this.locationDependenciesProvider = locationDependenciesProvider;
    this.authTokenProvider = authTokenProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.appContextProvider = appContextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static LocationServiceFactory create(
      LocationServiceModule module, Provider<ApiProviderService> locationDependenciesProvider,
      Provider<AppPreferenceService> authTokenProvider, Provider<TaskService> taskServiceProvider,
      Provider<LocationPermissionHelper> permissionServiceProvider,
      Provider<EventBusService> appContextProvider, Provider<UserRoleService> dispatcherProvider,
      Provider<SettingsRepository> taskSchedulerProvider,
      Provider<Clock> errorReporterProvider) {
    return new LocationServiceFactory(module, locationDependenciesProvider, authTokenProvider, taskServiceProvider, permissionServiceProvider, appContextProvider, dispatcherProvider, taskSchedulerProvider, errorReporterProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. All eight parameter types
   * differ, so a swapped argument fails to compile instead of wiring in the wrong service.
   */
  public static LocationService locationService(
      LocationServiceModule instance, ApiProviderService locationDependencies,
      AppPreferenceService appPreferenceService, TaskService taskService,
      LocationPermissionHelper permissionService, EventBusService appContext,
      UserRoleService dispatcher, SettingsRepository taskScheduler, Clock errorReporter) {
    return checkNotNullFromProvides(instance.createLocationService(locationDependencies, appPreferenceService, taskService, permissionService, appContext, dispatcher, taskScheduler, errorReporter));
  }

  /**
   * Each call queries every provider again and runs the module method, which constructs a new
   * LocationServiceImpl. Nothing here caches the result.
   */
  @Override
  public LocationService get() {
    // The provider order here must follow the parameter order of locationService.
    return locationService(module, locationDependenciesProvider.get(), authTokenProvider.get(), taskServiceProvider.get(), permissionServiceProvider.get(), appContextProvider.get(), dispatcherProvider.get(), taskSchedulerProvider.get(), errorReporterProvider.get());
  }
}
