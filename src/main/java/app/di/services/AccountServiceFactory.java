/*
 * Supplies AccountService instances for injection by taking an AppPreferenceService, a Context and
 * a ServerConfig from their providers and passing them to ServiceModule.createAccountService.
 * get() resolves the three providers in that order on each call and then delegates to the static
 * provideAccountService. Callers that already hold the three values can call that static method
 * directly. Nothing is cached here: every get() goes back to the module, and the module shown
 * builds a new AccountServiceImpl each time.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import service.AccountService;
import service.AppPreferenceService;
import service.ServerConfig;
import javax.inject.Provider;

public final class AccountServiceFactory implements Provider<AccountService> {
  private final ServiceModule module;

  private final Provider<AppPreferenceService> appPreferenceServiceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public AccountServiceFactory(ServiceModule module,
      Provider<AppPreferenceService> appPreferenceServiceProvider, Provider<Context> appContextProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.appPreferenceServiceProvider = appPreferenceServiceProvider;
    this.appContextProvider = appContextProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static AccountServiceFactory create(ServiceModule module,
      Provider<AppPreferenceService> appPreferenceServiceProvider, Provider<Context> appContextProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new AccountServiceFactory(module, appPreferenceServiceProvider, appContextProvider, serverConfigProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null from createAccountService throws
   * a NullPointerException here instead of being injected.
   */
  public static AccountService provideAccountService(ServiceModule instance,
      AppPreferenceService appPreferenceService, Context appContext, ServerConfig serverConfig) {
    return checkNotNullFromProvides(instance.createAccountService(appPreferenceService, appContext, serverConfig));
  }

  @Override
  public AccountService get() {
    return provideAccountService(module, appPreferenceServiceProvider.get(), appContextProvider.get(), serverConfigProvider.get());
  }
}
