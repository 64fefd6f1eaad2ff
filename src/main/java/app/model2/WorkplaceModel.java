package app.model2;

import com.eldevex.provider.pub.v3.domain.model.common.EntityStatusEldeVex;
import com.eldevex.provider.pub.v3.domain.model.workplace.WorkplaceTypeEldeVex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** {@code WorkplaceModel} holds the id, name, status and type of a workplace. */
public class WorkplaceModel {


    /**
     * There are no setters, so these fields are filled only from outside the class. Any of them
     * can be null when the source omits the key.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("status")
    private EntityStatusEldeVex status;

    @Expose
    @SerializedName("type")
    private WorkplaceTypeEldeVex type;

    /**
     * The name of the {@code Workplace} instance.
     *
     * @return the name of the {@code Workplace} instance.
     */
    public String getName() {
        return this.name;
    }

    /**
     * The {@code EntityStatus} of the {@code Workplace} instance.
     *
     * @return the status of the {@code Workplace} instance.
     */
    public EntityStatusEldeVex getStatus() {
        return this.status;
    }

    /**
     * The {@code WorkplaceType} of the {@code Workplace} instance.
     *
     * @return the type of the {@code Workplace} instance.
     */
    public WorkplaceTypeEldeVex getType() {
        return this.type;
    }

}
