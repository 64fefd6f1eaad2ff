/*
 * Gson serializes it into a request body with a single id field; Lombok adds the constructor.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

/**
 * Body of PUT orders/{id}/delivery_employee: the employee delivery id to assign.
 */
@AllArgsConstructor
public class EmployeeDeliveryAssignment {

    @Expose
    @SerializedName("id")
    String id;
}
