/*
 * Holds one employee record that Gson fills from the JSON keys given in SerializedName. Lombok
 * makes the fields private and adds getters, and no setters are declared, so the values are set
 * only when the object is built from JSON. Nested contact, address and money values reuse shared
 * model types. Status maps onto EmployeeStatusEldeVex by constant name.
 */
package com.eldevex.provider.pub.v3.domain.model.employee;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.contact.Address;
import app.model.contact.ContactInfo;
import app.model.contact.ContactLinks;
import app.model.contact.MoneyValue;
import entity.Identifiable;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;
import app.model2.WorkplaceModel;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class Employee implements Identifiable {

   @Expose
   @SerializedName("avatar_link")
   private ContactLinks avatarLink;

   @Expose
   @SerializedName("address")
   private Address address;

   @Expose
   @SerializedName("card_code")
   private String cardCode;

   /**
    * Boxed Boolean, so a missing checked_in key stays null, which is distinct from false.
    */
   @Expose
   @SerializedName("checked_in")
   private Boolean checkedIn;

   @Expose
   @SerializedName("code")
   private Integer code;

   @Expose
   @SerializedName("color")
   private String color;

   @Expose
   @SerializedName("contact")
   private ContactInfo contact;

   @Expose
   @SerializedName("hourly_rate")
   private MoneyValue hourlyRate;

   /**
    * Boxed Long, so the value is null until the JSON supplies an id.
    */
   @Expose
   @SerializedName("id")
   private Long id;

   @Expose
   @SerializedName("name")
   private String name;

   /**
    * Gson matches the JSON string to a constant name, for example "HIRED"; a value that matches no
    * constant leaves this null.
    */
   @Expose
   @SerializedName("status")
   private EmployeeStatusEldeVex status;

   @Expose
   @SerializedName("venue_role_id")
   private Long venueRoleId;

   /**
    * The nested workplace object and the flat workplace_id are read independently, so either one
    * can be present without the other.
    */
   @Expose
   @SerializedName("workplace")
   private WorkplaceModel workplace;

   @Expose
   @SerializedName("workplace_id")
   private Long workplaceId;

   /**
    * The element type is Object, so Gson builds generic maps or lists for each entry instead of
    * typed objects.
    */
   @Expose
   @SerializedName("workplaces")
   private List<Object> workplaces;
}
