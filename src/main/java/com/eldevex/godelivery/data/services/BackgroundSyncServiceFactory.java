package com.eldevex.godelivery.data.services;

import eventbus.EventBusService;
import logging.Clock;
import service.LocationService;
import service.LoginService;
import service.SyncService;

/**
 * Provider-style factory for BackgroundSyncService. All five providers are resolved again on every
 * get(), so each call yields a new service with its own thread state. Nothing is cached here.
 */
public final class BackgroundSyncServiceFactory implements xb.a_2 {
    private final xb.a_2<SyncService> syncServiceProvider;
    private final xb.a_2<Clock> errorHandlerProvider;
    private final xb.a_2<LoginService> appStateProvider;
    private final xb.a_2<LocationService> locationServiceProvider;
    private final xb.a_2<EventBusService> syncSettingsProvider;

    public BackgroundSyncServiceFactory(
            xb.a_2<SyncService> syncServiceProvider,
            xb.a_2<Clock> errorHandlerProvider,
            xb.a_2<LoginService> appStateProvider,
            xb.a_2<LocationService> locationServiceProvider,
            xb.a_2<EventBusService> syncSettingsProvider
    ) {
        this.syncServiceProvider = syncServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appStateProvider = appStateProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.syncSettingsProvider = syncSettingsProvider;
    }

    public static BackgroundSyncServiceFactory create(
            xb.a_2<SyncService> syncServiceProvider,
            xb.a_2<Clock> errorHandlerProvider,
            xb.a_2<LoginService> appStateProvider,
            xb.a_2<LocationService> locationServiceProvider,
            xb.a_2<EventBusService> syncSettingsProvider
    ) {
        return new BackgroundSyncServiceFactory(
                syncServiceProvider,
                errorHandlerProvider,
                appStateProvider,
                locationServiceProvider,
                syncSettingsProvider
        );
    }

    public static BackgroundSyncService newInstance(
            SyncService syncService,
            Clock errorHandler,
            LoginService appState,
            LocationService locationService,
            EventBusService syncSettings
    ) {
        // Arguments are passed positionally. Their order must match the constructor (sync, error
        // handler, login, location, event bus), or same-typed mix-ups would compile only where the
        // types allow.
        return new BackgroundSyncService(
                syncService,
                errorHandler,
                appState,
                locationService,
                syncSettings
        );
    }

    @Override
    public BackgroundSyncService get() {
        return newInstance(
                syncServiceProvider.get(),
                errorHandlerProvider.get(),
                appStateProvider.get(),
                locationServiceProvider.get(),
                syncSettingsProvider.get()
        );
    }
}
