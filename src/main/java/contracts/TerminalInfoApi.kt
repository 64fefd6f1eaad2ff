/*
 * Exposes the current Terminal to code that only needs to read it.
 */
package contracts

import terminal.Terminal

interface TerminalInfoApi {
    val terminal: Terminal
}
