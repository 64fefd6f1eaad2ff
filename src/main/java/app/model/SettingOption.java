/*
 * Gson model of one settings entry; the setup and type JSON keys fill read-only strings that stay
 * null when absent.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingOption {
    @Expose
    @SerializedName("setup")
    private String setup;
    @Expose
    @SerializedName("type")
    private String type;

    public String getSetup() {
        return this.setup;
    }

    public String getType() {
        return this.type;
    }
}
