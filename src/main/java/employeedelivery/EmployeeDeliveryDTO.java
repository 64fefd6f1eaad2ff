/*
 * Gson maps JSON keys to the private fields by their SerializedName and Lombok adds getters. Any
 * field may be null when its key is absent.
 */
package employeedelivery;

import com.eldevex.provider.pub.v3.domain.model.common.EntityStatusEldeVex;
import com.eldevex.provider.pub.v3.domain.model.order.Coordinates;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/**
 * An employee's delivery record (GET employee_deliveries).
 */
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class EmployeeDeliveryDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * The employee's own id, distinct from the record id above.
     */
    @Expose
    @SerializedName("employee_id")
    private Long employeeId;

    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;

    @Expose
    @SerializedName("status")
    private EntityStatusEldeVex status;

    @Expose
    @SerializedName("source")
    private EmployeeDeliverySourceDTO source;
}
