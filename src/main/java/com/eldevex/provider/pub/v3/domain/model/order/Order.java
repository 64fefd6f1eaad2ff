/*
 * Holds one order as Gson reads it from JSON. Nested Contact, Delivery and Table objects and a
 * list of OrderItem carry the details. Prices use MoneyValue, and status, payment status and type
 * map onto the EldeVex enums by constant name. Timestamps here stay as raw strings, unlike the
 * Date fields in OrderItem. Lombok supplies getters only.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import java.util.List;
import java.util.UUID;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.contact.MoneyValue;
import entity.Identifiable;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class Order implements Identifiable {

    /**
     * A raw string that is never parsed here; it is null when the JSON has no closed_at key.
     */
    @Expose
    @SerializedName("closed_at")
    private String closedAt;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("contact")
    private Contact contact;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Each entry is built as a generic Gson structure, because the element type is Object.
     */
    @Expose
    @SerializedName("custom_fields")
    private List<Object> customFields;

    /**
     * A nested object whose address, coordinates, delivery employee and zone are each null when
     * absent.
     */
    @Expose
    @SerializedName("delivery")
    private Delivery delivery;

    @Expose
    @SerializedName("estimated_preparation_at")
    private String estimatedPreparationAt;

    /**
     * A numeric id kept separately from the UUID in uid.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Each OrderItem may hold its own subItems, so the item list can be a tree.
     */
    @Expose
    @SerializedName("items")
    private List<OrderItem> items;

    @Expose
    @SerializedName("number")
    private String number;

    /**
     * An unrecognised or missing payment_status leaves this null, so null cannot tell those two
     * cases apart.
     */
    @Expose
    @SerializedName("payment_status")
    private OrderPaymentStatusEldeVex paymentStatus;

    @Expose
    @SerializedName("reference_id")
    private String referenceId;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("source_number")
    private String sourceNumber;

    /**
     * Read by constant name, for example "CLOSED"; any other string leaves this null.
     */
    @Expose
    @SerializedName("status")
    private OrderStatusEldeVex status;

    @Expose
    @SerializedName("sub_total_price")
    private MoneyValue subTotalPrice;

    @Expose
    @SerializedName("table")
    private Table table;

    @Expose
    @SerializedName("tax_id_no")
    private String taxIdNo;

    @Expose
    @SerializedName("terminal_name")
    private String terminalName;

    @Expose
    @SerializedName("total_paid_price")
    private MoneyValue totalPaidPrice;

    @Expose
    @SerializedName("total_price")
    private MoneyValue totalPrice;

    @Expose
    @SerializedName("total_price_net")
    private MoneyValue totalPriceNet;

    @Expose
    @SerializedName("transactions")
    private List<OrderLinkDTO> transactions;

    @Expose
    @SerializedName("type")
    private OrderTypeEldeVex type;

    /**
     * Gson parses the string with UUID.fromString, and a malformed value makes deserialization
     * fail with an exception.
     */
    @Expose
    @SerializedName("uid")
    private UUID uid;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

}
