/*
 * Holds two dimension identifiers as static ints, both beginning 0x7f06.
 */
package app.resources;

public final class DimenRes {
    public static int icon_30dp=0x7f0600a2;
    public static int radius_size=0x7f0602cd;
}
