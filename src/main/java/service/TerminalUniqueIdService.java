/*
 * Gives the terminal's unique id and its name.
 */
package service;

public interface TerminalUniqueIdService {
    String getTerminalUniqueId();

    String getTerminalName();
}
