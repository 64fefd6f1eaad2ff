/*
 * Holds one preparation ticket, which links an order (order_uid and order_number) and an order
 * item (order_item_uid) to a preparation status. Gson fills it from JSON and Lombok adds getters.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import java.util.Date;
import java.util.UUID;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import entity.Identifiable;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class PreparationTicket implements Identifiable {

   /**
    * Parsed by Gson's Date handling; an unparseable value makes deserialization fail.
    */
   @Expose
   @SerializedName("created_at")
   private Date createdAt;

   @Expose
   @SerializedName("id")
   private Long id;

    @Expose
    @SerializedName("order_item_uid")
    private UUID orderItemUid;

    @Expose
    @SerializedName("order_number")
    private String orderNumber;

    @Expose
    @SerializedName("order_uid")
    private UUID orderUid;

    /**
     * Read by constant name; an unrecognised value leaves this null.
     */
    @Expose
    @SerializedName("status")
    private PreparationStatusEldeVex status;

    /**
     * A primitive boolean, so it is never null and stays false when the key is missing. Lombok
     * names its getter isStorno.
     */
    @Expose
    @SerializedName("storno")
    private boolean storno = false;

    @Expose
    @SerializedName("uid")
    private UUID uid;


}
