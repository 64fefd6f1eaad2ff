/*
 * Holds the stored account, with @Expose and @SerializedName giving Gson the fields and their
 * snake_case names. The two constructors match the two login outcomes in LoginUseCase. With an
 * AccountOwner, every user, organization and place field is filled; with credentials alone,
 * organization stays null until one is chosen. Only the driver fields and the tokens have setters,
 * so they are what changes in place later. AccountServiceImpl.updateDriver and
 * AccountTokenSource.refreshToken edit the object and assign it back to the preferences to store
 * it.
 */
package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;
import organization.AccountOwner;

/**
 * The logged account as PreferencesStorage keeps it: the login and its tokens, the organization
 * chosen after login, and the driver found for it by the DRIVER sync (employee id, employee
 * delivery id and its source reference).
 */
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class AccountData {

    @Expose
    @SerializedName("credentials")
    Credentials credentials;

    @Expose
    @SerializedName("user_uid")
    String userUid;

    @Expose
    @SerializedName("user_name")
    String userName;

    @Expose
    @SerializedName("contact_email")
    String contactEmail;

    @Expose
    @SerializedName("user_role")
    String userRole;

    /**
     * Null until an organization is chosen; CheckIfAccountExistUseCase throws in that case and
     * RetrofitConfigSource then sends a null organization id.
     */
    @Expose
    @SerializedName("organization")
    Organization organization;

    @Expose
    @SerializedName("place")
    Place place;

    /**
     * The three driver fields are written together by AccountServiceImpl.updateDriver, which skips
     * the write when all three already match.
     */
    @Setter
    @Expose
    @SerializedName("employee_id")
    Long employeeId;

    @Setter
    @Expose
    @SerializedName("driver_id")
    Long driverId;

    @Setter
    @Expose
    @SerializedName("delivery_source_id")
    String deliverySourceId;

    public AccountData(Credentials credentials, AccountOwner owner) {
        this.credentials = credentials;
        this.userUid = owner.getUserUid();
        this.userName = owner.getUserName();
        this.contactEmail = owner.getEmail();
        this.userRole = owner.getRole();
        // Organization keeps only the owner's id and name, and Place only the venue name.
        this.organization = new Organization(owner.getOrganizationId(), owner.getOrganizationName());
        this.place = new Place(owner.getVenueName());
    }

    /**
     * Logged in, with the organization still to be chosen.
     */
    public AccountData(Credentials credentials) {
        this.credentials = credentials;
    }

    public String userRole() {
        return userRole;
    }

    public String accountName() {
        // Null while no organization has been chosen yet.
        return organization != null ? organization.getName() : null;
    }

    public String userName() {
        return userName;
    }

    public Place place() {
        return place;
    }

    @Getter
    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static class Credentials {
        @Expose
        @SerializedName("login")
        String login;

        /**
         * Replaced after an OAuth refresh together with refreshToken; AccountTokenSource.getToken
         * refreshes whenever this is null.
         */
        @Setter
        @Expose
        @SerializedName("token")
        String token;

        @Setter
        @Expose
        @SerializedName("refresh_token")
        String refreshToken;

        public Credentials(String login, String token, String refreshToken) {
            this.login = login;
            this.token = token;
            this.refreshToken = refreshToken;
        }
    }

    @Getter
    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static class Organization {
        @Expose
        @SerializedName("id")
        Long id;

        @Expose
        @SerializedName("name")
        String name;

        public Organization(Long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static class Place {
        @Expose
        @SerializedName("name")
        String name;

        public Place(String name) {
            this.name = name;
        }

        public String name() {
            return name;
        }
    }
}
