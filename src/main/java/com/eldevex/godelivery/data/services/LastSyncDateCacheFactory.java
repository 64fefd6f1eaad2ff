/*
 * Builds LastSyncDateCache instances from an EventBusService provider. Every get creates a new
 * cache, and each new cache subscribes itself to the bus in its constructor, so repeated calls add
 * one more subscriber each.
 */
package com.eldevex.godelivery.data.services;

import eventbus.EventBusService;

public final class LastSyncDateCacheFactory implements javax.inject.Provider {
    private final javax.inject.Provider<EventBusService> eventBusServiceProvider;

    public LastSyncDateCacheFactory(javax.inject.Provider<EventBusService> eventBusServiceProvider) {
        this.eventBusServiceProvider = eventBusServiceProvider;
    }

    public static LastSyncDateCacheFactory create(javax.inject.Provider<EventBusService> eventBusServiceProvider) {
        return new LastSyncDateCacheFactory(eventBusServiceProvider);
    }

    public static LastSyncDateCache newInstance(EventBusService eventBus) {
        return new LastSyncDateCache(eventBus);
    }

    @Override
    public LastSyncDateCache get() {
        return newInstance(this.eventBusServiceProvider.get());
    }
}
