/*
 * Holds one public static int per attribute name so that other code can refer to each attribute
 * through a field instead of a literal number. The class has no methods and does no work of its
 * own. A caller reads a field and passes the int on, so a wrong field name gives a valid but wrong
 * number rather than an error. Because the fields are static but not final, they are not constant
 * expressions, so they cannot be switch case labels; compare them with plain int checks instead.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed; every member is static, so no instance is needed to
 * read a value.
 */
public final class AttrRes {
    /**
     * Field order follows no numeric sequence: blurRadius is 2130903153 while the next field is
     * 2130903453, so a neighbouring field tells nothing about a value.
     */
    public static int blurRadius = 2130903153;
    public static int downscaleFactor = 2130903453;
    public static int fps = 2130903597;
    public static int maxLines = 2130903901;
    public static int occupiedColumnsCount = 2130903989;
    /**
     * The clicked and normal fields form pairs with matching suffixes, yet clickedText is
     * 2130903284 and normalText is 2130903984, so changing the prefix changes the number entirely.
     */
    public static int clickedButtonBackground = 2130903282;
    public static int clickedImageColor = 2130903283;
    public static int clickedText = 2130903284;
    public static int clickedTextColor = 2130903285;
    public static int normalButtonBackground = 2130903982;
    public static int normalImageColor = 2130903983;
    public static int normalText = 2130903984;
    public static int normalTextColor = 2130903985;
    /**
     * These names use underscores while most others use camel case, and Java matches field names
     * literally, so each must be written exactly as declared.
     */
    public static int bottom_left_corner_radius = 2130903164;
    public static int bottom_right_corner_radius = 2130903165;
    public static int corner_radius = 2130903397;
    public static int top_left_corner_radius = 2130904369;
    public static int top_right_corner_radius = 2130904370;
    public static int alertBackground = 2130903084;
    public static int buttonBackground = 2130903178;
    public static int errorBackground = 2130903494;
    public static int infoBackground = 2130903659;
    public static int infoTextColor = 2130903661;
    public static int printerBackground = 2130904044;
    /**
     * buttonsTextColor here is 2130903203 and buttonsTextColors below is 2130903204; the names
     * differ by one letter and the values by one, so a typo still compiles and silently selects
     * the other value.
     */
    public static int buttonsTextColor = 2130903203;
    public static int colorDark = 2130903320;
    public static int colorLight = 2130903323;
    public static int checkingMessage = 2130903248;
    public static int key = 2130903715;
    public static int message = 2130903908;
    public static int messageColor = 2130903909;
    public static int messageSize = 2130903910;
    public static int addFromTop = 2130903083;
    public static int hideSeparator = 2130903619;
    public static int shadowBackground = 2130904101;
    public static int separatorColor = 2130904099;
    public static int buttonMargin = 2130903192;
    public static int buttonVerticalPadding = 2130903200;
    public static int buttonHorizontalPadding = 2130903187;
    public static int infoDisplayViewStyle = 2130903660;
    public static int animationDuration = 2130903099;
    public static int backgroundExpandAlpha = 2130903120;
    public static int renderColor = 2130904069;
    public static int hintColor = 2130903621;
    public static int fontType = 2130903592;
    /**
     * expand is 2130903504 and expanded is 2130903509; both exist, so choose by exact name.
     */
    public static int expand = 2130903504;
    public static int expanded = 2130903509;
    public static int buttonTextSize = 2130903197;
    public static int fontName = 2130903583;
    public static int maxIntegerLength = 2130903899;
    public static int searchingTextSize = 2130904091;
    public static int moreButtonLayout = 2130903924;
    public static int showDotButton = 2130904142;
    public static int showMoreAsLastButton = 2130904143;
    public static int buttonsBackground = 2130903202;
    public static int buttonsTextColors = 2130903204;
    public static int buttonHeight = 2130903186;
    public static int itemsGravity = 2130903713;
    public static int buttonsTextSize = 2130903205;
    public static int buttonWidth = 2130903201;
    public static int spanSize = 2130904165;
    public static int maxDecimalLength = 2130903896;
    public static int doubleClickButtonStyle = 2130903452;
    public static int eldevexSwitchStyle = 2130903602;
    public static int columnWidth = 2130903357;
    public static int columns = 2130903358;
    public static int inputInfoText = 2130903664;
    public static int itemSpam = 2130903705;
    public static int keyboardInputType = 2130903718;
    public static int loadingColor = 2130903838;
    public static int childMarginWhenCollapsedViewVisible = 2130903249;
    public static int leftIcon = 2130903814;
    public static int leftIconPadding = 2130903815;
    public static int rightIcon = 2130904072;
    public static int rightIconPadding = 2130904073;
    public static int debounceInMillis = 2130903423;
    public static int sameHeightInAllItem = 2130904080;
    public static int progressSize = 2130904047;
    public static int backgroundColor = 2130903119;
    public static int showSeparator = 2130904146;
    public static int startFromZero = 2130904183;
    public static int horizontalOrientation = 2130903630;
    public static int matchParentHeight = 2130903849;
    public static int expandHeightByChild = 2130903506;
    /**
     * collapseHeight is 2130903299, collapseHeightByChildId 2130903300 and collapseHeightRatio
     * 2130903301, consecutive values whose fields are declared out of that order.
     */
    public static int collapseHeightByChildId = 2130903300;
    public static int collapseHeight = 2130903299;
    public static int collapseHeightRatio = 2130903301;
    public static int expandHeightRatio = 2130903507;
    public static int backgroundLayout = 2130903125;
    public static int columnCount = 2130903356;
    public static int rowCount = 2130904079;
    public static int childOrientation = 2130903250;
    public static int direction = 2130903439;
    public static int spanMargin = 2130904164;
    public static int sizeBy = 2130904157;
    public static int horizontalCenterChild = 2130903627;
    public static int horizontalPadding = 2130903631;
    /**
     * description, descriptionChecked, descriptionText and descriptionUnchecked take the four
     * values 2130903431 to 2130903434, but the fields appear in a different order than their
     * numbers.
     */
    public static int descriptionText = 2130903433;
    public static int expandingBackgroundEffect = 2130903519;
    public static int expandableIcon = 2130903508;
    public static int descriptionChecked = 2130903432;
    public static int descriptionUnchecked = 2130903434;
    public static int showDescription = 2130904137;
    public static int description = 2130903431;
    public static int headerText = 2130903608;
    public static int hideDefaultValueInfo = 2130903615;
    public static int inputHint = 2130903663;
    public static int info = 2130903658;
    public static int title = 2130904344;
    public static int deleteButtonStyle = 2130903427;
    public static int itemHeight = 2130903685;
    /**
     * textColor, 2130904299, is distinct from the prefixed text color fields such as infoTextColor
     * at 2130903661.
     */
    public static int textColor = 2130904299;
    public static int autoCompleteBoundaryRatio = 2130903108;
    public static int focusedScaleRatio = 2130903580;
    public static int searchHint = 2130904087;
}
