/*
 * Supplies the ApplicationConfig by passing the Context from its provider to
 * ServiceModule.createApplicationConfig, which returns an ApiConfig built on that context. get()
 * and the static provideApplicationConfig share one path. A null from the module throws through
 * checkNotNullFromProvides rather than reaching the caller.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import config.ApplicationConfig;
import javax.inject.Provider;

public final class ApplicationConfigFactory implements Provider<ApplicationConfig> {
  private final ServiceModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationConfigFactory(ServiceModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  public static ApplicationConfigFactory create(ServiceModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationConfigFactory(module, appContextProvider);
  }

  public static ApplicationConfig provideApplicationConfig(ServiceModule instance,
      Context appContext) {
    return checkNotNullFromProvides(instance.createApplicationConfig(appContext));
  }

  @Override
  public ApplicationConfig get() {
    return provideApplicationConfig(module, appContextProvider.get());
  }
}
