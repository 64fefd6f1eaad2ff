/*
 * Supplies the Class of the Service used for background sync by asking
 * ServiceModule.provideSyncServiceClass on every get() and routing the result through
 * checkNotNullFromProvides. The value is a class object, so repeated calls return the same
 * BackgroundTaskService.class.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.app.Service;

import javax.inject.Provider;

public final class SyncServiceClassFactory implements Provider<Class<? extends Service>> {
  private final ServiceModule module;

  public SyncServiceClassFactory(ServiceModule module) {
    this.module = module;
  }

  public static SyncServiceClassFactory create(ServiceModule module) {
    return new SyncServiceClassFactory(module);
  }

  public static Class<? extends Service> provideSyncServiceClazz(ServiceModule instance) {
    return checkNotNullFromProvides(instance.provideSyncServiceClass());
  }

  @Override
  public Class<? extends Service> get() {
    return provideSyncServiceClazz(module);
  }
}
