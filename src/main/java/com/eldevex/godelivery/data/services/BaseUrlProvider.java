/*
 * Supplies the API base URL. The remote server URL is read from settings once, in the constructor,
 * and returned while it is non-empty; otherwise settings.resolveServerUrl is asked on every call.
 */
package com.eldevex.godelivery.data.services;

import com.eldevex.common.utils.StringUtils;
import service.ApiUrlProvider;
import service.AppPreferenceService;

public class BaseUrlProvider implements ApiUrlProvider {
    private final AppPreferenceService settings;
    private String cachedBaseUrl;

    public BaseUrlProvider(AppPreferenceService settings) {
        this.settings = settings;
        this.cachedBaseUrl = settings.getRemoteServerUrl();
    }


    @Override
    public String getBaseUrl() {
        if (StringUtils.isNotEmpty(cachedBaseUrl)) {
            return cachedBaseUrl;
        }
        return settings.resolveServerUrl();
    }
}
