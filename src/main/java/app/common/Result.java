/*
 * Subclasses fix T and decide where getData takes the carried value from.
 */
package app.common;

/**
 * An event posted on the bus, carrying one value.
 */
public abstract class Result<T> {
    public abstract T getData();
}
