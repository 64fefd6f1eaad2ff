package com.eldevex.godelivery.data.services;

import service.AccountService;
import app.order.view.SettingsRepository;
import javax.inject.Provider;

/**
 <p/>
 @see TerminalSessionService
 **/
public final class AccountServiceFactory implements Provider<TerminalSessionService> {

    private final Provider<SettingsRepository> dataProvider;
    private final Provider<AccountService> accountProvider;

    /**
     * Each get() call reads both sources again and builds a new TerminalSessionService. Nothing is
     * cached here, so whoever holds this factory decides whether an instance is shared.
     */
    public AccountServiceFactory(Provider<SettingsRepository> dataProvider, Provider<AccountService> accountProvider) {this.dataProvider = dataProvider;this.accountProvider = accountProvider;}

    @Override
    public TerminalSessionService get() {
        return newInstance(dataProvider.get(), accountProvider.get());
    }

    public static AccountServiceFactory create(Provider<SettingsRepository> dataProvider, Provider<AccountService> accountProvider) {
        return new AccountServiceFactory(dataProvider, accountProvider);
    }

    /**
     * This builds the instance directly, without going through the factory.
     */
    public static TerminalSessionService newInstance(SettingsRepository data, AccountService accountService) {
        return new TerminalSessionService(data, accountService);
    }
}
