package com.eldevex.godelivery.data.services;

import eventbus.EventBusService;

/**
 * Provider-style factory. Every get() creates a new cache, and that cache subscribes itself to the
 * event bus during construction.
 */
public final class LastSyncDateCacheFactory implements xb.a_2 {
    private final xb.a_2<EventBusService> eventBusServiceProvider;

    public LastSyncDateCacheFactory(xb.a_2<EventBusService> eventBusServiceProvider) {
        this.eventBusServiceProvider = eventBusServiceProvider;
    }

    public static LastSyncDateCacheFactory create(xb.a_2<EventBusService> eventBusServiceProvider) {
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
