/*
 * Read-only postal address mapped from JSON by Gson. There are no setters and no declared
 * constructor, so the fields are filled by reflection during deserialization. Each getter returns
 * null for a key the JSON lacked.
 */
package app.model.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("street")
    private String street;

    /**
     * Kept as a string, not a number, so leading zeros and letter suffixes survive.
     */
    @Expose
    @SerializedName("build_nr")
    private String buildNr;

    @Expose
    @SerializedName("flat_nr")
    private String flatNr;

    /**
     * A string, so formats with letters, spaces or dashes fit.
     */
    @Expose
    @SerializedName("zip_code")
    private String zipCode;

    public String getBuildNr() {
        return buildNr;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getFlatNr() {
        return flatNr;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

}
