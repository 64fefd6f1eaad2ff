package com.eldevex.godelivery.data.services;

import service.ApiUrlProvider;
import service.AppPreferenceService;

public final class ServerTimeSynchronizerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<AppPreferenceService> settingsProvider;
    private final javax.inject.Provider<ApiUrlProvider> errorHandlerProvider;

    public ServerTimeSynchronizerFactory(javax.inject.Provider<AppPreferenceService> settingsProvider, javax.inject.Provider<ApiUrlProvider> errorHandlerProvider) {
        this.settingsProvider = settingsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ServerTimeSynchronizerFactory create(javax.inject.Provider<AppPreferenceService> settingsProvider, javax.inject.Provider<ApiUrlProvider> errorHandlerProvider) {
        return new ServerTimeSynchronizerFactory(settingsProvider, errorHandlerProvider);
    }

    public static ServerTimeSynchronizer newInstance(AppPreferenceService settings, ApiUrlProvider errorHandler) {
        return new ServerTimeSynchronizer(settings, errorHandler);
    }

    @Override
    public ServerTimeSynchronizer get() {
        return newInstance(this.settingsProvider.get(), this.errorHandlerProvider.get());
    }
}
