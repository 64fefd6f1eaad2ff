/*
 * Assigns each named color an int identifier. Every value begins 0x7f05 and is larger than the one
 * declared above it, so values are unique here and match none in the sibling resource classes,
 * whose values begin 0x7f06, 0x7f07, 0x7f09, 0x7f0c or 0x7f0e.
 */
package app.resources;

public final class ColorRes {
    public static int background_blue=0x7f05001d;
    public static int background_gray=0x7f050020;
    public static int background_green=0x7f050021;
    public static int background_green2=0x7f050022;
    public static int background_light_gray=0x7f050023;
    public static int background_main=0x7f050024;
    public static int background_main2=0x7f050025;
    public static int background_red=0x7f050028;
    public static int background_white=0x7f050029;
    public static int background_yellow=0x7f05002a;
    /**
     * Values are not contiguous: ic_launcher_background is 0x7f0500a5, not background_yellow plus
     * one (0x7f05002b), so an id cannot be worked out from its neighbour's value.
     */
    public static int ic_launcher_background=0x7f0500a5;
    public static int input_outline_color=0x7f0500a6;
    public static int shadow=0x7f0502eb;
    /**
     * The six status_ values are consecutive, 0x7f0502ec to 0x7f0502f1, in the order delivered,
     * inprogress, new, packed, ready, received.
     */
    public static int status_delivered=0x7f0502ec;
    public static int status_inprogress=0x7f0502ed;
    public static int status_new=0x7f0502ee;
    public static int status_packed=0x7f0502ef;
    public static int status_ready=0x7f0502f0;
    public static int status_received=0x7f0502f1;
    public static int text_blue=0x7f0502fc;
    public static int text_dark=0x7f0502fd;
    public static int text_dark_lt=0x7f0502fe;
    public static int text_green=0x7f0502ff;
    public static int text_green_light=0x7f050300;
    public static int text_grey=0x7f050301;
    public static int text_grey_lt=0x7f050302;
    public static int text_main=0x7f050303;
    public static int text_red=0x7f050304;
    public static int text_white=0x7f050305;
    public static int text_white_dk=0x7f050306;
    public static int text_yellow=0x7f050307;
    public static int toggle_outline_color=0x7f050308;
    public static int toggle_tint_color=0x7f050309;
    public static int toogle_main=0x7f05030a;
}
