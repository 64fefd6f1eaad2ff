/*
 * Gives view and option identifiers as public static int fields, read by name wherever an id is
 * needed. Going by their names, the fields include keypad buttons, containers, labels, and font
 * and weight options. Values rise in the order the fields are declared, and the class has no
 * logic.
 */
package app.res;

public final class IdRes {
    public static int alwaysFillLast = 2131296349;
    public static int arimo = 2131296360;
    public static int below_amount_textView = 2131296396;
    /**
     * Style names such as black, bold and light are id fields here, separate from the FontRes
     * entries with similar names; black here is 2131296398.
     */
    public static int black = 2131296398;
    public static int body = 2131296400;
    public static int bold = 2131296401;
    /**
     * Two digit button sets exist: button0 to button9 at 2131296409 to 2131296418, and button_0 to
     * button_9 at 2131296420 to 2131296429. The underscore picks the set, so mixing them compiles
     * but refers to different values.
     */
    public static int button0 = 2131296409;
    public static int button1 = 2131296410;
    public static int button2 = 2131296411;
    public static int button3 = 2131296412;
    public static int button4 = 2131296413;
    public static int button5 = 2131296414;
    public static int button6 = 2131296415;
    public static int button7 = 2131296416;
    public static int button8 = 2131296417;
    public static int button9 = 2131296418;
    public static int button_0 = 2131296420;
    public static int button_1 = 2131296421;
    public static int button_2 = 2131296422;
    public static int button_3 = 2131296423;
    public static int button_4 = 2131296424;
    public static int button_5 = 2131296425;
    public static int button_6 = 2131296426;
    public static int button_7 = 2131296427;
    public static int button_8 = 2131296428;
    public static int button_9 = 2131296429;
    /**
     * button_c (2131296430) and buttonc (2131296436) are also distinct fields despite the
     * near-identical names.
     */
    public static int button_c = 2131296430;
    public static int button_cancel = 2131296431;
    /**
     * button_confirm and button_confirm2 are separate values, 2131296432 and 2131296433.
     */
    public static int button_confirm = 2131296432;
    public static int button_confirm2 = 2131296433;
    public static int button_dot = 2131296434;
    public static int button_ok = 2131296435;
    public static int buttonc = 2131296436;
    public static int buttonsContainer = 2131296437;
    public static int buttons_layout = 2131296438;
    public static int center = 2131296447;
    public static int clearImage = 2131296473;
    public static int common_progress_button_progress = 2131296490;
    public static int dateContainer = 2131296538;
    /**
     * dateLabel and dateLabelInfo, like timeLabel and timeLabelInfo, are paired fields with
     * adjacent values.
     */
    public static int dateLabel = 2131296539;
    public static int dateLabelInfo = 2131296540;
    public static int date_picker = 2131296541;
    public static int down = 2131296572;
    public static int editText = 2131296590;
    public static int editText_input = 2131296591;
    public static int extra_bold = 2131296619;
    public static int fillToParentWidth = 2131296623;
    public static int frameLayout2 = 2131296643;
    public static int header_container = 2131296664;
    public static int header_value = 2131296666;
    public static int height = 2131296667;
    public static int horizontal = 2131296673;
    public static int infoViewContainer = 2131296695;
    public static int inputInfoLabel = 2131296697;
    public static int italic = 2131296757;
    public static int itemContainer = 2131296758;
    public static int keyboard_view = 2131296762;
    public static int left = 2131296770;
    public static int light = 2131296774;
    public static int matchToParentHeight = 2131296802;
    /**
     * maxChildHeight and maxChildIdenticalHeight are adjacent values, 2131296824 and 2131296825.
     */
    public static int maxChildHeight = 2131296824;
    public static int maxChildIdenticalHeight = 2131296825;
    public static int medium = 2131296826;
    public static int montserrat = 2131296839;
    public static int ms_sans = 2131296842;
    public static int normal = 2131296894;
    public static int parent = 2131296929;
    public static int pickButton = 2131296947;
    public static int regular = 2131296994;
    public static int right = 2131297001;
    public static int roboto = 2131297006;
    public static int root = 2131297007;
    public static int rubik = 2131297014;
    public static int semi_bold = 2131297048;
    /**
     * The four textView fields are consecutive, 2131297140 to 2131297143.
     */
    public static int textView_code = 2131297140;
    public static int textView_header = 2131297141;
    public static int textView_message = 2131297142;
    public static int textView_title = 2131297143;
    public static int timeContainer = 2131297165;
    public static int timeLabel = 2131297166;
    public static int timeLabelInfo = 2131297167;
    public static int time_picker = 2131297168;
    public static int toolbar = 2131297175;
    public static int up = 2131297199;
    public static int valueContainer = 2131297204;
    public static int vertical = 2131297209;
    /**
     * The weight fields take the values 2131297225 to 2131297228 in rising weight order.
     */
    public static int weight_400 = 2131297225;
    public static int weight_500 = 2131297226;
    public static int weight_600 = 2131297227;
    public static int weight_700 = 2131297228;
    public static int width = 2131297231;
    public static int zillaSlab = 2131297243;
}
