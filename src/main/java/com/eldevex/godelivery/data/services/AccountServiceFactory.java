package com.eldevex.godelivery.data.services;

import contract.AccountService;
import app.order.view.SettingsRepository;
import xb.a_2;

/**
 <p/>
 @see TerminalSessionService
 **/
public final class AccountServiceFactory implements a_2<TerminalSessionService> {

    private final a_2<SettingsRepository> dataProvider;
    private final a_2<AccountService> accountProvider;

    /**
     * Each get() call reads both sources again and builds a new TerminalSessionService. Nothing is
     * cached here, so whoever holds this factory decides whether an instance is shared.
     */
    public AccountServiceFactory(a_2<SettingsRepository> dataProvider, a_2<AccountService> accountProvider) {this.dataProvider = dataProvider;this.accountProvider = accountProvider;}

    @Override
    public TerminalSessionService get() {
        return newInstance(dataProvider.get(), accountProvider.get());
    }

    public static AccountServiceFactory create(a_2<SettingsRepository> dataProvider, a_2<AccountService> accountProvider) {
        return new AccountServiceFactory(dataProvider, accountProvider);
    }

    /**
     * This builds the instance directly, without going through the factory.
     */
    public static TerminalSessionService newInstance(SettingsRepository data, AccountService accountService) {
        return new TerminalSessionService(data, accountService);
    }
}
