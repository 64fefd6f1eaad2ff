/*
 * Supplies LocalSyncStorage instances for dependency injection. On every call, get() resolves the
 * order view, settings repository, event bus and account updater providers and builds a new
 * LocalSyncStorage from them.
 */
package com.eldevex.godelivery.data.services;

import service.AccountUpdater;
import eventbus.EventBusService;
import app.order.view.OrderListView;
import app.order.view.SettingsRepository;
import javax.inject.Provider;

/**
 <p/>
 @see LocalSyncStorage
 **/
public final class SyncManagerFactory implements Provider<LocalSyncStorage> {

    private final Provider<OrderListView> orderStorageProvider;
    private final Provider<SettingsRepository> settingStorageProvider;
    private final Provider<EventBusService> busProvider;
    /**
     * Only the AccountUpdater interface is required; the implementation passed in is whatever this
     * provider yields.
     */
    private final Provider<AccountUpdater> accountUpdaterProvider;

    public SyncManagerFactory(Provider<OrderListView> orderStorageProvider, Provider<SettingsRepository> settingStorageProvider, Provider<EventBusService> busProvider, Provider<AccountUpdater> accountUpdaterProvider) {this.orderStorageProvider = orderStorageProvider;this.settingStorageProvider = settingStorageProvider;this.busProvider = busProvider;this.accountUpdaterProvider = accountUpdaterProvider;}

    @Override
    public LocalSyncStorage get() {
        return newInstance(orderStorageProvider.get(), settingStorageProvider.get(), busProvider.get(), accountUpdaterProvider.get());
    }

    public static SyncManagerFactory create(Provider<OrderListView> orderStorageProvider, Provider<SettingsRepository> settingStorageProvider, Provider<EventBusService> busProvider, Provider<AccountUpdater> accountUpdaterProvider) {
        return new SyncManagerFactory(orderStorageProvider, settingStorageProvider, busProvider, accountUpdaterProvider);
    }

    /**
     * Direct construction from resolved objects, in the order: order view, settings repository,
     * event bus, account updater.
     */
    public static LocalSyncStorage newInstance(OrderListView orderStorage, SettingsRepository settingStorage, EventBusService bus, AccountUpdater accountUpdater) {
        return new LocalSyncStorage(orderStorage, settingStorage, bus, accountUpdater);
    }
}
