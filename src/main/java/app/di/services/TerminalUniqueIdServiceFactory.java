/*
 * Supplies TerminalUniqueIdService for injection by fetching an AppPreferenceService and the
 * Context and handing them to ServiceModule.createTerminalUniqueIdService, which builds a
 * TerminalUniqueIdServiceImpl. get() resolves the preferences first and the context second. It
 * then goes through the static terminalUniqueIdService, so callers that already hold both values
 * can build the service directly. A null module result raises a NullPointerException, and no
 * instance is kept between calls.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import service.AppPreferenceService;
import service.TerminalUniqueIdService;
import javax.inject.Provider;

public final class TerminalUniqueIdServiceFactory implements Provider<TerminalUniqueIdService> {
  private final ServiceModule module;

  private final Provider<AppPreferenceService> appPreferenceServiceProvider;

  private final Provider<Context> appContextProvider;

  public TerminalUniqueIdServiceFactory(ServiceModule module,
      Provider<AppPreferenceService> appPreferenceServiceProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.appPreferenceServiceProvider = appPreferenceServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  public static TerminalUniqueIdServiceFactory create(ServiceModule module,
      Provider<AppPreferenceService> appPreferenceServiceProvider, Provider<Context> appContextProvider) {
    return new TerminalUniqueIdServiceFactory(module, appPreferenceServiceProvider, appContextProvider);
  }

  public static TerminalUniqueIdService terminalUniqueIdService(ServiceModule instance,
      AppPreferenceService appPreferenceService, Context appContext) {
    return checkNotNullFromProvides(instance.createTerminalUniqueIdService(appPreferenceService, appContext));
  }

  @Override
  public TerminalUniqueIdService get() {
    return terminalUniqueIdService(module, appPreferenceServiceProvider.get(), appContextProvider.get());
  }
}
