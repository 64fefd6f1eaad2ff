package terminal

import com.eldevex.godelivery.domain.model.common.TerminalState
import com.eldevex.godelivery.domain.model.common.TerminalStatus
import com.eldevex.godelivery.domain.model.common.TerminalType

/**
 * This device as a terminal of the organization.
 */
class Terminal(
    val uniqueId: String?,
    val number: Int,
    val name: String?,
    val appVersion: String?,
    val settings: List<Any>?,
    val state: TerminalState?,
    val type: TerminalType,
    val status: TerminalStatus
)
