/*
 * One refresh of the stored account from the server, which can fail with a connection or provider
 * error.
 */
package service;

import com.eldevex.provider.common.exception.ConnectionException;
import com.eldevex.provider.common.exception.ProviderException;

public interface AccountUpdater {
    /**
     * @return true when the stored account changed
     */
    boolean updateAccountData() throws ConnectionException, ProviderException;
}
