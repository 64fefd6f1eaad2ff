/*
 * Assigns each layout name an int identifier beginning 0x7f0c. Values strictly increase in
 * declaration order, so each is unique and none matches a value in the other resource classes.
 */
package app.resources;

public final class LayoutRes {
    /**
     * The four values from assign_order_view to back_receive_order_view, 0x7f0c001c to 0x7f0c001f,
     * are consecutive, and cat_exposed_dropdown_popup_item continues the run at 0x7f0c0020.
     */
    public static int assign_order_view=0x7f0c001c;
    public static int back_deliver_order_view=0x7f0c001d;
    public static int back_pay_order_view=0x7f0c001e;
    public static int back_receive_order_view=0x7f0c001f;
    public static int cat_exposed_dropdown_popup_item=0x7f0c0020;
    public static int confirm_close_view=0x7f0c0029;
    public static int deliver_order_view=0x7f0c002b;
    public static int delivert_location_tracking_required_view=0x7f0c002c;
    public static int delivery_list_view=0x7f0c002d;
    /**
     * The gap from delivery_list_view (0x7f0c002d) to list_padding (0x7f0c0095) means layout
     * values cannot be counted from the first entry.
     */
    public static int list_padding=0x7f0c0095;
    public static int logout_view=0x7f0c0096;
    public static int main_activity=0x7f0c009b;
    public static int main_view=0x7f0c009c;
    public static int navigation_order_item=0x7f0c00c9;
    public static int navigation_view=0x7f0c00ca;
    public static int order_filter_toggle_item=0x7f0c00d1;
    public static int order_filter_view=0x7f0c00d2;
    public static int order_item=0x7f0c00d3;
    public static int order_item_adddition_view=0x7f0c00d4;
    public static int order_item_item=0x7f0c00d5;
    public static int order_view=0x7f0c00d6;
    public static int order_view_basic_info=0x7f0c00d7;
    public static int order_view_info_container=0x7f0c00d8;
    public static int orders_list_view=0x7f0c00d9;
    /**
     * pack_order_view to receive_order_view run unbroken from 0x7f0c00da to 0x7f0c00e2, nine
     * values for nine names.
     */
    public static int pack_order_view=0x7f0c00da;
    public static int pay_order_view=0x7f0c00db;
    public static int permission_activity=0x7f0c00dc;
    public static int pick_driver_view=0x7f0c00dd;
    public static int pick_payment_method_item=0x7f0c00de;
    public static int pick_payment_view=0x7f0c00df;
    public static int pick_tracking_status_view=0x7f0c00e0;
    public static int preparation_time_view=0x7f0c00e1;
    public static int receive_order_view=0x7f0c00e2;
    public static int reject_reason_view=0x7f0c00e3;
    public static int settings_view=0x7f0c00e7;
    public static int splash_remote_conn_setting_dialog=0x7f0c00e9;
    public static int splash_remote_conn_type_spinner_view=0x7f0c00ea;
    public static int splash_start=0x7f0c00eb;
    public static int splash_venue_item=0x7f0c00ec;
    public static int splash_view=0x7f0c00ed;
    public static int support_view=0x7f0c00ef;
    public static int update_dialog=0x7f0c00f0;
    public static int venue_list=0x7f0c00f1;
}
