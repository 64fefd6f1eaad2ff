/*
 * Gson model that maps the JSON keys other, phone_number and email onto string fields. It has no
 * accessors.
 */
package app.model.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    @Expose
    @SerializedName("other")
    private String other;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("email")
    private String email;

}
