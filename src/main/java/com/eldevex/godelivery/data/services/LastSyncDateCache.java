/*
 * Keeps the last sync Date per SyncScope in memory. It subscribes itself to SettingResult events
 * when built and drops every entry when a result carries Setting.DRIVER_CAN_ASSIGN_ITSELF.
 * getLastSyncDate returns null for a scope never set or since cleared.
 */
package com.eldevex.godelivery.data.services;

import com.eldevex.godelivery.domain.model.setting.Setting;
import com.eldevex.godelivery.domain.model.sync.SyncScope;

import app.result.SettingResult;
import eventbus.EventBusService;
import eventbus.EventListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LastSyncDateCache implements EventListener<SettingResult> {
    private final Map<SyncScope, Date> lastSyncDates = new HashMap<>();

    public LastSyncDateCache(EventBusService eventBus) {
        eventBus.subscribe(SettingResult.class, false, this);
    }

    public void clear() {
        this.lastSyncDates.clear();
    }

    public Date getLastSyncDate(SyncScope scope) {
        return this.lastSyncDates.get(scope);
    }

    @Override
    public void onCallback(SettingResult settingResult) {
        // Any other setting leaves the stored dates as they are.
        if(settingResult.getData() == Setting.DRIVER_CAN_ASSIGN_ITSELF) {
            this.clear();
        }
    }

    public void setLastSyncDate(SyncScope scope, Date date) {
        // A later date for the same scope replaces the earlier one; a null date makes
        // getLastSyncDate return null, as if unset.
        this.lastSyncDates.put(scope, date);
    }
}
