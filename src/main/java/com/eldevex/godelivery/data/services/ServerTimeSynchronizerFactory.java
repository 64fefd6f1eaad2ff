package com.eldevex.godelivery.data.services;

import service.ApiUrlProvider;
import service.AppPreferenceService;

public final class ServerTimeSynchronizerFactory implements xb.a_2 {
    private final xb.a_2<AppPreferenceService> settingsProvider;
    private final xb.a_2<ApiUrlProvider> errorHandlerProvider;

    public ServerTimeSynchronizerFactory(xb.a_2<AppPreferenceService> settingsProvider, xb.a_2<ApiUrlProvider> errorHandlerProvider) {
        this.settingsProvider = settingsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ServerTimeSynchronizerFactory create(xb.a_2<AppPreferenceService> settingsProvider, xb.a_2<ApiUrlProvider> errorHandlerProvider) {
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
