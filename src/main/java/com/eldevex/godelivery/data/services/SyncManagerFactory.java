package com.eldevex.godelivery.data.services;

import contract.AccountUpdater;
import eventbus.EventBusService;
import app.order.view.OrderListView;
import app.order.view.SettingsRepository;
import xb.a_2;

/**
 <p/>
 @see SyncManager
 **/
public final class SyncManagerFactory implements a_2<SyncManager> {

    private final a_2<OrderListView> syncRepositoryProvider;
    private final a_2<SettingsRepository> dataSourceProvider;
    private final a_2<EventBusService> busProvider;
    private final a_2<AccountUpdater> accountUpdaterProvider;

    public SyncManagerFactory(a_2<OrderListView> syncRepositoryProvider, a_2<SettingsRepository> dataSourceProvider, a_2<EventBusService> busProvider, a_2<AccountUpdater> accountUpdaterProvider) {this.syncRepositoryProvider = syncRepositoryProvider;this.dataSourceProvider = dataSourceProvider;this.busProvider = busProvider;this.accountUpdaterProvider = accountUpdaterProvider;}

    @Override
    public SyncManager get() {
        return newInstance(syncRepositoryProvider.get(), dataSourceProvider.get(), busProvider.get(), accountUpdaterProvider.get());
    }

    public static SyncManagerFactory create(a_2<OrderListView> syncRepositoryProvider, a_2<SettingsRepository> dataSourceProvider, a_2<EventBusService> busProvider, a_2<AccountUpdater> accountUpdaterProvider) {
        return new SyncManagerFactory(syncRepositoryProvider, dataSourceProvider, busProvider, accountUpdaterProvider);
    }

    public static SyncManager newInstance(OrderListView syncRepository, SettingsRepository dataSource, EventBusService bus, AccountUpdater accountUpdater) {
        return new SyncManager(syncRepository, dataSource, bus, accountUpdater);
    }
}
