/*
 * Factory methods for the session's objects. The account comes straight from AppPreferenceService,
 * and provideSettingsRepository takes that account, so the account has to be provided first. Each
 * call builds a new cache or storage that shares the given EventBusService.
 */
package sessionmodule;

import android.content.Context;

import account.AccountData;
import app.order.view.OrderListView;
import app.order.view.SettingsRepository;
import app.storage.OrderCacheImpl;
import app.storage.SettingStorageImpl;
import eventbus.EventBusService;
import service.AppPreferenceService;

/**
 * The stores of one session: the logged account with its organization, the order cache and the
 * organization's settings.
 */
public class SessionModule {

    /**
     * Returns whatever is stored, which LogoutAccountUseCase sets to null on logout.
     */
    public AccountData provideAccountData(AppPreferenceService appPreferenceService) {
        return appPreferenceService.getAccountData();
    }

    public OrderListView provideOrderCache(EventBusService eventBusService) {
        return new OrderCacheImpl(eventBusService);
    }

    public SettingsRepository provideSettingsRepository(AccountData accountData, Context context,
                                                     EventBusService eventBusService) {
        return new SettingStorageImpl(accountData, context, eventBusService);
    }
}
