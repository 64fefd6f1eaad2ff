package app.model3;

import l7.c_2;

/**
 * No field has a setter, and only file path, name, status and version have getters, so the
 * remaining fields cannot be read through this class.
 */
public class ReleaseInfo {

    @c_2("uid")
    @l7.a_2 private String uid;
    @c_2("status")
    @l7.a_2 private String status;
    @c_2("name")
    @l7.a_2 private String name;
    @c_2("appType")
    @l7.a_2 private String appType;
    @c_2("description")
    @l7.a_2 private String description;
    @c_2("changeLog")
    @l7.a_2 private String changeLog;
    @c_2("version")
    @l7.a_2 private String version;
    @c_2("createDate")
    @l7.a_2 private String createDate;
    @c_2("filePath")
    @l7.a_2 private String filePath;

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
