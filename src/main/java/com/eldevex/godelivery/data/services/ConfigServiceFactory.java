package com.eldevex.godelivery.data.services;

import provider.ConfigSource;
import javax.inject.Provider;

/**
 <p/>
 @see EldeVexDataService
 **/
public final class ConfigServiceFactory implements Provider<EldeVexDataService> {

    /**
     * Each get() call builds a new EldeVexDataService from whatever the source returns at that moment.
     */
    private final Provider<ConfigSource> provider;

    public ConfigServiceFactory(Provider<ConfigSource> provider) {this.provider = provider;}

    @Override
    public EldeVexDataService get() {
        return newInstance(provider.get());
    }

    public static ConfigServiceFactory create(Provider<ConfigSource> provider) {
        return new ConfigServiceFactory(provider);
    }

    public static EldeVexDataService newInstance(ConfigSource config) {
        return new EldeVexDataService(config);
    }
}
