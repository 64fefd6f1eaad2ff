/*
 * Keeps account, server and token settings in Android SharedPreferences under fixed string keys,
 * with the account stored as Gson JSON. The remote server is chosen either by an explicit URL or
 * by a server type, and setting one clears the other. resolveServerUrl() prefers the URL, and
 * otherwise maps the type to the dev or prod base URL from the app config. The TokenStore methods
 * delegate to the provider access token methods, so both interfaces share one key. Every write
 * goes through apply(), which updates memory at once and persists in the background.
 */
package com.eldevex.godelivery.data.services;

import android.content.SharedPreferences;

import com.eldevex.common.exception.NotLoggedAccountException;
import com.eldevex.godelivery.domain.model.auth.RemoteServerType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import account.AccountData;
import config.ApplicationConfig;
import app.auth.TokenStore;
import service.AppPreferenceService;

/**
 <p>
 Provides {@link android.content.SharedPreferences SharedPreferences} access for requested values.
 </p>

 @see AppPreferenceService
 @see SharedPreferences
 **/
public class PreferencesStorage implements AppPreferenceService, TokenStore {
    /**
     * This one key serves both the provider-token methods and the TokenStore methods.
     */
    private static final String VERSION_PROVIDER_ACCESS_TOKEN = "versionProviderAccessToken";
    private final ApplicationConfig serverUrls;
    private final SharedPreferences preferences;
    private final Gson gson;

    /**
     <p>
     Creates {@link PreferencesStorage PreferencesStorage} instance.
     </p>

     @param serverUrls server config holder
     @param preferences shared preferences
     **/
    public PreferencesStorage(ApplicationConfig serverUrls, SharedPreferences preferences) {
        this.serverUrls = serverUrls;
        this.preferences = preferences;

        GsonBuilder builder = new GsonBuilder();
        // Only fields marked with Gson's @Expose are written to or read from the stored account
        // JSON; other AccountData fields are not persisted.
        builder.excludeFieldsWithoutExposeAnnotation();
        gson = builder.create();
    }

    @Override
    public void setAccountData(AccountData account) {
        if (account == null) {
            // Writing a null value removes the key in SharedPreferences, so getAccountData() then
            // returns null. Clearing the account also drops the venue server address.
            preferences.edit().putString("accountData", null).apply();
            setVenueServerAddress(null);
        } else {
            preferences.edit().putString("accountData", gson.toJson(account)).apply();
        }
    }

    @Override
    public AccountData getAccountData() {
        String json = preferences.getString("accountData", null);
        // A missing key returns null without any parsing.
        return json != null ? gson.fromJson(json, AccountData.class) : null;
    }

    @Override
    public void setRemoteServerType(RemoteServerType variant) {
        if (variant == null) {
            // Null falls back to APP, and the stored URL is then removed so the type decides what
            // resolveServerUrl() returns.
            variant = RemoteServerType.APP;
        }

        preferences.edit().putString("remoteServerType", variant.name()).apply();
        preferences.edit().putString("remote_server_url", null).apply();
    }

    @Override
    public RemoteServerType getRemoteServerType() {
        // An absent key reads as APP. A stored name that matches no enum constant makes valueOf
        // throw IllegalArgumentException.
        return RemoteServerType.valueOf(preferences.getString("remoteServerType", RemoteServerType.APP.name()));
    }

    public void setVenueServerAddress(String address) {
        preferences.edit().putString("venue_server_address", address).apply();
    }

    @Override
    public void setRemoteServerUrl(String url) {
        preferences.edit().putString("remote_server_url", url).apply();
        // Removes the stored server type, so a URL and a type are never both stored;
        // getRemoteServerType() then reports APP.
        preferences.edit().putString("remoteServerType", null).apply();
    }

    @Override
    public String getRemoteServerUrl() {
        return preferences.getString("remote_server_url", null);
    }

    @Override
    public String resolveServerUrl() {
        String url = getRemoteServerUrl();
        // Example: with no URL stored and type DEMO, the dev base URL is returned, while a stored
        // URL wins whatever the type. A type with no case below leaves the result null.
        if (url == null) {
            switch (getRemoteServerType()) {
                case DEMO:
                    url = serverUrls.getDevBaseUrl();
                    break;
                case APP:
                    url = serverUrls.getProdBaseUrl();
                    break;
            }
        }

        return url;
    }

    @Override
    public void setTerminalUniqueId(String id) {
        preferences.edit().putString("terminalUniqueId", id).apply();
    }

    @Override
    public String getTerminalUniqueId() {
        return preferences.getString("terminalUniqueId", null);
    }

    @Override
    public void setProviderAccessToken(String token) {
        preferences.edit().putString(VERSION_PROVIDER_ACCESS_TOKEN, token).apply();
    }

    @Override
    public String getProviderAccessToken() {
        return preferences.getString(VERSION_PROVIDER_ACCESS_TOKEN, null);
    }

    @Override
    public void clearProviderAccessToken() {
        preferences.edit().putString(VERSION_PROVIDER_ACCESS_TOKEN, null).apply();
    }

    @Override
    public String getToken() {
        return getProviderAccessToken();
    }

    @Override
    public void saveToken(String token) {
        setProviderAccessToken(token);
    }

    @Override
    public void clearToken() {
        clearProviderAccessToken();
    }

    @Override
    public void clearAccountToken() throws NotLoggedAccountException {
        // Only the token inside the stored credentials is cleared, and the account is then written
        // back; with no stored account the method throws NotLoggedAccountException.
        AccountData current = getAccountData();
        if (current == null) {
            throw new NotLoggedAccountException();
        }

        current.getCredentials().setToken(null);

        setAccountData(current);
    }

    @Override
    public void setTimeDifference(Long timeDifference) {
        preferences.edit().putLong("timeDifference", timeDifference).apply();
    }

    @Override
    public Long getTimeDifference() {
        // Returns zero when no difference has been stored.
        return preferences.getLong("timeDifference", 0L);
    }

    @Override
    public String getAccountLogin() throws NotLoggedAccountException {
        AccountData data = getAccountData();
        // With no stored account the method throws instead of returning a null login.
        if (data == null) {
            throw new NotLoggedAccountException();
        }

        return data.getCredentials().getLogin();
    }

    @Override
    public void reset() {

    }

    @Override
    public String getVenueServerAddress() {
        return preferences.getString("venue_server_address", null);
    }
}
