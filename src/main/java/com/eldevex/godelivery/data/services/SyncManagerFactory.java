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

    private final Provider<OrderListView> syncRepositoryProvider;
    private final Provider<SettingsRepository> dataSourceProvider;
    private final Provider<EventBusService> busProvider;
    private final Provider<AccountUpdater> accountUpdaterProvider;

    public SyncManagerFactory(Provider<OrderListView> syncRepositoryProvider, Provider<SettingsRepository> dataSourceProvider, Provider<EventBusService> busProvider, Provider<AccountUpdater> accountUpdaterProvider) {this.syncRepositoryProvider = syncRepositoryProvider;this.dataSourceProvider = dataSourceProvider;this.busProvider = busProvider;this.accountUpdaterProvider = accountUpdaterProvider;}

    @Override
    public LocalSyncStorage get() {
        return newInstance(syncRepositoryProvider.get(), dataSourceProvider.get(), busProvider.get(), accountUpdaterProvider.get());
    }

    public static SyncManagerFactory create(Provider<OrderListView> syncRepositoryProvider, Provider<SettingsRepository> dataSourceProvider, Provider<EventBusService> busProvider, Provider<AccountUpdater> accountUpdaterProvider) {
        return new SyncManagerFactory(syncRepositoryProvider, dataSourceProvider, busProvider, accountUpdaterProvider);
    }

    public static LocalSyncStorage newInstance(OrderListView syncRepository, SettingsRepository dataSource, EventBusService bus, AccountUpdater accountUpdater) {
        return new LocalSyncStorage(syncRepository, dataSource, bus, accountUpdater);
    }
}
