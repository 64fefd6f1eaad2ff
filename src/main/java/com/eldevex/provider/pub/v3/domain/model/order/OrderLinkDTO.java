/*
 * Gson fills it from JSON; Lombok makes the field private and adds getName, its only accessor.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/**
 * One entry of an order's transactions: the payment's name.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
public class OrderLinkDTO {

    @Expose
    @SerializedName("name")
    private String name;
}
