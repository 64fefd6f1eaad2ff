/*
 * Holds one order line as Gson reads it. Quantities are BigDecimal, prices are MoneyValue, and tax
 * and direction are nested objects. The subItems field is a list of the same type, so items nest
 * as deep as the JSON goes. Lombok adds getters only.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.contact.MoneyValue;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class OrderItem {

   /**
    * A BigDecimal, so fractional quantities keep their exact digits from the JSON.
    */
   @Expose
   @SerializedName("absolute_quantity")
   private BigDecimal absoluteQuantity;

   @Expose
   @SerializedName("base_unit_price")
   private MoneyValue baseUnitPrice;

   @Expose
   @SerializedName("comment")
   private String comment;

   /**
    * Parsed by Gson's Date handling; a date string it cannot parse makes deserialization fail.
    */
   @Expose
   @SerializedName("created_at")
   private Date createdAt;

   @Expose
   @SerializedName("direction")
   private ItemDirection direction;

   /**
    * The line's own UUID, distinct from itemId, which is a Long.
    */
   @Expose
   @SerializedName("id")
   private UUID id;

   @Expose
   @SerializedName("item_id")
   private Long itemId;

   @Expose
   @SerializedName("modifier_group_id")
   private Long modifierGroupId;

   @Expose
   @SerializedName("name")
   private String name;

   @Expose
   @SerializedName("quantity")
   private BigDecimal quantity;

   /**
    * Recursive; each sub-item can carry its own subItems, and the list is null when the key is
    * absent.
    */
   @Expose
   @SerializedName("sub_items")
   private List<OrderItem> subItems;

   @Expose
   @SerializedName("sub_total_price")
   private MoneyValue subTotalPrice;

   /**
    * Tax has no getters, so its code and rate are reached only through Gson or reflection.
    */
   @Expose
   @SerializedName("tax")
   private Tax tax;

   @Expose
   @SerializedName("total_price")
   private MoneyValue totalPrice;

   @Expose
   @SerializedName("unit_price")
   private MoneyValue unitPrice;


}
