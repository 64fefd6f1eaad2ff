/*
 * Reads the stored account, records the driver matched to it and reports whether the account is
 * active.
 */
package service;

import account.AccountData;

public interface AccountService {
    AccountData getAccountData();

    /**
     * Stores the driver found for the account; any argument may be null.
     *
     * @return true when the stored values changed
     */
    boolean updateDriver(Long employeeId, String employeeName, Long driverId, String deliverySourceId);

    boolean isActive();
}
