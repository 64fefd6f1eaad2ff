/*
 * Gson writes the status enum under the key status; Lombok generates the one-argument constructor.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

/**
 * Body of PUT orders/{id}/preparation_status.
 */
@AllArgsConstructor
public class PreparationStatusUpdate {

    @Expose
    @SerializedName("status")
    PreparationStatusEldeVex status;
}
