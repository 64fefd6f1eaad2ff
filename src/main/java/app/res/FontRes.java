/*
 * Assigns each font file name a public static int field, one per weight and style. The values run
 * with no gaps from 2131230720 to 2131230766 in alphabetical order of the names. Each field's
 * value is therefore the first value plus the field's position in that list.
 */
package app.res;

public final class FontRes {
    public static int arimo_bold = 2131230720;
    public static int arimo_bold_italic = 2131230721;
    public static int arimo_italic = 2131230722;
    public static int arimo_regular = 2131230723;
    /**
     * digital, 2131230724, sits between two families only because of alphabetical order.
     */
    public static int digital = 2131230724;
    public static int dm_sans_bold = 2131230725;
    public static int dm_sans_bold_italic = 2131230726;
    public static int dm_sans_italic = 2131230727;
    public static int dm_sans_medium = 2131230728;
    public static int dm_sans_medium_italic = 2131230729;
    public static int dm_sans_regular = 2131230730;
    public static int montserrat_black = 2131230731;
    public static int montserrat_bold = 2131230732;
    public static int montserrat_extra_bold = 2131230733;
    public static int montserrat_italic = 2131230734;
    public static int montserrat_light = 2131230735;
    public static int montserrat_medium = 2131230736;
    public static int montserrat_regular = 2131230737;
    public static int montserrat_semi_bold = 2131230738;
    /**
     * printer_font, 2131230739, is placed by name between montserrat_semi_bold and roboto_black,
     * not beside any family.
     */
    public static int printer_font = 2131230739;
    public static int roboto_black = 2131230740;
    public static int roboto_black_italic = 2131230741;
    public static int roboto_bold = 2131230742;
    public static int roboto_bold_italic = 2131230743;
    /**
     * The condensed variants form their own run, 2131230744 to 2131230749, inside the larger
     * family, because their names sort before roboto_italic.
     */
    public static int roboto_condensed_bold = 2131230744;
    public static int roboto_condensed_bold_italic = 2131230745;
    public static int roboto_condensed_italic = 2131230746;
    public static int roboto_condensed_light = 2131230747;
    public static int roboto_condensed_light_italic = 2131230748;
    public static int roboto_condensed_regular = 2131230749;
    public static int roboto_italic = 2131230750;
    public static int roboto_light = 2131230751;
    public static int roboto_light_italic = 2131230752;
    public static int roboto_medium = 2131230753;
    public static int roboto_medium_italic = 2131230754;
    public static int roboto_regular = 2131230755;
    public static int roboto_thin = 2131230756;
    public static int roboto_thin_italic = 2131230757;
    public static int rubik_bold = 2131230758;
    public static int rubik_light = 2131230759;
    public static int rubik_medium = 2131230760;
    public static int rubik_regular = 2131230761;
    public static int zillaslab_bold = 2131230762;
    public static int zillaslab_light = 2131230763;
    public static int zillaslab_medium = 2131230764;
    public static int zillaslab_regular = 2131230765;
    public static int zillaslab_semi_bold = 2131230766;
}
