/*
 * Creates BaseUrlProvider instances: get reads the current AppPreferenceService from its provider
 * and builds a new BaseUrlProvider, which captures the stored server URL at that moment. create
 * and newInstance are static shortcuts for the constructor and for building from a ready settings
 * object.
 */
package com.eldevex.godelivery.data.services;

import service.AppPreferenceService;

public final class BaseUrlProviderFactory implements javax.inject.Provider {
    private final javax.inject.Provider<AppPreferenceService> settings;

    public BaseUrlProviderFactory(javax.inject.Provider<AppPreferenceService> settings) {
        this.settings = settings;
    }

    public static BaseUrlProviderFactory create(javax.inject.Provider<AppPreferenceService> settings) {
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
