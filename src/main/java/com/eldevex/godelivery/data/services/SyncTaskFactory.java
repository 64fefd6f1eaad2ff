/*
 * Supplies DeliverySyncTask instances for dependency injection, resolving the account, gateway,
 * config and sync storage providers on each get() call.
 */
package com.eldevex.godelivery.data.services;

import account.AccountData;
import config.ApplicationConfig;
import service.ApiProviderService;
import service.SyncStorage;
import javax.inject.Provider;

/**
 <p/>
 @see DeliverySyncTask
 **/
public final class SyncTaskFactory implements Provider<DeliverySyncTask> {

    /**
     * The account is resolved on every get(), and the task reads its contact email when built. A
     * task built before an account change keeps the old email, and a null account fails inside
     * get().
     */
    private final Provider<AccountData> accountProvider;
    private final Provider<ApiProviderService> repositoryProvider;
    private final Provider<ApplicationConfig> serverUrlsProvider;
    private final Provider<SyncStorage> syncStorageProvider;

    public SyncTaskFactory(Provider<AccountData> accountProvider, Provider<ApiProviderService> repositoryProvider, Provider<ApplicationConfig> serverUrlsProvider, Provider<SyncStorage> syncStorageProvider) {
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
        this.serverUrlsProvider = serverUrlsProvider;
        this.syncStorageProvider = syncStorageProvider;
    }

    @Override
    public DeliverySyncTask get() {
        return newInstance(accountProvider.get(), repositoryProvider.get(), serverUrlsProvider.get(), syncStorageProvider.get());
    }

    public static SyncTaskFactory create(Provider<AccountData> accountProvider, Provider<ApiProviderService> repositoryProvider, Provider<ApplicationConfig> serverUrlsProvider, Provider<SyncStorage> syncStorageProvider) {
        return new SyncTaskFactory(accountProvider, repositoryProvider, serverUrlsProvider, syncStorageProvider);
    }

    /**
     * Direct construction from resolved objects, in the argument order of the task's constructor.
     */
    public static DeliverySyncTask newInstance(AccountData account, ApiProviderService repository, ApplicationConfig serverUrls, SyncStorage syncStorage) {
        return new DeliverySyncTask(account, repository, serverUrls, syncStorage);
    }
}
