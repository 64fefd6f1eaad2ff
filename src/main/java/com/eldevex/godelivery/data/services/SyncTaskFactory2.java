package com.eldevex.godelivery.data.services;

import app.order.view.SettingsRepository;

/**
 * Provider-style factory: each get() builds a new OrderFilterService from whatever settings
 * repository the provider supplies at that moment.
 */
public final class SyncTaskFactory2 implements javax.inject.Provider {
    private final javax.inject.Provider<SettingsRepository> provider;

    public SyncTaskFactory2(javax.inject.Provider<SettingsRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    public static SyncTaskFactory2 create(javax.inject.Provider<SettingsRepository> repositoryProvider) {
        return new SyncTaskFactory2(repositoryProvider);
    }

    public static OrderFilterService newInstance(SettingsRepository settingsRepository) {
        return new OrderFilterService(settingsRepository);
    }

    @Override
    public OrderFilterService get() {
        return newInstance(this.provider.get());
    }
}
