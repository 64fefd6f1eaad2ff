/*
 * Builds BackgroundSyncService instances from five injected providers. get asks each provider for
 * a value at call time and passes the values to newInstance, which calls the constructor, so every
 * get returns a new service with its own thread and handler state. create is a static alternative
 * to the constructor with the same argument order.
 */
package com.eldevex.godelivery.data.services;

import eventbus.EventBusService;
import logging.Clock;
import service.LocationService;
import service.LoginService;
import service.SyncService;

public final class BackgroundSyncServiceFactory implements javax.inject.Provider {
    /**
     * Fields hold providers, not values, so nothing is resolved until get is called.
     */
    private final javax.inject.Provider<SyncService> syncServiceProvider;
    private final javax.inject.Provider<Clock> errorHandlerProvider;
    private final javax.inject.Provider<LoginService> appStateProvider;
    private final javax.inject.Provider<LocationService> locationServiceProvider;
    private final javax.inject.Provider<EventBusService> eventBusProvider;

    public BackgroundSyncServiceFactory(
            javax.inject.Provider<SyncService> syncServiceProvider,
            javax.inject.Provider<Clock> errorHandlerProvider,
            javax.inject.Provider<LoginService> appStateProvider,
            javax.inject.Provider<LocationService> locationServiceProvider,
            javax.inject.Provider<EventBusService> eventBusProvider
    ) {
        this.syncServiceProvider = syncServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appStateProvider = appStateProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static BackgroundSyncServiceFactory create(
            javax.inject.Provider<SyncService> syncServiceProvider,
            javax.inject.Provider<Clock> errorHandlerProvider,
            javax.inject.Provider<LoginService> appStateProvider,
            javax.inject.Provider<LocationService> locationServiceProvider,
            javax.inject.Provider<EventBusService> eventBusProvider
    ) {
        // Arguments go in constructor order: sync service, error handler, login state, location
        // service, event bus; all five are distinct types, so a swap fails to compile.
        return new BackgroundSyncServiceFactory(
                syncServiceProvider,
                errorHandlerProvider,
                appStateProvider,
                locationServiceProvider,
                eventBusProvider
        );
    }

    public static BackgroundSyncService newInstance(
            SyncService syncService,
            Clock errorHandler,
            LoginService appState,
            LocationService locationService,
            EventBusService eventBus
    ) {
        // Usable without providers when all five values are already at hand; it does no checks of
        // its own.
        return new BackgroundSyncService(
                syncService,
                errorHandler,
                appState,
                locationService,
                eventBus
        );
    }

    @Override
    public BackgroundSyncService get() {
        // Each provider is queried once per get, in constructor order.
        return newInstance(
                syncServiceProvider.get(),
                errorHandlerProvider.get(),
                appStateProvider.get(),
                locationServiceProvider.get(),
                eventBusProvider.get()
        );
    }
}
