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

    private final Provider<SessionStore> sessionProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<OrderListView> dbProvider;
    private final Provider<SettingsRepository> dataSourceProvider;
    private final Provider<DeliverySyncTask> syncTaskProvider;
    private final Provider<TimeSyncService> taskProvider;
    private final Provider<AppPreferenceService> storageProvider;
    private final Provider<LastSyncDateCache> syncProvider;

    /**
     * All eight sources are kept and read on every get(), so each call builds a new
     * DataSyncService.
     */
    public SessionFactory(Provider<SessionStore> sessionProvider, Provider<Clock> clockProvider, Provider<OrderListView> dbProvider, Provider<SettingsRepository> dataSourceProvider, Provider<DeliverySyncTask> syncTaskProvider, Provider<TimeSyncService> taskProvider, Provider<AppPreferenceService> storageProvider, Provider<LastSyncDateCache> syncProvider) {this.sessionProvider = sessionProvider;this.clockProvider = clockProvider;this.dbProvider = dbProvider;this.dataSourceProvider = dataSourceProvider;this.syncTaskProvider = syncTaskProvider;this.taskProvider = taskProvider;this.storageProvider = storageProvider;this.syncProvider = syncProvider;}

    @Override
    public DataSyncService get() {
        // The arguments are passed in constructor order. The source names differ from the
        // parameter names (dbProvider supplies `db`, taskProvider supplies `task`), so match them
        // by type when editing.
        return newInstance(sessionProvider.get(), clockProvider.get(), dbProvider.get(), dataSourceProvider.get(), syncTaskProvider.get(), taskProvider.get(), storageProvider.get(), syncProvider.get());
    }

    public static SessionFactory create(Provider<SessionStore> sessionProvider, Provider<Clock> clockProvider, Provider<OrderListView> dbProvider, Provider<SettingsRepository> dataSourceProvider, Provider<DeliverySyncTask> syncTaskProvider, Provider<TimeSyncService> taskProvider, Provider<AppPreferenceService> storageProvider, Provider<LastSyncDateCache> syncProvider) {
        return new SessionFactory(sessionProvider, clockProvider, dbProvider, dataSourceProvider, syncTaskProvider, taskProvider, storageProvider, syncProvider);
    }

    /**
     * This builds the service directly from ready values, without reading any source.
     */
    public static DataSyncService newInstance(SessionStore session, Clock clock, OrderListView db, SettingsRepository data, DeliverySyncTask syncTask, TimeSyncService task, AppPreferenceService storage, LastSyncDateCache sync) {
        return new DataSyncService(session, clock, db, data, syncTask, task, storage, sync);
    }
}
