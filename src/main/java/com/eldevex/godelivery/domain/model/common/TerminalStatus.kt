/*
 * Lists terminal statuses; TerminalInfoService reports its terminal as ENABLED.
 */
package com.eldevex.godelivery.domain.model.common

enum class TerminalStatus {
    ENABLED,
    DISABLED,
    DELETED,
    SUPPORTED
}
