/*
 * Reports account state: the device counts as registered only when account data exists and has a
 * driver id, and activity comes from AccountService.isActive.
 */
package com.eldevex.godelivery.data.services

import service.AccountService
import service.UserRoleService
import app.order.view.SettingsRepository

class TerminalSessionService(private var settingStorage: SettingsRepository, private var accountService: AccountService) :
    UserRoleService {

    override val isDeviceRegistered: Boolean
        get() = accountService.getAccountData()?.driverId != null

    override val isAccountActive: Boolean
        get() = accountService.isActive()
}
