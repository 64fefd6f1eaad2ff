/*
 * Supplies an ExceptionConverterService for injection. get() takes the Context from
 * appContextProvider and routes it through the static exceptionConverterService into
 * ServiceModule.createExceptionConverterService, which wraps it in an ErrorMessageMapper. The
 * static form lets callers that already hold a Context skip the provider. Both paths throw on a
 * null module result through checkNotNullFromProvides.
 */
package app.di.services;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import service.ExceptionConverterService;
import javax.inject.Provider;

public final class ExceptionConverterServiceFactory implements Provider<ExceptionConverterService> {
  private final ServiceModule module;

  private final Provider<Context> appContextProvider;

  public ExceptionConverterServiceFactory(ServiceModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  public static ExceptionConverterServiceFactory create(ServiceModule module,
      Provider<Context> appContextProvider) {
    return new ExceptionConverterServiceFactory(module, appContextProvider);
  }

  public static ExceptionConverterService exceptionConverterService(ServiceModule instance,
      Context appContext) {
    return checkNotNullFromProvides(instance.createExceptionConverterService(appContext));
  }

  @Override
  public ExceptionConverterService get() {
    return exceptionConverterService(module, appContextProvider.get());
  }
}
