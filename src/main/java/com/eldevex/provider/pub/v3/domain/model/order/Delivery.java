package com.eldevex.provider.pub.v3.domain.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.contact.Address;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/**
 * Each nested object stays null when its key is missing from the JSON. address reuses the Address
 * type that Employee uses.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
public class Delivery {

    @Expose
    @SerializedName("address")
    private Address address;

    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;

    @Expose
    @SerializedName("delivery_employee")
    private OrderEmployee deliveryEmployee;

    @Expose
    @SerializedName("delivery_zone")
    private DeliveryZone deliveryZone;
}
