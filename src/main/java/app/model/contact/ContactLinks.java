package app.model.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactLinks {

    @Expose
    @SerializedName("default_link")
    private String defaultLink;

    /**
     * The JSON key email is read into the field named small.
     */
    @Expose
    @SerializedName("email")
    private String small;

}
