/*
 * Supplies LoginService for injection by combining the Context and the ServerConfig from their
 * providers and passing them to ServiceModule.createLoginService, which builds a LoginServiceImpl.
 * get() resolves the Context first and the ServerConfig second on every call and sends both
 * through the static loginService. There, checkNotNullFromProvides turns a null module result into
 * a NullPointerException.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import service.LoginService;
import service.ServerConfig;
import javax.inject.Provider;

public final class LoginServiceFactory implements Provider<LoginService> {
  private final ServiceModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public LoginServiceFactory(ServiceModule module, Provider<Context> appContextProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static LoginServiceFactory create(ServiceModule module,
      Provider<Context> appContextProvider, Provider<ServerConfig> serverConfigProvider) {
    return new LoginServiceFactory(module, appContextProvider, serverConfigProvider);
  }

  public static LoginService loginService(ServiceModule instance, Context appContext,
      ServerConfig serverConfig) {
    return checkNotNullFromProvides(instance.createLoginService(appContext, serverConfig));
  }

  @Override
  public LoginService get() {
    return loginService(module, appContextProvider.get(), serverConfigProvider.get());
  }
}
