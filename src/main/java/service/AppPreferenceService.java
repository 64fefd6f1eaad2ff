/*
 * Mostly getter and setter pairs over stored values, plus clear and reset calls. clearAccountToken
 * and getAccountLogin throw NotLoggedAccountException, so they need a logged account first.
 */
package service;

import com.eldevex.common.exception.NotLoggedAccountException;
import com.eldevex.godelivery.domain.model.auth.RemoteServerType;

import account.AccountData;

/**
 * The app's own stored values: the logged account, the server choice, the terminal id, the
 * version service token and the server clock offset.
 */
public interface AppPreferenceService {
    void setAccountData(AccountData account);

    AccountData getAccountData();

    void setRemoteServerType(RemoteServerType variant);

    RemoteServerType getRemoteServerType();

    void setRemoteServerUrl(String url);

    String getRemoteServerUrl();

    /**
     * Separate from getRemoteServerUrl, which only returns the stored URL.
     */
    String resolveServerUrl();

    void setTerminalUniqueId(String id);

    String getTerminalUniqueId();

    void setProviderAccessToken(String token);

    String getProviderAccessToken();

    void clearProviderAccessToken();

    void clearAccountToken() throws NotLoggedAccountException;

    /**
     * Boxed Long, so the offset can be null as well as zero.
     */
    void setTimeDifference(Long timeDifference);

    Long getTimeDifference();

    String getAccountLogin() throws NotLoggedAccountException;

    void reset();

    String getVenueServerAddress();
}
