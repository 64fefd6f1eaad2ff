/*
 * Names layout entries as public static int fields; the eight common entries take the consecutive
 * values 2131492897 to 2131492904 in alphabetical order.
 */
package app.res;

public final class LayoutRes {
    public static int common_code_input = 2131492897;
    public static int common_confirm_dialog = 2131492898;
    public static int common_date_picker_dialog = 2131492899;
    public static int common_list_separator_view = 2131492900;
    public static int common_numeric_keyoard_view = 2131492901;
    public static int common_progress_button = 2131492902;
    public static int common_progress_dialog = 2131492903;
    public static int common_search_edit_text = 2131492904;
    public static int info_display_view = 2131492925;
    public static int simple_horizontal_list_view = 2131493096;
}
