/*
 * A latitude, longitude and creation-time value mapped by Gson. Lombok's constructor takes the
 * arguments in field order: latitude, longitude, createdAt.
 */
package com.eldevex.provider.pub.v3.domain.model.employee;

import java.math.BigDecimal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class EmployeeLocation {

    @Expose
    @SerializedName("latitude")
    BigDecimal latitude;

    @Expose
    @SerializedName("longitude")
    BigDecimal longitude;

    @Expose
    @SerializedName("created_at")
    String createdAt;
}
