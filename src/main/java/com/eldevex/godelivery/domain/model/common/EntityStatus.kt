/*
 * Lists the lifecycle states an entity can take: enabled, disabled or deleted.
 */
package com.eldevex.godelivery.domain.model.common

enum class EntityStatus {
    ENABLED,
    DISABLED,
    DELETED
}
