/*
 * Lists the app's settings, each with the class of its value, a default value and zero or more
 * Type flags. Callers check those flags through hasType.
 */
package com.eldevex.godelivery.domain.model.setting

import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.user.UserPermission
import app.orders.OrderFilter

enum class Setting(
    val classType: Class<*>,
    val defaultValue: Any?,
    vararg types: Type
) {
    DRIVER_CAN_CHANGE_STATUS_TO_DELIVERED_FROM_METERS(Int::class.java, 0),
    DRIVER_CAN_CHANGE_STATUS_FROM_STATUS(PreparationStatus::class.java, PreparationStatus.NEW),
    IS_LOCATION_REQUIRED(Boolean::class.java, true, Type.NOTIFY_ABOUT_CHANGE_THROW_EVENT_BUS),
    DRIVER_CAN_ASSIGN_ITSELF(Boolean::class.java, true, Type.NOTIFY_ABOUT_CHANGE_THROW_EVENT_BUS),
    /**
     * For a LIST_SETTING_TYPE entry, classType names the element type while defaultValue is a List
     * of it. Here the default list holds every PreparationStatus constant, in declaration order.
     */
    SUPPORTED_PREPARATION_STATUSES(
        PreparationStatus::class.java,
        PreparationStatus.values().toList(),
        Type.LIST_SETTING_TYPE,
        Type.NOTIFY_ABOUT_CHANGE_THROW_EVENT_BUS
    ),
    APP_IN_FIRST_SYNC_STATE(Boolean::class.java, true),
    ORDER_FILTER(OrderFilter::class.java, OrderFilter.defaultFilter()),
    /**
     * The default list is empty, so no UserPermission is present until one is stored.
     */
    USER_PERMISSION(UserPermission::class.java, emptyList<UserPermission>(), Type.LIST_SETTING_TYPE),
    IS_LOCATION_ENABLED(Boolean::class.java, false)
    ;

    /**
     * Each constant copies its vararg flags into this list once. An entry given no flags gets an
     * empty list, and hasType then returns false for every Type.
     */
    val types: List<Type> = types.asList()
    fun hasType(type: Type): Boolean = type in types
}
