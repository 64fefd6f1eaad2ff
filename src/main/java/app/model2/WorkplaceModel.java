package app.model2;

import com.eldevex.provider.pub.v3.domain.model.common.EntityStatusEldeVex;
import com.eldevex.provider.pub.v3.domain.model.workplace.WorkplaceTypeEldeVex;

import l7.a_2;
import l7.c_2;

/** {@code WorkplaceModel} holds the id, name, status and type of a workplace. */
public class WorkplaceModel {


    /**
     * There are no setters, so these fields are filled only from outside the class. Any of them
     * can be null when the source omits the key.
     */
    @a_2
    @c_2("id")
    private Long id;

    @a_2
    @c_2("name")
    private String name;

    @a_2
    @c_2("status")
    private EntityStatusEldeVex status;

    @a_2
    @c_2("type")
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
