/*
 * Holds two menu identifiers, 0x7f0e0000 and 0x7f0e0001, as mutable static ints.
 */
package app.resources;

public final class MenuRes {
    public static int navigation_menu=0x7f0e0000;
    public static int splash_menu=0x7f0e0001;
}
