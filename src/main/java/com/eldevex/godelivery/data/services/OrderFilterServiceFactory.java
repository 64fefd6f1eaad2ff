/*
 * Two entry points build the same service: get goes through the stored provider, while the static
 * newInstance takes a repository directly, without injection.
 */
package com.eldevex.godelivery.data.services;

import app.order.view.SettingsRepository;

/**
 * Provider-style factory: each get() builds a new OrderFilterService from whatever settings
 * repository the provider supplies at that moment.
 */
public final class OrderFilterServiceFactory implements javax.inject.Provider {
    private final javax.inject.Provider<SettingsRepository> provider;

    public OrderFilterServiceFactory(javax.inject.Provider<SettingsRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    public static OrderFilterServiceFactory create(javax.inject.Provider<SettingsRepository> repositoryProvider) {
        return new OrderFilterServiceFactory(repositoryProvider);
    }

    public static OrderFilterService newInstance(SettingsRepository settingsRepository) {
        return new OrderFilterService(settingsRepository);
    }

    /**
     * The class implements the raw Provider type, so narrowing get's return type to
     * OrderFilterService is a valid covariant override.
     */
    @Override
    public OrderFilterService get() {
        return newInstance(this.provider.get());
    }
}
