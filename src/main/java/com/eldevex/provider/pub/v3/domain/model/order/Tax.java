/*
 * Tax code and rate for an order item; the rate is a BigDecimal, so it keeps exact digits, and no
 * getters are generated.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import java.math.BigDecimal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
public class Tax {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("rate")
    private BigDecimal rate;
}
