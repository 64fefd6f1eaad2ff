/*
 * Pairs a static construction path with a lazy injected one. create only stores two providers, and
 * nothing is resolved until get runs, which asks both providers again on every call.
 */
package com.eldevex.godelivery.data.services;

import config.ApplicationConfig;
import service.TerminalUniqueIdService;

/**
 * Provider-style factory that builds a TerminalInfoService from the application
 * config and the terminal unique id service. Each get() returns a new instance.
 */
public final class TerminalInfoServiceFactory implements javax.inject.Provider {
    /**
     * Held as providers rather than values, so the config and the id service are fetched when get
     * runs, not at construction.
     */
    private final javax.inject.Provider<ApplicationConfig> applicationConfigProvider;
    private final javax.inject.Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider;


    public TerminalInfoServiceFactory(javax.inject.Provider<ApplicationConfig> applicationConfigProvider, javax.inject.Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider) {
        this.applicationConfigProvider = applicationConfigProvider;
        this.terminalUniqueIdServiceProvider = terminalUniqueIdServiceProvider;
    }

    public static TerminalInfoServiceFactory create(javax.inject.Provider<ApplicationConfig> applicationConfigProvider, javax.inject.Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider) {
        return new TerminalInfoServiceFactory(applicationConfigProvider, terminalUniqueIdServiceProvider);
    }

    /**
     * A static path that needs no provider: it passes both dependencies straight to the
     * TerminalInfoService constructor.
     */
    public static TerminalInfoService newInstance(ApplicationConfig applicationConfig, TerminalUniqueIdService terminalUniqueIdService) {
        return new TerminalInfoService(applicationConfig, terminalUniqueIdService);
    }

    @Override
    public TerminalInfoService get() {
        // The config is requested before the id service, and newInstance receives them in that
        // order.
        return newInstance(this.applicationConfigProvider.get(), this.terminalUniqueIdServiceProvider.get());
    }
}
