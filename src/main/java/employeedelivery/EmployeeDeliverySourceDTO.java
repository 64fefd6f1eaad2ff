/*
 * Nested source object of an employee delivery: Gson fills name and type, and Lombok generates
 * their getters.
 */
package employeedelivery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class EmployeeDeliverySourceDTO {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private String type;
}
