package com.eldevex.godelivery.data.services;

import contract.AccountService;
import contract.ApiProviderService;
import xb.a_2;

/**
 <p/>
 @see AccountDataUpdater
 **/
public final class AccountDataUpdaterFactory implements a_2<AccountDataUpdater> {

    private final a_2<AccountService> accountStoreProvider;
    private final a_2<ApiProviderService> repositoryProvider;

    /**
     * Each get() call reads both sources again and builds a new AccountDataUpdater.
     */
    public AccountDataUpdaterFactory(a_2<AccountService> accountStoreProvider, a_2<ApiProviderService> repositoryProvider) {this.accountStoreProvider = accountStoreProvider;this.repositoryProvider = repositoryProvider;}

    @Override
    public AccountDataUpdater get() {
        return newInstance(accountStoreProvider.get(), repositoryProvider.get());
    }

    public static AccountDataUpdaterFactory create(a_2<AccountService> accountStoreProvider, a_2<ApiProviderService> repositoryProvider) {
        return new AccountDataUpdaterFactory(accountStoreProvider, repositoryProvider);
    }

    /**
     * This builds the updater directly from ready values, without reading any source.
     */
    public static AccountDataUpdater newInstance(AccountService accountStore, ApiProviderService repository) {
        return new AccountDataUpdater(accountStore, repository);
    }
}
