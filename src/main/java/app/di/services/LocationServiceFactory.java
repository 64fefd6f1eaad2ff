/*
 * Supplies LocationService for injection from eight dependencies: an API provider, preferences, a
 * TaskService, the location permission helper, the event bus, a user role service, a
 * SettingsRepository, and a Clock held as errorReporterProvider. Unlike the other service
 * factories, it is bound to LocationServiceModule rather than ServiceModule. get() resolves every
 * provider in field order and passes the values to the static locationService, which forwards them
 * to createLocationService and rejects a null result. Nothing is stored between calls, so each
 * get() builds a new LocationServiceImpl through the module.
 */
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

public final class LocationServiceFactory implements Provider<LocationService> {
  /**
   * Module whose createLocationService does the actual construction; it is held so get() can reach
   * it without static state.
   */
  private final LocationServiceModule module;

  private final Provider<ApiProviderService> apiProviderServiceProvider;

  private final Provider<AppPreferenceService> appPreferenceServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<LocationPermissionHelper> permissionServiceProvider;

  private final Provider<EventBusService> eventBusServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Typed as Clock but named for error reporting; its value is passed on as the module's
   * errorReporter argument.
   */
  private final Provider<Clock> errorReporterProvider;

  /**
   * Only stores the providers; none is resolved until get(), so building this factory touches no
   * dependency yet.
   */
  public LocationServiceFactory(
      LocationServiceModule module,
      Provider<ApiProviderService> apiProviderServiceProvider,
      Provider<AppPreferenceService> appPreferenceServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<LocationPermissionHelper> permissionServiceProvider,
      Provider<EventBusService> eventBusServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Clock> errorReporterProvider) {
    this.module = module;
    this.apiProviderServiceProvider = apiProviderServiceProvider;
    this.appPreferenceServiceProvider = appPreferenceServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static LocationServiceFactory create(
      LocationServiceModule module, Provider<ApiProviderService> apiProviderServiceProvider,
      Provider<AppPreferenceService> appPreferenceServiceProvider, Provider<TaskService> taskServiceProvider,
      Provider<LocationPermissionHelper> permissionServiceProvider,
      Provider<EventBusService> eventBusServiceProvider, Provider<UserRoleService> userRoleServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Clock> errorReporterProvider) {
    return new LocationServiceFactory(module, apiProviderServiceProvider, appPreferenceServiceProvider, taskServiceProvider, permissionServiceProvider, eventBusServiceProvider, userRoleServiceProvider, settingsRepositoryProvider, errorReporterProvider);
  }

  public static LocationService locationService(
      LocationServiceModule instance, ApiProviderService apiProviderService,
      AppPreferenceService appPreferenceService, TaskService taskService,
      LocationPermissionHelper permissionService, EventBusService eventBusService,
      UserRoleService userRoleService, SettingsRepository settingsRepository, Clock errorReporter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive a null service.
    return checkNotNullFromProvides(instance.createLocationService(apiProviderService, appPreferenceService, taskService, permissionService, eventBusService, userRoleService, settingsRepository, errorReporter));
  }

  @Override
  public LocationService get() {
    // Each provider is called once per get(), in declaration order; a provider that throws stops
    // construction before the module is reached.
    return locationService(module, apiProviderServiceProvider.get(), appPreferenceServiceProvider.get(), taskServiceProvider.get(), permissionServiceProvider.get(), eventBusServiceProvider.get(), userRoleServiceProvider.get(), settingsRepositoryProvider.get(), errorReporterProvider.get());
  }
}
