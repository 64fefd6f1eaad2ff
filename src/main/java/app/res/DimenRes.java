/*
 * Lists named dimension entries as public static int fields for other code to read by name. The
 * number in each name is part of the identifier only, not the field value: space_16dp holds
 * 2131100373, not 16.
 */
package app.res;

public final class DimenRes {
    /**
     * font_16 through font_56 take the consecutive values 2131099797 to 2131099802, in rising size
     * order.
     */
    public static int font_16 = 2131099797;
    public static int font_20 = 2131099798;
    public static int font_24 = 2131099799;
    public static int font_32 = 2131099800;
    public static int font_40 = 2131099801;
    public static int font_56 = 2131099802;
    /**
     * negative_space_16dp is 2131100343, unrelated to space_16dp at 2131100373, so negating one
     * field never gives the other.
     */
    public static int negative_space_16dp = 2131100343;
    public static int negative_space_4dp = 2131100344;
    /**
     * The space fields sort by name as text, not by size: space_100dp (2131100366) precedes
     * space_10dp (2131100367), and space_2dp falls between space_26dp and space_300dp.
     */
    public static int space_100dp = 2131100366;
    public static int space_10dp = 2131100367;
    public static int space_12dp = 2131100368;
    public static int space_13dp = 2131100369;
    public static int space_14dp = 2131100370;
    public static int space_150dp = 2131100371;
    public static int space_15dp = 2131100372;
    public static int space_16dp = 2131100373;
    public static int space_170dp = 2131100374;
    public static int space_17dp = 2131100375;
    public static int space_19dp = 2131100376;
    public static int space_200dp = 2131100377;
    public static int space_20dp = 2131100378;
    public static int space_21dp = 2131100379;
    public static int space_22dp = 2131100380;
    public static int space_23dp = 2131100381;
    public static int space_24dp = 2131100382;
    public static int space_26dp = 2131100383;
    public static int space_2dp = 2131100384;
    public static int space_300dp = 2131100385;
    public static int space_30dp = 2131100386;
    public static int space_31dp = 2131100387;
    public static int space_32dp = 2131100388;
    public static int space_33dp = 2131100389;
    public static int space_35dp = 2131100390;
    public static int space_3dp = 2131100391;
    public static int space_40dp = 2131100392;
    public static int space_48dp = 2131100393;
    public static int space_4dp = 2131100394;
    public static int space_50dp = 2131100395;
    public static int space_56dp = 2131100396;
    public static int space_5dp = 2131100397;
    public static int space_6dp = 2131100398;
    public static int space_7dp = 2131100399;
    public static int space_80dp = 2131100400;
    public static int space_8dp = 2131100401;
    public static int text_size_11sp = 2131100402;
    public static int text_size_13sp = 2131100403;
    public static int text_size_14sp = 2131100404;
    public static int text_size_15sp = 2131100405;
    public static int text_size_16sp = 2131100406;
    public static int text_size_17sp = 2131100407;
    public static int text_size_18sp = 2131100408;
    public static int text_size_19sp = 2131100409;
    public static int text_size_20sp = 2131100410;
    public static int text_size_21sp = 2131100411;
    public static int text_size_22sp = 2131100412;
    public static int text_size_24sp = 2131100413;
    public static int text_size_26sp = 2131100414;
    public static int text_size_30sp = 2131100415;
    public static int text_size_40sp = 2131100416;
    public static int text_size_50sp = 2131100417;
    public static int text_size_80sp = 2131100418;
    /**
     * text_size_9sp has the largest value of its group, 2131100419, because text order puts 9
     * after 80.
     */
    public static int text_size_9sp = 2131100419;
    public static int vertical_margin = 2131100428;
    /**
     * From here the fields are not sorted: code_input_button_size is 2131099734 while the next
     * field is 2131100360.
     */
    public static int code_input_button_size = 2131099734;
    public static int numeric_keyboard_amount_size = 2131100360;
    public static int numeric_keyboard_text_size = 2131100361;
    public static int progress_bar_size = 2131100364;
    /**
     * login_keyboard_button_size, 2131099903, and list_item_height at the end, 2131099902, are
     * adjacent values despite being declared far apart.
     */
    public static int login_keyboard_button_size = 2131099903;
    public static int inset_12dp = 2131099811;
    public static int common_numeric_keyboard_amount_size = 2131099735;
    public static int popup_button_size = 2131100362;
    public static int popup_item_height = 2131100363;
    public static int list_item_height = 2131099902;
}
