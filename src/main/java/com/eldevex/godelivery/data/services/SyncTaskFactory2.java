package com.eldevex.godelivery.data.services;

import app.order.view.SettingsRepository;

/**
 * Provider-style factory: each get() builds a new OrderFilterService from whatever settings
 * repository the provider supplies at that moment.
 */
public final class SyncTaskFactory2 implements xb.a_2 {
    private final xb.a_2<SettingsRepository> provider;

    public SyncTaskFactory2(xb.a_2<SettingsRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    public static SyncTaskFactory2 create(xb.a_2<SettingsRepository> repositoryProvider) {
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
