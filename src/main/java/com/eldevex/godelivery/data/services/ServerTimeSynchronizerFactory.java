/*
 * Builds ServerTimeSynchronizer instances from providers for settings and the API URL provider.
 * newInstance can call the package-private constructor because it sits in the same package. Each
 * get makes a new synchronizer with lastSyncTime unset, so its first syncTime always attempts a
 * request instead of being held by the five-minute window.
 */
package com.eldevex.godelivery.data.services;

import service.ApiUrlProvider;
import service.AppPreferenceService;

public final class ServerTimeSynchronizerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<AppPreferenceService> settingsProvider;
    private final javax.inject.Provider<ApiUrlProvider> urlProviderProvider;

    public ServerTimeSynchronizerFactory(javax.inject.Provider<AppPreferenceService> settingsProvider, javax.inject.Provider<ApiUrlProvider> urlProviderProvider) {
        this.settingsProvider = settingsProvider;
        this.urlProviderProvider = urlProviderProvider;
    }

    public static ServerTimeSynchronizerFactory create(javax.inject.Provider<AppPreferenceService> settingsProvider, javax.inject.Provider<ApiUrlProvider> urlProviderProvider) {
        return new ServerTimeSynchronizerFactory(settingsProvider, urlProviderProvider);
    }

    public static ServerTimeSynchronizer newInstance(AppPreferenceService settings, ApiUrlProvider urlProvider) {
        return new ServerTimeSynchronizer(settings, urlProvider);
    }

    @Override
    public ServerTimeSynchronizer get() {
        return newInstance(this.settingsProvider.get(), this.urlProviderProvider.get());
    }
}
