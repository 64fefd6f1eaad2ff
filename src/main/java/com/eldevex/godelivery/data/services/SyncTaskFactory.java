package com.eldevex.godelivery.data.services;

import account.AccountData;
import config.ApplicationConfig;
import contract.ApiProviderService;
import contract.ResultFactory;
import xb.a_2;

/**
 <p/>
 @see DeliverySyncTask
 **/
public final class SyncTaskFactory implements a_2<DeliverySyncTask> {

    private final a_2<AccountData> accountProvider;
    private final a_2<ApiProviderService> repositoryProvider;
    private final a_2<ApplicationConfig> serverUrlsProvider;
    private final a_2<ResultFactory> resultFactoryProvider;

    public SyncTaskFactory(a_2<AccountData> accountProvider, a_2<ApiProviderService> repositoryProvider, a_2<ApplicationConfig> serverUrlsProvider, a_2<ResultFactory> resultFactoryProvider) {
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
        this.serverUrlsProvider = serverUrlsProvider;
        this.resultFactoryProvider = resultFactoryProvider;
    }

    @Override
    public DeliverySyncTask get() {
        return newInstance(accountProvider.get(), repositoryProvider.get(), serverUrlsProvider.get(), resultFactoryProvider.get());
    }

    public static SyncTaskFactory create(a_2<AccountData> accountProvider, a_2<ApiProviderService> repositoryProvider, a_2<ApplicationConfig> serverUrlsProvider, a_2<ResultFactory> resultFactoryProvider) {
        return new SyncTaskFactory(accountProvider, repositoryProvider, serverUrlsProvider, resultFactoryProvider);
    }

    public static DeliverySyncTask newInstance(AccountData account, ApiProviderService repository, ApplicationConfig serverUrls, ResultFactory resultFactory) {
        return new DeliverySyncTask(account, repository, serverUrls, resultFactory);
    }
}
