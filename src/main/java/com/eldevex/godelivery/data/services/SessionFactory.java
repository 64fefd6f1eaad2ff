package com.eldevex.godelivery.data.services;

import contract.AppPreferenceService;
import contract.SessionStore;
import contract.SyncNotifier;
import reporting.Clock;
import app.order.view.OrderListView;
import app.order.view.SettingsRepository;
import xb.a_2;

/**
 <p/>
 @see DataSyncService
 **/
public final class SessionFactory implements a_2<DataSyncService> {

    private final a_2<SessionStore> sessionProvider;
    private final a_2<Clock> clockProvider;
    private final a_2<OrderListView> dbProvider;
    private final a_2<SettingsRepository> dataSourceProvider;
    private final a_2<DeliverySyncTask> syncTaskProvider;
    private final a_2<SyncNotifier> taskProvider;
    private final a_2<AppPreferenceService> storageProvider;
    private final a_2<SyncRequestFactory> syncProvider;

    /**
     * All eight sources are kept and read on every get(), so each call builds a new
     * DataSyncService.
     */
    public SessionFactory(a_2<SessionStore> sessionProvider, a_2<Clock> clockProvider, a_2<OrderListView> dbProvider, a_2<SettingsRepository> dataSourceProvider, a_2<DeliverySyncTask> syncTaskProvider, a_2<SyncNotifier> taskProvider, a_2<AppPreferenceService> storageProvider, a_2<SyncRequestFactory> syncProvider) {this.sessionProvider = sessionProvider;this.clockProvider = clockProvider;this.dbProvider = dbProvider;this.dataSourceProvider = dataSourceProvider;this.syncTaskProvider = syncTaskProvider;this.taskProvider = taskProvider;this.storageProvider = storageProvider;this.syncProvider = syncProvider;}

    @Override
    public DataSyncService get() {
        // The arguments are passed in constructor order. The source names differ from the
        // parameter names (dbProvider supplies `db`, taskProvider supplies `task`), so match them
        // by type when editing.
        return newInstance(sessionProvider.get(), clockProvider.get(), dbProvider.get(), dataSourceProvider.get(), syncTaskProvider.get(), taskProvider.get(), storageProvider.get(), syncProvider.get());
    }

    public static SessionFactory create(a_2<SessionStore> sessionProvider, a_2<Clock> clockProvider, a_2<OrderListView> dbProvider, a_2<SettingsRepository> dataSourceProvider, a_2<DeliverySyncTask> syncTaskProvider, a_2<SyncNotifier> taskProvider, a_2<AppPreferenceService> storageProvider, a_2<SyncRequestFactory> syncProvider) {
        return new SessionFactory(sessionProvider, clockProvider, dbProvider, dataSourceProvider, syncTaskProvider, taskProvider, storageProvider, syncProvider);
    }

    /**
     * This builds the service directly from ready values, without reading any source.
     */
    public static DataSyncService newInstance(SessionStore session, Clock clock, OrderListView db, SettingsRepository data, DeliverySyncTask syncTask, SyncNotifier task, AppPreferenceService storage, SyncRequestFactory sync) {
        return new DataSyncService(session, clock, db, data, syncTask, task, storage, sync);
    }
}
