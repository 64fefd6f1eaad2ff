/*
 * Supplies a PresenterStore without needing any dependencies. get() calls the static
 * providePresenterCache, which asks ServiceModule.createPresenterCache for a new store and throws
 * if it returns null, so each get() yields a separate store.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.eldevex.mvvm_ui.PresenterStore;

import javax.inject.Provider;

public final class PresenterCacheFactory implements Provider<PresenterStore> {
  private final ServiceModule module;

  public PresenterCacheFactory(ServiceModule module) {
    this.module = module;
  }

  public static PresenterCacheFactory create(ServiceModule module) {
    return new PresenterCacheFactory(module);
  }

  public static PresenterStore providePresenterCache(ServiceModule instance) {
    return checkNotNullFromProvides(instance.createPresenterCache());
  }

  @Override
  public PresenterStore get() {
    return providePresenterCache(module);
  }
}
