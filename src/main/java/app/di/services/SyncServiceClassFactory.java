package app.di.services;

import static dagger.internal.b_2.d;

import android.app.Service;

import javax.inject.Provider;

/**
 * Supplies a Class object, not a running service. The module always returns
 * BackgroundTaskService.class and needs no dependencies.
 */
public final class SyncServiceClassFactory implements Provider<Class<? extends Service>> {
  private final ServiceModule module;

  public SyncServiceClassFactory(ServiceModule module) {
    this.module = module;
  }

  public static SyncServiceClassFactory create(ServiceModule module) {
    return new SyncServiceClassFactory(module);
  }

  public static Class<? extends Service> provideSyncServiceClazz(ServiceModule instance) {
    return d(instance.provideSyncServiceClass());
  }

  @Override
  public Class<? extends Service> get() {
    return provideSyncServiceClazz(module);
  }
}
