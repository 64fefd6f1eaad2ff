/*
 * Builds an ApiClient from the URL provider, the stored preferences and the app config, and hands
 * out only its ConfigSource; each call builds a new client.
 */
package sessionmodule;

import app.network.ApiClient;
import config.ApplicationConfig;
import provider.ConfigSource;
import service.ApiUrlProvider;
import service.AppPreferenceService;

/**
 * The organization's REST client of one session.
 */
public class NetworkModule {

    public ConfigSource provideApiClient(ApiUrlProvider serverConfig, AppPreferenceService appPreferenceService,
                                         ApplicationConfig applicationConfig) {
        return new ApiClient(serverConfig, appPreferenceService, applicationConfig).configSource();
    }
}
