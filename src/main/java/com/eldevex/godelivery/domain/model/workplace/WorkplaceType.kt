/*
 * Enumerates two workplace kinds, DRIVER and UNKNOWN.
 */
package com.eldevex.godelivery.domain.model.workplace

enum class WorkplaceType {
    DRIVER,
    UNKNOWN,
}
