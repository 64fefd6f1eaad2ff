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

    private final Provider<AccountData> accountProvider;
    private final Provider<ApiProviderService> repositoryProvider;
    private final Provider<ApplicationConfig> serverUrlsProvider;
    private final Provider<SyncStorage> resultFactoryProvider;

    public SyncTaskFactory(Provider<AccountData> accountProvider, Provider<ApiProviderService> repositoryProvider, Provider<ApplicationConfig> serverUrlsProvider, Provider<SyncStorage> resultFactoryProvider) {
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
        this.serverUrlsProvider = serverUrlsProvider;
        this.resultFactoryProvider = resultFactoryProvider;
    }

    @Override
    public DeliverySyncTask get() {
        return newInstance(accountProvider.get(), repositoryProvider.get(), serverUrlsProvider.get(), resultFactoryProvider.get());
    }

    public static SyncTaskFactory create(Provider<AccountData> accountProvider, Provider<ApiProviderService> repositoryProvider, Provider<ApplicationConfig> serverUrlsProvider, Provider<SyncStorage> resultFactoryProvider) {
        return new SyncTaskFactory(accountProvider, repositoryProvider, serverUrlsProvider, resultFactoryProvider);
    }

    public static DeliverySyncTask newInstance(AccountData account, ApiProviderService repository, ApplicationConfig serverUrls, SyncStorage resultFactory) {
        return new DeliverySyncTask(account, repository, serverUrls, resultFactory);
    }
}
