/*
 * Gives each named color a public static int field, read directly by other code. The class holds
 * no logic, so correctness rests entirely on using the right field name. The names group by
 * prefix, such as bg, common, font, status and step_guide.
 */
package app.res;

public final class ColorRes {
    /**
     * The bg entries are declared in alphabetical order with values rising by one, from
     * bg_blue_100 at 2131034155 to bg_white at 2131034180.
     */
    public static int bg_blue_100 = 2131034155;
    public static int bg_blue_200 = 2131034156;
    public static int bg_blue_300 = 2131034157;
    public static int bg_blue_500 = 2131034158;
    public static int bg_dark_100 = 2131034159;
    public static int bg_dark_200 = 2131034160;
    public static int bg_dark_300 = 2131034161;
    public static int bg_dark_400 = 2131034162;
    public static int bg_dark_600 = 2131034163;
    public static int bg_gray_000 = 2131034164;
    public static int bg_gray_100 = 2131034165;
    public static int bg_gray_200 = 2131034166;
    public static int bg_gray_300 = 2131034167;
    public static int bg_gray_400 = 2131034168;
    public static int bg_gray_600 = 2131034169;
    public static int bg_gray_700 = 2131034170;
    public static int bg_gray_900 = 2131034171;
    public static int bg_green_100 = 2131034172;
    public static int bg_green_500 = 2131034173;
    public static int bg_orange_100 = 2131034174;
    public static int bg_orange_500 = 2131034175;
    public static int bg_red_100 = 2131034176;
    public static int bg_red_200 = 2131034177;
    public static int bg_red_300 = 2131034178;
    public static int bg_red_500 = 2131034179;
    public static int bg_white = 2131034180;
    /**
     * The common values jump from 2131034200 for common_font_white to 2131034212 for common_green,
     * and no field in this class takes a value in between.
     */
    public static int common_blue = 2131034196;
    public static int common_delete_red = 2131034197;
    public static int common_font_dark = 2131034198;
    public static int common_font_gray = 2131034199;
    public static int common_font_white = 2131034200;
    public static int common_green = 2131034212;
    public static int common_red = 2131034213;
    public static int common_shadow_light = 2131034214;
    public static int common_yellow = 2131034215;
    public static int font_black = 2131034260;
    public static int font_blue = 2131034261;
    public static int font_dark_200 = 2131034262;
    public static int font_dark_300 = 2131034263;
    public static int font_dark_400 = 2131034264;
    public static int font_dark_500 = 2131034265;
    public static int font_gray_100 = 2131034266;
    public static int font_gray_200 = 2131034267;
    public static int font_gray_300 = 2131034268;
    public static int font_gray_400 = 2131034269;
    public static int font_gray_500 = 2131034270;
    public static int font_red = 2131034271;
    public static int font_white = 2131034272;
    /**
     * The values after font_white resume at 2131034850, far above the rest, and then run
     * consecutively from separator at 2131034858 through step_guide_yellow at 2131034869.
     */
    public static int progress_bar_shadow = 2131034850;
    public static int selectable_dark = 2131034857;
    public static int separator = 2131034858;
    public static int shadow = 2131034859;
    /**
     * The six status fields are consecutive, from 2131034860 to 2131034865, and are ordered
     * alphabetically by name.
     */
    public static int status_delivered = 2131034860;
    public static int status_inprogress = 2131034861;
    public static int status_new = 2131034862;
    public static int status_packed = 2131034863;
    public static int status_ready = 2131034864;
    public static int status_received = 2131034865;
    public static int step_guide_blue = 2131034866;
    public static int step_guide_gray = 2131034867;
    public static int step_guide_green = 2131034868;
    public static int step_guide_yellow = 2131034869;
}
