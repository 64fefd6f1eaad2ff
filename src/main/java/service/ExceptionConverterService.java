/*
 * Accepts any Throwable, checked or unchecked, and returns text.
 */
package service;

/**
 * Turns an error into the message shown to the user.
 */
public interface ExceptionConverterService {
    String getExceptionMessage(Throwable throwable);
}
