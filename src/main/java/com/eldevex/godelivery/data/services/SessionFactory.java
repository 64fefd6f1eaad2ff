/*
 * Supplies DataSyncService instances for dependency injection. The eight dependencies are held as
 * providers and resolved only when get() runs, once each per call, then passed to newInstance(),
 * which builds a new DataSyncService each time. Because the sync task provider is resolved inside
 * get(), each service receives whatever DeliverySyncTask that provider yields at that moment.
 */
package com.eldevex.godelivery.data.services;

import logging.Clock;
import service.AppPreferenceService;
import service.SessionStore;
import service.TimeSyncService;
import app.order.view.OrderListView;
import app.order.view.SettingsRepository;
import javax.inject.Provider;

/**
 <p/>
 @see DataSyncService
 **/
public final class SessionFactory implements Provider<DataSyncService> {

    /**
     * Field names follow the DataSyncService parameter names rather than their types: this field
     * supplies a SessionStore, and orderStorageProvider supplies an OrderListView.
     */
    private final Provider<SessionStore> syncNotifierProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<OrderListView> orderStorageProvider;
    private final Provider<SettingsRepository> settingStorageProvider;
    /**
     * Resolved on each get(). The task it yields captures the account's contact email when that
     * task is built.
     */
    private final Provider<DeliverySyncTask> syncTaskProvider;
    private final Provider<TimeSyncService> timeSyncServiceProvider;
    private final Provider<AppPreferenceService> appPreferenceServiceProvider;
    private final Provider<LastSyncDateCache> lastSyncDateCacheProvider;

    public SessionFactory(Provider<SessionStore> syncNotifierProvider, Provider<Clock> clockProvider, Provider<OrderListView> orderStorageProvider, Provider<SettingsRepository> settingStorageProvider, Provider<DeliverySyncTask> syncTaskProvider, Provider<TimeSyncService> timeSyncServiceProvider, Provider<AppPreferenceService> appPreferenceServiceProvider, Provider<LastSyncDateCache> lastSyncDateCacheProvider) {this.syncNotifierProvider = syncNotifierProvider;this.clockProvider = clockProvider;this.orderStorageProvider = orderStorageProvider;this.settingStorageProvider = settingStorageProvider;this.syncTaskProvider = syncTaskProvider;this.timeSyncServiceProvider = timeSyncServiceProvider;this.appPreferenceServiceProvider = appPreferenceServiceProvider;this.lastSyncDateCacheProvider = lastSyncDateCacheProvider;}

    @Override
    public DataSyncService get() {
        // The arguments are passed in constructor order.
        return newInstance(syncNotifierProvider.get(), clockProvider.get(), orderStorageProvider.get(), settingStorageProvider.get(), syncTaskProvider.get(), timeSyncServiceProvider.get(), appPreferenceServiceProvider.get(), lastSyncDateCacheProvider.get());
    }

    /**
     * Static entry point that only stores the eight providers; none of them is resolved here.
     */
    public static SessionFactory create(Provider<SessionStore> syncNotifierProvider, Provider<Clock> clockProvider, Provider<OrderListView> orderStorageProvider, Provider<SettingsRepository> settingStorageProvider, Provider<DeliverySyncTask> syncTaskProvider, Provider<TimeSyncService> timeSyncServiceProvider, Provider<AppPreferenceService> appPreferenceServiceProvider, Provider<LastSyncDateCache> lastSyncDateCacheProvider) {
        return new SessionFactory(syncNotifierProvider, clockProvider, orderStorageProvider, settingStorageProvider, syncTaskProvider, timeSyncServiceProvider, appPreferenceServiceProvider, lastSyncDateCacheProvider);
    }

    /**
     * Builds the service from objects that are already resolved, bypassing the providers, in the
     * same argument order that get() uses.
     */
    public static DataSyncService newInstance(SessionStore syncNotifier, Clock clock, OrderListView orderStorage, SettingsRepository settingStorage, DeliverySyncTask syncTask, TimeSyncService timeSyncService, AppPreferenceService appPreferenceService, LastSyncDateCache lastSyncDateCache) {
        return new DataSyncService(syncNotifier, clock, orderStorage, settingStorage, syncTask, timeSyncService, appPreferenceService, lastSyncDateCache);
    }
}
