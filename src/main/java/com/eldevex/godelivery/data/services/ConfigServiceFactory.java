package com.eldevex.godelivery.data.services;

import datasource.ConfigSource;
import xb.a_2;

/**
 <p/>
 @see ConfigService
 **/
public final class ConfigServiceFactory implements a_2<ConfigService> {

    /**
     * Each get() call builds a new ConfigService from whatever the source returns at that moment.
     */
    private final a_2<ConfigSource> provider;

    public ConfigServiceFactory(a_2<ConfigSource> provider) {this.provider = provider;}

    @Override
    public ConfigService get() {
        return newInstance(provider.get());
    }

    public static ConfigServiceFactory create(a_2<ConfigSource> provider) {
        return new ConfigServiceFactory(provider);
    }

    public static ConfigService newInstance(ConfigSource config) {
        return new ConfigService(config);
    }
}
