/*
 * Maps each drawable name to an int identifier. Every value begins 0x7f07 and is larger than the
 * one before it, so no two fields here share a value and none equals a ColorRes or IdRes value.
 */
package app.resources;

/**
 * Being final, the class cannot be extended; it declares no constructor, so Java supplies a
 * default one, but every member is static and is read without an instance.
 */
public final class DrawableRes {
    public static int app_icon=0x7f070074;
    public static int background=0x7f070077;
    public static int button_blue=0x7f070081;
    public static int button_focused=0x7f070082;
    public static int button_gray=0x7f070083;
    public static int button_green=0x7f070084;
    public static int button_main=0x7f070085;
    /**
     * button_normal_ and button_pressed_ each cover blue, gray, green, main, red and yellow in
     * that order on consecutive values. For example, button_pressed_red (0x7f070092) is seven
     * above button_normal_red (0x7f07008b), because normal_yellow and the plain button_pressed sit
     * between them.
     */
    public static int button_normal=0x7f070086;
    public static int button_normal_blue=0x7f070087;
    public static int button_normal_gray=0x7f070088;
    public static int button_normal_green=0x7f070089;
    public static int button_normal_main=0x7f07008a;
    public static int button_normal_red=0x7f07008b;
    public static int button_normal_yellow=0x7f07008c;
    public static int button_pressed=0x7f07008d;
    public static int button_pressed_blue=0x7f07008e;
    public static int button_pressed_gray=0x7f07008f;
    public static int button_pressed_green=0x7f070090;
    public static int button_pressed_main=0x7f070091;
    public static int button_pressed_red=0x7f070092;
    public static int button_pressed_yellow=0x7f070093;
    public static int button_red=0x7f070094;
    public static int button_red_rounded=0x7f070095;
    public static int button_white=0x7f070096;
    public static int button_yellow=0x7f070097;
    public static int circle_background_40dp=0x7f070098;
    public static int circle_shadow=0x7f070099;
    public static int clear_nav_button=0x7f07009a;
    /**
     * The jump from clear_nav_button (0x7f07009a) to delivered_info_background (0x7f0700b5) shows
     * that position in this list does not give a value. Look a drawable up by its field, not by an
     * offset.
     */
    public static int delivered_info_background=0x7f0700b5;
    public static int delivered_order_item_background=0x7f0700b6;
    public static int filter_button_background=0x7f0700bf;
    public static int gradient_down=0x7f0700c2;
    public static int gradient_up=0x7f0700c3;
    public static int green_rounded_background=0x7f0700c4;
    public static int grey_rounded_background=0x7f0700c5;
    public static int ic_address=0x7f0700c7;
    public static int ic_call=0x7f0700ca;
    public static int ic_call_blank=0x7f0700cb;
    public static int ic_cancel=0x7f0700cc;
    public static int ic_chat=0x7f0700cd;
    public static int ic_check=0x7f0700ce;
    public static int ic_clock=0x7f0700cf;
    public static int ic_close=0x7f0700d1;
    public static int ic_comment=0x7f0700d3;
    public static int ic_cooking=0x7f0700d4;
    public static int ic_dashboard=0x7f0700d5;
    public static int ic_delivery=0x7f0700d6;
    public static int ic_delivery_truck=0x7f0700d7;
    public static int ic_dinner=0x7f0700d9;
    public static int ic_down_arrow=0x7f0700da;
    public static int ic_filter=0x7f0700db;
    public static int ic_glovo=0x7f0700dc;
    public static int ic_godelivery_logo=0x7f0700de;
    /**
     * A name sorts right after its own prefix, so ic_goorder_64 (0x7f0700e0) falls between
     * ic_goorder and ic_eldevex.
     */
    public static int ic_goorder=0x7f0700df;
    public static int ic_goorder_64=0x7f0700e0;
    /**
     * Declaration order follows the values, not the alphabet: ic_eldevex (0x7f0700e1) comes after
     * ic_goorder_64 (0x7f0700e0) although e sorts before g.
     */
    public static int ic_eldevex=0x7f0700e1;
    public static int ic_eldevex_logo=0x7f0700e2;
    public static int ic_help=0x7f0700e3;
    public static int ic_launcher_foreground=0x7f0700e6;
    public static int ic_left_arrow=0x7f0700e7;
    public static int ic_localization=0x7f0700e8;
    public static int ic_mail=0x7f0700ec;
    public static int ic_minus=0x7f0700ed;
    public static int ic_order_glovo_64=0x7f0700f2;
    public static int ic_order_source_eldevex=0x7f0700f3;
    public static int ic_order_source_telephone_64=0x7f0700f4;
    public static int ic_orders=0x7f0700f5;
    public static int ic_pickup=0x7f0700f6;
    public static int ic_plus=0x7f0700f7;
    public static int ic_pyszne=0x7f0700f8;
    public static int ic_pyszne_64=0x7f0700f9;
    public static int ic_question_sign=0x7f0700fa;
    public static int ic_remove=0x7f0700fb;
    public static int ic_right_arrow=0x7f0700fc;
    public static int ic_room_service=0x7f0700fd;
    public static int ic_settings=0x7f0700ff;
    public static int ic_shop=0x7f070100;
    public static int ic_sort=0x7f070101;
    public static int ic_stopwatch=0x7f070102;
    public static int ic_team_viewer=0x7f070103;
    public static int ic_truck=0x7f070104;
    public static int ic_uber=0x7f070105;
    public static int ic_uber_64=0x7f070106;
    public static int ic_up_arrow=0x7f070107;
    public static int ic_user=0x7f070108;
    public static int ic_volume_off=0x7f070109;
    public static int ic_volume_up=0x7f07010a;
    public static int ic_wallet=0x7f07010c;
    public static int ic_warning=0x7f07010d;
    public static int ic_wolt=0x7f07010e;
    public static int ic_wolt_64=0x7f07010f;
    /**
     * input sits at 0x7f070113, and the next field, list_item_venue, jumps to 0x7f070182. A loop
     * over a numeric range between two fields would therefore hit values that no field here holds.
     */
    public static int input=0x7f070113;
    public static int list_item_venue=0x7f070182;
    public static int logo_white=0x7f070183;
    public static int map_image_background=0x7f07018c;
    public static int order_item_background=0x7f0701c9;
    public static int order_item_red_background=0x7f0701ca;
    /**
     * The six order_status_ backgrounds take consecutive values from 0x7f0701cb to 0x7f0701d0, in
     * the same name order as the ColorRes status_ colors. Each is 0x7f0701cb plus its position, so
     * received, the sixth, is 0x7f0701d0.
     */
    public static int order_status_delivered_background=0x7f0701cb;
    public static int order_status_inprogress_background=0x7f0701cc;
    public static int order_status_new_background=0x7f0701cd;
    public static int order_status_packed_background=0x7f0701ce;
    public static int order_status_ready_background=0x7f0701cf;
    public static int order_status_received_background=0x7f0701d0;
    public static int sample_map=0x7f0701d3;
    /**
     * scrollview_thumb and scrollview_thumb_with_inset sit on adjacent values 0x7f0701d4 and
     * 0x7f0701d5. The track pair at the end likewise takes 0x7f0701e1 and 0x7f0701e2, though only
     * the first of those names contains scrollview.
     */
    public static int scrollview_thumb=0x7f0701d4;
    public static int scrollview_thumb_with_inset=0x7f0701d5;
    public static int strike_button_pressed=0x7f0701db;
    public static int toolbar_background=0x7f0701dd;
    public static int unknown_source_circle=0x7f0701e0;
    public static int vertical_scrollview_track=0x7f0701e1;
    public static int vertical_track_with_inset=0x7f0701e2;
}
