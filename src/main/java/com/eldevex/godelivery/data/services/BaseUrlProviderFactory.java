package com.eldevex.godelivery.data.services;

import service.AppPreferenceService;

/**
 * Provider-style factory. Every get() creates a new BaseUrlProvider, which captures the server URL
 * as it stands at that moment.
 */
public final class BaseUrlProviderFactory implements xb.a_2 {
    private final xb.a_2<AppPreferenceService> settings;

    public BaseUrlProviderFactory(xb.a_2<AppPreferenceService> settings) {
        this.settings = settings;
    }

    public static BaseUrlProviderFactory create(xb.a_2<AppPreferenceService> settings) {
        return new BaseUrlProviderFactory(settings);
    }

    public static BaseUrlProvider newInstance(AppPreferenceService settings) {
        return new BaseUrlProvider(settings);
    }

    @Override
    public BaseUrlProvider get() {
        return newInstance(this.settings.get());
    }
}
