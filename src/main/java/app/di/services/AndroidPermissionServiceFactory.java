/*
 * Supplies LocationPermissionHelper objects through the Provider interface by fetching an
 * EventBusService and passing it to ServiceModule.createAndroidPermissionService. get() delegates
 * to the static androidPermissionService, which rejects a null result through
 * checkNotNullFromProvides. The module builds a fresh helper on each call.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.location.LocationPermissionHelper;
import eventbus.EventBusService;
import javax.inject.Provider;

public final class AndroidPermissionServiceFactory implements Provider<LocationPermissionHelper> {
  private final ServiceModule module;

  private final Provider<EventBusService> eventBusServiceProvider;

  public AndroidPermissionServiceFactory(ServiceModule module,
      Provider<EventBusService> eventBusServiceProvider) {
    this.module = module;
    this.eventBusServiceProvider = eventBusServiceProvider;
  }

  public static LocationPermissionHelper androidPermissionService(ServiceModule instance,
      EventBusService eventBusService) {
    return checkNotNullFromProvides(instance.createAndroidPermissionService(eventBusService));
  }

  public static AndroidPermissionServiceFactory create(ServiceModule module,
      Provider<EventBusService> eventBusServiceProvider) {
    return new AndroidPermissionServiceFactory(module, eventBusServiceProvider);
  }

  @Override
  public LocationPermissionHelper get() {
    // The event bus is taken from its provider on every call, so that provider decides whether
    // successive helpers share one bus.
    return androidPermissionService(module, eventBusServiceProvider.get());
  }
}
