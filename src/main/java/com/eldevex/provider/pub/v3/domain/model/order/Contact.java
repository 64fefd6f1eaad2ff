/*
 * Holds order contact details that Gson reads from snake_case keys, with Lombok getters. Every
 * field is a String, including client_group_id, so a numeric JSON id arrives as text, for example
 * 7 becomes "7". A missing key leaves its field null.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
public class Contact {

    @Expose
    @SerializedName("client_group_id")
    private String clientGroupId;

    @Expose
    @SerializedName("client_group_name")
    private String clientGroupName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Kept as the raw string from the JSON; no format is applied.
     */
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("reference_id")
    private String referenceId;

    @Expose
    @SerializedName("source")
    private String source;
}
