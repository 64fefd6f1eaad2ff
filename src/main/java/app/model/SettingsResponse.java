/*
 * Gson model of a settings reply: settings entries become SettingOption objects, while
 * kds_settings stays untyped and has no getter.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {
    @Expose
    @SerializedName("kds_settings")
    private List<Object> kdsSettings;
    @Expose
    @SerializedName("settings")
    private List<SettingOption> settings;

    public List<SettingOption> getSettings() {
        return this.settings;
    }
}
