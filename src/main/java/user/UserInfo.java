/*
 * Gson maps one JSON entry onto this class by the @SerializedName keys, and Lombok makes the
 * fields private and generates their getters. The nested organization and venue objects map the
 * same way, and any key missing from the JSON leaves its field null.
 */
package user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/**
 * One entry of /api/v3/me: the user as a member of one organization.
 */
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class UserInfo {

    @Expose
    @SerializedName("uid")
    String uid;

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("email")
    String email;

    @Expose
    @SerializedName("role")
    String role;

    @Expose
    @SerializedName("organization")
    Organization organization;

    @Expose
    @SerializedName("venue")
    Venue venue;

    @Getter
    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static class Organization {
        /**
         * Boxed Long, so a missing id stays null instead of becoming 0.
         */
        @Expose
        @SerializedName("id")
        Long id;

        @Expose
        @SerializedName("name")
        String name;
    }

    @Getter
    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static class Venue {
        @Expose
        @SerializedName("name")
        String name;
    }
}
