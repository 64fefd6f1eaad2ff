/*
 * Supplies TerminalSessionService instances for dependency injection. On each call, get() resolves
 * the settings repository provider and the account service provider and passes both to a new
 * TerminalSessionService.
 */
package com.eldevex.godelivery.data.services;

import service.AccountService;
import app.order.view.SettingsRepository;
import javax.inject.Provider;

/**
 <p/>
 @see TerminalSessionService
 **/
public final class AccountServiceFactory implements Provider<TerminalSessionService> {

    private final Provider<SettingsRepository> settingStorageProvider;
    private final Provider<AccountService> accountProvider;

    public AccountServiceFactory(Provider<SettingsRepository> settingStorageProvider, Provider<AccountService> accountProvider) {this.settingStorageProvider = settingStorageProvider;this.accountProvider = accountProvider;}

    @Override
    public TerminalSessionService get() {
        return newInstance(settingStorageProvider.get(), accountProvider.get());
    }

    public static AccountServiceFactory create(Provider<SettingsRepository> settingStorageProvider, Provider<AccountService> accountProvider) {
        return new AccountServiceFactory(settingStorageProvider, accountProvider);
    }

    /**
     * The argument order follows the TerminalSessionService constructor: settings repository
     * first, then account service.
     */
    public static TerminalSessionService newInstance(SettingsRepository settingStorage, AccountService accountService) {
        return new TerminalSessionService(settingStorage, accountService);
    }
}
