/*
 * Lets shared code read an id from any record type.
 */
package entity;

/**
 * A record with a numeric id.
 */
public interface Identifiable {
    Long getId();
}
