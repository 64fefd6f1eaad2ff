/*
 * Lists terminal kinds; TerminalInfoService reports its terminal as CUSTOMER_DISPLAY.
 */
package com.eldevex.godelivery.domain.model.common

enum class TerminalType {
    POS,
    KDS,
    KDS_NUMBER,
    KIOSK,
    CUSTOMER_DISPLAY
}
