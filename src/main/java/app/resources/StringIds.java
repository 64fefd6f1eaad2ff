/*
 * Holds a flat table of named int values as public static fields of one final class, with no
 * methods and no behaviour beyond class initialization. Each field gets a literal when the class
 * is first initialized. Because none of the fields is final, each read goes through the field at
 * run time rather than being folded into the class that reads it. Values rise strictly from the
 * first field to the last, so no two names share a value. Names follow a case-sensitive text
 * order, with capitalized names ahead of lowercase ones.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed, but with no constructor written Java supplies a
 * public no-argument one. An instance would carry no state, since every field is static and shared
 * by all code that loads this class through the same class loader. Any code may also assign a
 * field, and every later read sees the new value.
 */
public final class StringIds {
		/**
		 * These fields are static but not final, so they are not constant expressions. They cannot
		 * serve as switch case labels or annotation element values, and the first read of any of
		 * them triggers initialization of the class, which assigns every value in declaration
		 * order. From here to Reader_state_rfid_fail, values rise by exactly one per line: 45
		 * fields cover 2131886080 through 2131886124.
		 */
		public static int AppCardTerminal1 = 2131886080;
	public static int AppCardTerminal2 = 2131886081;
	public static int AppCardTerminalState1 = 2131886082;
	public static int AppCardTerminalState2 = 2131886083;
	public static int AppCardTerminalState3 = 2131886084;
	public static int AppCardTerminalState4 = 2131886085;
	public static int AppCardTerminalState5 = 2131886086;
	public static int AppCardTerminalState6 = 2131886087;
	public static int AppPrinterConf1 = 2131886088;
	/**
	 * AppPrinterConf10 sits between AppPrinterConf1 and AppPrinterConf2 and takes the value
	 * between theirs, 2131886089. Names are ordered as text, not by their numeric suffix, and
	 * values follow that text order.
	 */
	public static int AppPrinterConf10 = 2131886089;
	public static int AppPrinterConf2 = 2131886090;
	public static int AppPrinterConf3 = 2131886091;
	public static int AppPrinterConf4 = 2131886092;
	public static int AppPrinterConf5 = 2131886093;
	public static int AppPrinterConf6 = 2131886094;
	public static int AppPrinterConf7 = 2131886095;
	public static int AppPrinterConf8 = 2131886096;
	public static int AppPrinterConf9 = 2131886097;
	/**
	 * The AppServer entries continue the same unbroken run, 2131886098 to 2131886102, directly
	 * after AppPrinterConf9 at 2131886097.
	 */
	public static int AppServer1 = 2131886098;
	public static int AppServer2 = 2131886099;
	public static int AppServer3 = 2131886100;
	public static int AppServer4 = 2131886101;
	public static int AppServer5 = 2131886102;
	/**
	 * BaseConncetionException, as named, sorts ahead of the BaseConnectionException entries
	 * because at the first differing letter c precedes e. Its value 2131886103 is accordingly
	 * lower than BaseConnectionException_1 at 2131886105.
	 */
	public static int BaseConncetionException = 2131886103;
	public static int BaseConncetionException_with_message = 2131886104;
	/**
	 * Numeric suffixes order as text here too: _1, _400, _401, _403, _404, _500, _502, _901, _902
	 * and _903 take consecutive values 2131886105 to 2131886114. The word suffixes after them
	 * continue the run to 2131886119.
	 */
	public static int BaseConnectionException_1 = 2131886105;
	public static int BaseConnectionException_400 = 2131886106;
	public static int BaseConnectionException_401 = 2131886107;
	public static int BaseConnectionException_403 = 2131886108;
	public static int BaseConnectionException_404 = 2131886109;
	public static int BaseConnectionException_500 = 2131886110;
	public static int BaseConnectionException_502 = 2131886111;
	public static int BaseConnectionException_901 = 2131886112;
	public static int BaseConnectionException_902 = 2131886113;
	public static int BaseConnectionException_903 = 2131886114;
	public static int BaseConnectionException_bad_user_credentails = 2131886115;
	public static int BaseConnectionException_default = 2131886116;
	public static int BaseConnectionException_eaddrln = 2131886117;
	public static int BaseConnectionException_handshake_failed = 2131886118;
	public static int BaseConnectionException_takeover = 2131886119;
	public static int NoUsbDevicePermissionException = 2131886120;
	/**
	 * Capitalized names end with Reader_state_rfid_fail at 2131886124. All of them precede the
	 * lowercase names below, matching the code-point order in which uppercase letters come before
	 * lowercase ones.
	 */
	public static int Reader_state_all_fail = 2131886121;
	public static int Reader_state_barcode_fail = 2131886122;
	public static int Reader_state_ok = 2131886123;
	public static int Reader_state_rfid_fail = 2131886124;
	/**
	 * The first lowercase name starts a new run at 2131886152, leaving the 27 values 2131886125
	 * through 2131886151 unassigned in this class. Nothing here depends on gaps being filled, but
	 * any value placed into one must still differ from every other field for the names to stay
	 * distinguishable when compared with ==.
	 */
	public static int account_not_logged_in = 2131886152;
	public static int account_setting_title = 2131886153;
	public static int active_order = 2131886154;
	public static int activities = 2131886155;
	public static int add = 2131886156;
	public static int add_description = 2131886157;
	public static int add_payment_method = 2131886158;
	public static int add_payment_supplier = 2131886159;
	public static int add_printer = 2131886160;
	public static int add_printers = 2131886161;
	public static int add_to_order = 2131886162;
	public static int add_voucher = 2131886163;
	public static int added_fiscal_voucher = 2131886164;
	public static int adding_client = 2131886165;
	public static int adding_voucher = 2131886166;
	public static int additional_bottom_printing_text = 2131886167;
	public static int admin_panel = 2131886168;
	public static int all = 2131886169;
	public static int amount = 2131886170;
	public static int amount_to_pay = 2131886171;
	/**
	 * Values skip 2131886172 here: amount_to_pay holds 2131886171 and app_configuration_ok
	 * 2131886173. Similar gaps recur throughout, so a field's value cannot be derived from its
	 * line position alone.
	 */
	public static int app_configuration_ok = 2131886173;
	public static int app_name = 2131886174;
	/**
	 * Another single skip: app_name is 2131886174, so 2131886175 is unused before this field.
	 */
	public static int are_you_hungry = 2131886176;
	public static int auth_payment_other_methods = 2131886177;
	public static int bad_user_code = 2131886178;
	public static int bilans_kpw_kww = 2131886179;
	public static int bill = 2131886180;
	public static int bill_already_closed = 2131886181;
	public static int bill_has_more_then_one_payment_to_pay = 2131886182;
	public static int bill_quantity = 2131886183;
	public static int bills = 2131886184;
	public static int bills_list = 2131886185;
	public static int bluetooth_disabled = 2131886186;
	public static int bluetooth_not_supported = 2131886187;
	public static int bluetooth_pairing = 2131886188;
	public static int bluetooth_printers_not_supported = 2131886189;
	/**
	 * The value jumps from 2131886189 to 2131886196, leaving six values unassigned, yet the order
	 * of names is unbroken: bluetooth_printers_not_supported precedes cancel as text.
	 */
	public static int cancel = 2131886196;
	public static int cancel_order = 2131886197;
	public static int cannot_choose_logo_error = 2131886198;
	public static int cannot_load_logo_error = 2131886199;
	public static int cannot_pick_logo_without_permission_error = 2131886200;
	public static int cant_change_kios_mode_setting = 2131886201;
	public static int cant_close_report_shift_work = 2131886202;
	public static int card_terminal = 2131886203;
	public static int cash_in_drawer = 2131886204;
	public static int cash_income = 2131886205;
	public static int change = 2131886206;
	public static int changing_terminal_settings = 2131886207;
	/**
	 * checking_connection is 2131886211, four past changing_terminal_settings at 2131886207, so
	 * three values are skipped.
	 */
	public static int checking_connection = 2131886211;
	public static int checking_payment = 2131886212;
	public static int choose = 2131886213;
	public static int choose_table = 2131886214;
	public static int chose_default_printer = 2131886215;
	public static int click_to_hide_list = 2131886217;
	public static int click_to_more_info = 2131886218;
	public static int click_to_show_list = 2131886219;
	public static int client = 2131886220;
	public static int client_added = 2131886221;
	public static int client_card = 2131886222;
	public static int client_support_desctiption = 2131886223;
	public static int client_support_title = 2131886224;
	public static int close = 2131886225;
	public static int close_app = 2131886226;
	public static int close_date = 2131886227;
	/**
	 * close_date holds 2131886227 and this field 2131886229; the same one-value skip recurs two
	 * lines down at 2131886231.
	 */
	public static int close_report_dialog_title = 2131886229;
	public static int close_report_drawer = 2131886230;
	public static int close_shift_work_report = 2131886232;
	public static int closing_bill = 2131886233;
	public static int closing_report_drawer = 2131886234;
	public static int closing_report_shift_work = 2131886235;
	/**
	 * Underscored names sort by their full text, so this field lands between
	 * closing_report_shift_work and comment. In com_ against comment, the underscore's lower code
	 * point places it first.
	 */
	public static int com_google_firebase_crashlytics_mapping_file_id = 2131886236;
	public static int comment = 2131886237;
	/**
	 * This is the largest gap so far: comment is 2131886237 and config_api_base_url_dev is
	 * 2131886405, leaving 167 values unused. The nine config_ entries that follow run
	 * consecutively to 2131886413. config sorts before confirm because g precedes i.
	 */
	public static int config_api_base_url_dev = 2131886405;
	public static int config_api_base_url_prod = 2131886406;
	public static int config_api_client_id_dev = 2131886407;
	public static int config_api_client_id_prod = 2131886408;
	public static int config_api_client_secret_dev = 2131886409;
	public static int config_api_client_secret_prod = 2131886410;
	public static int config_api_version_client_id = 2131886411;
	public static int config_api_version_client_secret = 2131886412;
	public static int config_token_type = 2131886413;
	public static int confirm_close_report_drawer = 2131886414;
	public static int confirm_close_shift_work_report = 2131886415;
	public static int confirm_open_report_drawer = 2131886416;
	public static int confirm_open_shift_work_report = 2131886417;
	public static int confirm_order = 2131886418;
	public static int confitming_order = 2131886419;
	public static int connection_test = 2131886420;
	public static int connection_with_terminal_ok = 2131886421;
	/**
	 * count at 2131887254 is 833 above connection_with_terminal_ok at 2131886421, the widest step
	 * in the file. The names still follow text order, since count follows connection at their
	 * third letter.
	 */
	public static int count = 2131887254;
	public static int data_sync = 2131887255;
	public static int database_uploded = 2131887256;
	public static int date_is_to_early = 2131887257;
	public static int date_is_to_old = 2131887258;
	public static int decline_order = 2131887259;
	public static int declining_rder = 2131887260;
	/**
	 * default_printer at 2131887263 follows declining_rder at 2131887260, leaving two values
	 * skipped.
	 */
	public static int default_printer = 2131887263;
	public static int default_printers = 2131887264;
	public static int default_web_client_id = 2131887265;
	public static int delete_all_databases = 2131887266;
	public static int delete_bill = 2131887267;
	public static int delete_order_item = 2131887268;
	public static int delete_order_item_ask = 2131887269;
	public static int deleting = 2131887270;
	public static int deleting_databases = 2131887271;
	public static int deleting_printer = 2131887272;
	public static int delivery_waiter = 2131887273;
	public static int diagnostic = 2131887274;
	public static int difference = 2131887275;
	public static int discount = 2131887276;
	public static int discount_removed = 2131887277;
	public static int do_reconciliation = 2131887278;
	public static int do_you_realy_want_to_close_order = 2131887279;
	public static int do_you_want_to_confirm_order = 2131887280;
	/**
	 * edit is 2131887282 after do_you_want_to_confirm_order at 2131887280, skipping 2131887281.
	 */
	public static int edit = 2131887282;
	public static int edit_printer = 2131887283;
	public static int edit_view = 2131887284;
	public static int email = 2131887285;
	public static int employee_not_logged_in = 2131887286;
	public static int empty = 2131887287;
	public static int empty2 = 2131887288;
	public static int enable_kiosk_mode_description = 2131887289;
	public static int enable_kiosk_mode_title = 2131887290;
	public static int end_amount_money = 2131887291;
	public static int end_amount_money_title = 2131887292;
	public static int ending_amount = 2131887293;
	public static int enter_code = 2131887294;
	public static int enter_code_manually = 2131887295;
	/**
	 * error_during_payment at 2131887315 comes 20 above enter_code_manually at 2131887295, leaving
	 * 19 values unused. The next two fields each skip one more.
	 */
	public static int error_during_payment = 2131887315;
	public static int error_notification_for_client = 2131887317;
	public static int external_device = 2131887319;
	public static int fast_install_tv_host = 2131887322;
	public static int finalizing_order = 2131887323;
	public static int firebase_database_url = 2131887324;
	public static int fiscal_printer = 2131887325;
	public static int follow_instruction_on_terminal = 2131887326;
	public static int from = 2131887327;
	public static int fulfill_all_field = 2131887328;
	/**
	 * gcm_defaultSenderId mixes capitals into a lowercase name. Ordering compares only the first
	 * differing character, so its capitals play no part in placing it after fulfill_all_field.
	 */
	public static int gcm_defaultSenderId = 2131887329;
	public static int google_api_key = 2131887330;
	public static int google_app_id = 2131887331;
	public static int google_crash_reporting_api_key = 2131887332;
	public static int google_storage_bucket = 2131887333;
	public static int granting_permission = 2131887334;
	public static int group_bill = 2131887335;
	public static int have_voucher = 2131887336;
	public static int hide = 2131887337;
	/**
	 * install at 2131887342 follows hide at 2131887337, leaving four values unused.
	 */
	public static int install = 2131887342;
	/**
	 * invalid_url at 2131887718 is 376 above install at 2131887342, the second widest step in the
	 * file.
	 */
	public static int invalid_url = 2131887718;
	public static int is_order_correct = 2131887719;
	/**
	 * kitchen_bill_orders at 2131887721 skips 2131887720. From here the label_ entries run one per
	 * line through 2131887752.
	 */
	public static int kitchen_bill_orders = 2131887721;
	public static int kitchen_printers = 2131887722;
	public static int label_active_menu = 2131887723;
	public static int label_basic = 2131887724;
	public static int label_call_to_service_number = 2131887725;
	public static int label_confirm_delete = 2131887726;
	public static int label_contact_with_us = 2131887727;
	public static int label_default_payments = 2131887728;
	public static int label_details = 2131887729;
	public static int label_employees = 2131887730;
	public static int label_first_occur = 2131887731;
	public static int label_help = 2131887732;
	public static int label_helps_from_eldevex_team = 2131887733;
	public static int label_install_browser = 2131887734;
	public static int label_install_google_play_application = 2131887735;
	public static int label_last_occur = 2131887736;
	public static int label_not_checked = 2131887737;
	public static int label_occurs_count = 2131887738;
	public static int label_payments = 2131887739;
	public static int label_place = 2131887740;
	public static int label_return = 2131887741;
	public static int label_selling_point = 2131887742;
	public static int label_service_number = 2131887743;
	public static int label_start_chat = 2131887744;
	public static int label_start_conversation_to_get_answear_for_question = 2131887745;
	public static int label_support_center = 2131887746;
	public static int label_sync_with_server = 2131887747;
	public static int label_technical_support = 2131887748;
	public static int label_transaction_started4 = 2131887749;
	public static int label_try_again = 2131887750;
	public static int label_update_terminal = 2131887751;
	public static int label_write_email = 2131887752;
	public static int lack_of_price = 2131887753;
	public static int language_already_selected = 2131887754;
	public static int limit_addition_exception = 2131887755;
	public static int load_logo = 2131887756;
	public static int loading_reports = 2131887757;
	public static int logging_in = 2131887758;
	public static int login_empty = 2131887759;
	public static int logout = 2131887760;
	public static int lorem = 2131887761;
	/**
	 * make_order at 2131887773 follows lorem at 2131887761, leaving eleven values unused.
	 */
	public static int make_order = 2131887773;
	public static int making_order = 2131887774;
	public static int manually = 2131887775;
	/**
	 * my_order at 2131887996 is 221 above manually at 2131887775. After it, no is 2131887998,
	 * skipping 2131887997.
	 */
	public static int my_order = 2131887996;
	public static int no = 2131887998;
	public static int no_fiscal_card_payment_error = 2131887999;
	/**
	 * The values pass from 2131887999 to 2131888000 here as an ordinary step of one; ordering
	 * between fields is purely numeric.
	 */
	public static int no_payment_methods = 2131888000;
	public static int no_permission = 2131888001;
	public static int no_venues = 2131888002;
	public static int non_fiscal_printer = 2131888003;
	public static int none = 2131888004;
	public static int not_find_client = 2131888005;
	/**
	 * not_settled is 2131888007 after not_find_client at 2131888005, skipping one value.
	 */
	public static int not_settled = 2131888007;
	public static int notification_label = 2131888008;
	/**
	 * ok is 2131888010 after notification_label at 2131888008. The following field skips
	 * 2131888011 in the same way.
	 */
	public static int ok = 2131888010;
	public static int open_price_not_supported = 2131888012;
	public static int open_report_drawer = 2131888013;
	public static int open_shift_work_report = 2131888014;
	public static int opened_report = 2131888015;
	public static int order_confirmation = 2131888016;
	public static int order_here = 2131888017;
	public static int order_is_empty = 2131888018;
	public static int order_number = 2131888019;
	public static int orders = 2131888020;
	public static int other_method = 2131888021;
	public static int other_settings = 2131888022;
	public static int paid_amount = 2131888023;
	public static int paired_devices = 2131888024;
	public static int pairing = 2131888025;
	public static int paper_width = 2131888026;
	public static int partner_name = 2131888027;
	public static int password = 2131888028;
	public static int password_empty = 2131888029;
	/**
	 * payment at 2131888035 follows password_empty at 2131888029, leaving five values unused. From
	 * payment through quantity, 55 fields then rise one per line to 2131888089.
	 */
	public static int payment = 2131888035;
	/**
	 * Suffixes such as _allcaps sort after the bare name because the bare name is a prefix of
	 * them, so payment_allcaps takes the next value, 2131888036.
	 */
	public static int payment_allcaps = 2131888036;
	public static int payment_cash = 2131888037;
	public static int payment_failure = 2131888038;
	public static int payment_failure_emplty_reason = 2131888039;
	public static int payment_method = 2131888040;
	public static int payment_method_name = 2131888041;
	public static int payment_method_vendor = 2131888042;
	public static int payment_methods = 2131888043;
	public static int payment_other_methods = 2131888044;
	public static int payment_supplier = 2131888045;
	public static int payment_supplier_name = 2131888046;
	public static int payment_suppliers = 2131888047;
	public static int payment_terminal_options = 2131888048;
	public static int payments = 2131888049;
	public static int pick_from_list = 2131888050;
	public static int pick_payment_method = 2131888051;
	public static int pick_payment_supplier = 2131888052;
	public static int pick_printer = 2131888053;
	public static int pick_report_to_generate_collective_report = 2131888054;
	public static int point_of_sale = 2131888055;
	public static int point_of_sale_setting = 2131888056;
	public static int price = 2131888057;
	public static int print = 2131888058;
	public static int print_bill_comment = 2131888059;
	public static int print_discounts = 2131888060;
	public static int print_drawer_report = 2131888061;
	public static int print_fiscal_daily_report = 2131888062;
	public static int print_report = 2131888063;
	public static int print_waiter = 2131888064;
	public static int printed_logo = 2131888065;
	public static int printer_connection_type = 2131888066;
	public static int printer_device_name = 2131888067;
	public static int printer_device_name_example = 2131888068;
	public static int printer_driver_type = 2131888069;
	public static int printer_ip = 2131888070;
	public static int printer_ip_example = 2131888071;
	public static int printer_name = 2131888072;
	public static int printer_name_example = 2131888073;
	public static int printer_port = 2131888074;
	public static int printer_port_example = 2131888075;
	public static int printer_setting_title = 2131888076;
	public static int printers = 2131888077;
	public static int printing_additional_settings_title = 2131888078;
	public static int printing_confirmation = 2131888079;
	public static int printing_report = 2131888080;
	public static int printing_succesfull = 2131888081;
	public static int printing_test = 2131888082;
	public static int processing_payment = 2131888083;
	public static int product_not_found = 2131888084;
	public static int products = 2131888085;
	public static int program_taxes_ok = 2131888086;
	public static int programing_taxes = 2131888087;
	public static int project_id = 2131888088;
	public static int quantity = 2131888089;
	/**
	 * reader_active at 2131888094 follows quantity at 2131888089, leaving four values unused.
	 */
	public static int reader_active = 2131888094;
	public static int reader_inactive = 2131888095;
	public static int readers = 2131888096;
	public static int refresh_printer_list = 2131888097;
	public static int remote_options = 2131888098;
	public static int remove_logo = 2131888099;
	public static int remove_product = 2131888100;
	public static int removing_old_bill = 2131888101;
	public static int report = 2131888102;
	public static int report_drawer = 2131888103;
	public static int report_history = 2131888104;
	public static int report_shift_work_not_opened = 2131888105;
	public static int report_shiftwork = 2131888106;
	public static int reports = 2131888107;
	public static int sale = 2131888108;
	public static int sale_amount = 2131888109;
	public static int save = 2131888110;
	public static int save_choice = 2131888111;
	public static int save_order = 2131888112;
	public static int saved_amount = 2131888113;
	public static int saved_printers = 2131888114;
	public static int saved_quantity = 2131888115;
	public static int saving = 2131888116;
	public static int scan = 2131888117;
	public static int scan_card_to_add_client = 2131888118;
	public static int scan_voucher = 2131888119;
	public static int scanning_problem_question = 2131888120;
	/**
	 * search_printer at 2131888122 follows scanning_problem_question at 2131888120.
	 */
	public static int search_printer = 2131888122;
	public static int search_prninter_bluetooth_permission_error = 2131888123;
	public static int searching_client = 2131888124;
	public static int select_picture = 2131888125;
	public static int select_required_number_of_elements = 2131888126;
	/**
	 * selecting_venue is 2131888128, two above select_required_number_of_elements. select_ sorts
	 * first because the underscore precedes the letter i.
	 */
	public static int selecting_venue = 2131888128;
	public static int send = 2131888129;
	public static int send_again = 2131888130;
	public static int sending_end_report_ok = 2131888131;
	public static int sent = 2131888132;
	public static int set = 2131888133;
	public static int set_creator = 2131888134;
	public static int set_element_count = 2131888135;
	/**
	 * The _uni suffix sorts after the bare set_element_count, so this field takes the next value,
	 * 2131888136.
	 */
	public static int set_element_count_uni = 2131888136;
	public static int set_tax = 2131888137;
	public static int settings = 2131888138;
	public static int share_printers = 2131888139;
	public static int shitf_work_report = 2131888140;
	public static int show_all = 2131888141;
	public static int start_amount = 2131888142;
	public static int start_date = 2131888143;
	public static int start_order = 2131888144;
	public static int starting_application = 2131888145;
	public static int starting_report_drawer = 2131888146;
	public static int starting_report_shift_work = 2131888147;
	public static int starting_sync_service = 2131888148;
	/**
	 * still_ordering is 2131888150 after starting_sync_service at 2131888148, skipping one value.
	 */
	public static int still_ordering = 2131888150;
	public static int storno = 2131888151;
	public static int summary = 2131888152;
	public static int summary_allcaps = 2131888153;
	public static int syncing_data = 2131888154;
	public static int syncing_scope = 2131888155;
	/**
	 * tax at 2131888157 follows syncing_scope at 2131888155, skipping one value; terminal_name
	 * below skips one more.
	 */
	public static int tax = 2131888157;
	public static int terminal_name = 2131888159;
	public static int terminal_number = 2131888160;
	public static int terminal_unique_id = 2131888161;
	public static int test = 2131888162;
	public static int test_ok = 2131888163;
	public static int test_print = 2131888164;
	public static int test_print_connection = 2131888165;
	public static int thank_and_invitation = 2131888166;
	public static int ticket_printer = 2131888167;
	public static int tip = 2131888168;
	/**
	 * total at 2131888170 follows tip at 2131888168. From here 32 fields rise one per line to yes
	 * at 2131888201.
	 */
	public static int total = 2131888170;
	public static int total_income_amount = 2131888171;
	public static int try_again = 2131888172;
	public static int try_again_or_ask_for_help = 2131888173;
	public static int tv_host_desc = 2131888174;
	public static int unintall = 2131888175;
	public static int unknown_error = 2131888176;
	public static int unknown_payment_error = 2131888177;
	public static int unpaired_devices = 2131888178;
	public static int unsaved_amount = 2131888179;
	public static int unsaved_quantity = 2131888180;
	public static int unsent = 2131888181;
	public static int usb_device_not_found = 2131888182;
	public static int usb_devices = 2131888183;
	public static int usb_permission_denied = 2131888184;
	public static int use_scanner_to_scan_voucher = 2131888185;
	public static int venue_address = 2131888186;
	public static int venue_name = 2131888187;
	public static int venue_unique_id = 2131888188;
	public static int voucher = 2131888189;
	public static int voucher_already_added = 2131888190;
	public static int voucher_is_expired = 2131888191;
	public static int voucher_is_not_support = 2131888192;
	public static int voucher_is_not_synchronized = 2131888193;
	public static int voucher_is_used = 2131888194;
	public static int voucher_not_found = 2131888195;
	public static int voucher_product_not_found = 2131888196;
	public static int voucher_support_description = 2131888197;
	public static int voucher_support_title = 2131888198;
	public static int wrong_date = 2131888199;
	public static int wrong_password = 2131888200;
	/**
	 * yes holds the largest value, 2131888201, which is 15595446 below Integer.MAX_VALUE
	 * (2147483647). An int literal above that limit would not compile.
	 */
	public static int yes = 2131888201;

}
