/*
 * Lists the readiness states a terminal can report.
 */
package com.eldevex.godelivery.domain.model.common

enum class TerminalState {
    OK_STATE,
    NOT_READY_STATE,
    GO_ORDER_APPLICATION_NOT_INSTALLED
}
