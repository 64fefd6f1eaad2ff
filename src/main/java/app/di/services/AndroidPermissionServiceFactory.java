package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.location.LocationPermissionHelper;
import eventbus.EventBusService;
import javax.inject.Provider;

/**
 * Provider for LocationPermissionHelper. The event bus is looked up on every get(), and each call
 * builds a new helper.
 */
public final class AndroidPermissionServiceFactory implements Provider<LocationPermissionHelper> {
  private final ServiceModule module;

  private final Provider<EventBusService> appContextProvider;

  public AndroidPermissionServiceFactory(ServiceModule module,
      Provider<EventBusService> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Static form for callers that already hold the event bus.
   */
  public static LocationPermissionHelper androidPermissionService(ServiceModule instance,
      EventBusService appContext) {
    return checkNotNullFromProvides(instance.createAndroidPermissionService(appContext));
  }

  public static AndroidPermissionServiceFactory create(ServiceModule module,
      Provider<EventBusService> appContextProvider) {
    return new AndroidPermissionServiceFactory(module, appContextProvider);
  }

  @Override
  public LocationPermissionHelper get() {
    return androidPermissionService(module, appContextProvider.get());
  }
}
