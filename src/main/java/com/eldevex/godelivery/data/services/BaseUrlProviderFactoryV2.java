package com.eldevex.godelivery.data.services;

import config.ApplicationConfig;
import service.TerminalUniqueIdService;

/**
 * Provider-style factory that, despite its name, builds a TerminalInfoService from the application
 * config and the terminal unique id service. Each get() returns a new instance.
 */
public final class BaseUrlProviderFactoryV2 implements javax.inject.Provider {
    private final javax.inject.Provider<ApplicationConfig> applicationConfigProvider;
    private final javax.inject.Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider;


    public BaseUrlProviderFactoryV2(javax.inject.Provider<ApplicationConfig> applicationConfigProvider, javax.inject.Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider) {
        this.applicationConfigProvider = applicationConfigProvider;
        this.terminalUniqueIdServiceProvider = terminalUniqueIdServiceProvider;
    }

    public static BaseUrlProviderFactoryV2 create(javax.inject.Provider<ApplicationConfig> applicationConfigProvider, javax.inject.Provider<TerminalUniqueIdService> terminalUniqueIdServiceProvider) {
        return new BaseUrlProviderFactoryV2(applicationConfigProvider, terminalUniqueIdServiceProvider);
    }

    public static TerminalInfoService newInstance(ApplicationConfig applicationConfig, TerminalUniqueIdService terminalUniqueIdService) {
        return new TerminalInfoService(applicationConfig, terminalUniqueIdService);
    }

    @Override
    public TerminalInfoService get() {
        return newInstance(this.applicationConfigProvider.get(), this.terminalUniqueIdServiceProvider.get());
    }
}
