/*
 * Supplies AccountDataUpdater instances for dependency injection. Each get() resolves the account
 * store and gateway providers at that moment and builds a new updater through newInstance().
 * Callers that already hold both objects can call newInstance() directly.
 */
package com.eldevex.godelivery.data.services;

import service.AccountService;
import service.ApiProviderService;
import javax.inject.Provider;

/**
 <p/>
 @see AccountDataUpdater
 **/
public final class AccountDataUpdaterFactory implements Provider<AccountDataUpdater> {

    private final Provider<AccountService> accountStoreProvider;
    private final Provider<ApiProviderService> repositoryProvider;

    public AccountDataUpdaterFactory(Provider<AccountService> accountStoreProvider, Provider<ApiProviderService> repositoryProvider) {this.accountStoreProvider = accountStoreProvider;this.repositoryProvider = repositoryProvider;}

    @Override
    public AccountDataUpdater get() {
        return newInstance(accountStoreProvider.get(), repositoryProvider.get());
    }

    /**
     * Only stores the two providers; neither is resolved until get() runs.
     */
    public static AccountDataUpdaterFactory create(Provider<AccountService> accountStoreProvider, Provider<ApiProviderService> repositoryProvider) {
        return new AccountDataUpdaterFactory(accountStoreProvider, repositoryProvider);
    }

    public static AccountDataUpdater newInstance(AccountService accountStore, ApiProviderService repository) {
        return new AccountDataUpdater(accountStore, repository);
    }
}
