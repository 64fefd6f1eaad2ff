/*
 * A latitude and longitude pair that Gson reads as BigDecimal. The digits written in the JSON are
 * kept exactly and are not rounded through double. Getters come from Lombok.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import java.math.BigDecimal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
public class Coordinates {

    @Expose
    @SerializedName("latitude")
    private BigDecimal latitude;

    @Expose
    @SerializedName("longitude")
    private BigDecimal longitude;
}
