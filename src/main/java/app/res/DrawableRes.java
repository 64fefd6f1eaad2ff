/*
 * Names drawable entries as public static int fields that other code reads directly; nothing here
 * loads or checks them.
 */
package app.res;

public final class DrawableRes {
    public static int anydesk_icon = 2131165299;
    public static int black_cursor = 2131165304;
    public static int code_input_background = 2131165339;
    public static int code_input_button_background = 2131165340;
    public static int common_input = 2131165360;
    public static int common_numeric_button = 2131165361;
    public static int default_popup_selected_item = 2131165362;
    /**
     * The delete button has clicked and normal forms at 2131165363 and 2131165364, and the
     * double-click button likewise has two background fields beside each other.
     */
    public static int delete_button_clicked = 2131165363;
    public static int delete_button_normal = 2131165364;
    public static int divider_endless_list = 2131165372;
    public static int double_click_button_background = 2131165373;
    public static int double_click_button_clicked_background = 2131165374;
    public static int ic_bill_type_order_menu = 2131165384;
    public static int ic_bill_type_order_menu_white = 2131165385;
    public static int ic_close_white_24dp = 2131165394;
    public static int ic_diagnostic = 2131165400;
    public static int ic_goclient = 2131165405;
    public static int ic_information = 2131165412;
    public static int ic_search = 2131165438;
    public static int ic_waiter = 2131165451;
    /**
     * The three info_display backgrounds are consecutive, 2131165456 to 2131165458, in
     * alphabetical order.
     */
    public static int info_display_error_background = 2131165456;
    public static int info_display_printer_background = 2131165457;
    public static int info_display_toast_background = 2131165458;
    public static int oval_app_bar_background = 2131165649;
    public static int progress_button_background = 2131165650;
    /**
     * selectable_item and selected_selectable_item differ only by a prefix; their values are
     * 2131165654 and 2131165658.
     */
    public static int selectable_item = 2131165654;
    public static int selectable_item_hover = 2131165655;
    public static int selectable_list_item_background = 2131165656;
    public static int selectable_list_selected_item_background = 2131165657;
    public static int selected_selectable_item = 2131165658;
}
