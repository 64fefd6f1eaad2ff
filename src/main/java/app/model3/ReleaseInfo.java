/*
 * Holds one release record that Gson reads from JSON. Each field is bound to the JSON key in its
 * annotation, and every value is kept as raw text.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReleaseInfo {

    @SerializedName("uid")
    @Expose private String uid;
    @SerializedName("status")
    @Expose private String status;
    @SerializedName("name")
    @Expose private String name;
    @SerializedName("appType")
    @Expose private String appType;
    @SerializedName("description")
    @Expose private String description;
    @SerializedName("changeLog")
    @Expose private String changeLog;
    @SerializedName("version")
    @Expose private String version;
    /**
     * This is a plain string, so deserialization neither parses nor checks the date format.
     */
    @SerializedName("createDate")
    @Expose private String createDate;
    @SerializedName("filePath")
    @Expose private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }
}
