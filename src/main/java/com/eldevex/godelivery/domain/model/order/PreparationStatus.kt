/*
 * Preparation stages from NEW to DELIVERED; an Order starts at NEW by default.
 */
package com.eldevex.godelivery.domain.model.order

enum class PreparationStatus {
    NEW,
    IN_PROGRESS,
    READY,
    PACKED,
    RECEIVED,
    DELIVERED,
    UNKNOWN
}
