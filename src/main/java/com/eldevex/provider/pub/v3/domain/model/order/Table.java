/*
 * A table reference on an order, with id, name and room_name read by Gson and Lombok getters.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
public class Table {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("room_name")
    private String roomName;
}
