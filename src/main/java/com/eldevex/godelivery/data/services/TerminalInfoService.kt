/*
 * Describes this device as a Terminal for other services. Each read of terminal builds a fresh
 * Terminal from the unique id and name supplied by TerminalUniqueIdService and the configured app
 * version, with type CUSTOMER_DISPLAY and status ENABLED.
 */
package com.eldevex.godelivery.data.services

import com.eldevex.godelivery.domain.model.common.TerminalStatus
import com.eldevex.godelivery.domain.model.common.TerminalType
import config.ApplicationConfig
import contracts.TerminalInfoApi
import service.TerminalUniqueIdService
import terminal.Terminal

class TerminalInfoService constructor(private val applicationConfig: ApplicationConfig, private val terminalUniqueIdService: TerminalUniqueIdService) :
    TerminalInfoApi {
    private fun getVersionName(): String {
        return applicationConfig.appVersion
    }

    private val emptyTerminalSettings: List<Any>
        get() = emptyList()

    override val terminal: Terminal
        get() = buildTerminal(false)

    /**
     * Passing true sets the settings slot to a new empty list, while false leaves it null.
     */
    fun buildTerminal(addTerminalSettings: Boolean): Terminal {
        return Terminal(
            terminalUniqueIdService.terminalUniqueId,
            0,
            terminalUniqueIdService.terminalName,
            getVersionName(),
            if (addTerminalSettings) this.emptyTerminalSettings else null,
            null,
            TerminalType.CUSTOMER_DISPLAY,
            TerminalStatus.ENABLED
        )
    }

    companion object {
        const val terminalCodeLength: Int = 3
    }
}
