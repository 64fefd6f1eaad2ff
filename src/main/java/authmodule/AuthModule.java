/*
 * Builds the auth service on an ApiClient made from the server choice, the preferences and the app
 * config.
 */
package authmodule;

import com.eldevex.godelivery.data.services.AuthDataService;

import app.network.ApiClient;
import config.ApplicationConfig;
import service.ApiAuthService;
import service.ApiUrlProvider;
import service.AppPreferenceService;

/**
 * Login, refresh and the account's organizations on the chosen server.
 */
public class AuthModule {

    public ApiAuthService authService(ApiUrlProvider serverConfig, AppPreferenceService appPreferenceService,
                                      ApplicationConfig applicationConfig) {
        // Each call makes a new ApiClient; only its authProvider is handed to AuthDataService.
        return new AuthDataService(new ApiClient(serverConfig, appPreferenceService, applicationConfig).authProvider());
    }
}
