/*
 * Backs AccountService with the preferences. The account is read straight from storage on every
 * call, and driver details are merged into it and written back.
 */
package app.location

import account.AccountData
import android.content.Context
import service.AccountService
import service.AppPreferenceService
import service.ServerConfig

/**
 * The logged account as the preferences keep it, with the driver the sync found for it.
 */
class AccountServiceImpl(
    private val appPreferenceService: AppPreferenceService,
    context: Context,
    serverConfig: ServerConfig
) : AccountService {

    override fun getAccountData(): AccountData? = appPreferenceService.accountData

    /**
     * Nothing is stored without a logged account. The employee name has no place in the account.
     */
    override fun updateDriver(employeeId: Long?, employeeName: String?, driverId: Long?, deliverySourceId: String?): Boolean {
        val account = appPreferenceService.accountData ?: return false
        // Returns false when nothing changed, for example when employee 5, driver 7 and the same
        // source id come again, so callers can tell whether a write happened.
        if (account.employeeId == employeeId && account.driverId == driverId && account.deliverySourceId == deliverySourceId) {
            return false
        }
        account.employeeId = employeeId
        account.driverId = driverId
        account.deliverySourceId = deliverySourceId
        // Assigning the edited object back is what stores it, as AccountTokenSource does for
        // tokens.
        appPreferenceService.accountData = account
        return true
    }

    /**
     * Active while an account is logged in.
     */
    override fun isActive(): Boolean = appPreferenceService.accountData != null
}
