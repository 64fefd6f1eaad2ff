/*
 * Answers only whether a user is currently logged in.
 */
package service;

public interface LoginService {
    boolean isLoggedIn();
}
