package app.res;

/**
 * Index table for custom view attributes. Each int[] lists attribute ids in the order that a
 * TypedArray from obtainStyledAttributes(attrs, array) returns their values. Each Name_attr
 * constant is a position in that array, not a resource id. Entries are kept in case-sensitive name
 * order, with uppercase before lowercase, so buttonWidth comes before buttonsTextColor. The
 * constants count up from 0 in the same order. Adding, removing or renaming an attribute therefore
 * shifts every later offset in that array, so the array and its constants must change together. An
 * attribute shared by several arrays has a separate offset in each.
 */
public final class AttrIds {
	/**
	 * Eight entries, offsets 0 to 7. startFromZero sorts last, so it is 7. Reading it with an
	 * offset from another array would return an unrelated value.
	 */
	public static int[] AmountGridPickerView = {
		app.R.attr.backgroundColor, app.R.attr.buttonsBackground, app.R.attr.buttonsTextColors, app.R.attr.buttonsTextSize, app.R.attr.columnCount, app.R.attr.rowCount, app.R.attr.showMoreAsLastButton, app.R.attr.startFromZero
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_backgroundColor
	*/
	public static int AmountGridPickerView_backgroundColor = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonsBackground
	*/
	public static int AmountGridPickerView_buttonsBackground = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonsTextColors
	*/
	public static int AmountGridPickerView_buttonsTextColors = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonsTextSize
	*/
	public static int AmountGridPickerView_buttonsTextSize = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_columnCount
	*/
	public static int AmountGridPickerView_columnCount = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_rowCount
	*/
	public static int AmountGridPickerView_rowCount = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_showMoreAsLastButton
	*/
	public static int AmountGridPickerView_showMoreAsLastButton = 6;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_startFromZero
	*/
	public static int AmountGridPickerView_startFromZero = 7;
	/**
	 * Single entry, so focusedScaleRatio is offset 0 and the TypedArray obtained with this array
	 * has length 1. Any higher index is out of range.
	 */
	public static int[] AndroidTvButton = {
		app.R.attr.focusedScaleRatio
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_focusedScaleRatio
	*/
	public static int AndroidTvButton_focusedScaleRatio = 0;
	/**
	 * checkingMessage (0) sorts before info (1). The two offsets swap if a rename moves either
	 * name across the other.
	 */
	public static int[] ApplicationStateCheckView = {
		app.R.attr.checkingMessage, app.R.attr.info
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_checkingMessage
	*/
	public static int ApplicationStateCheckView_checkingMessage = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_info
	*/
	public static int ApplicationStateCheckView_info = 1;
	/**
	 * One entry, so columnWidth is always read at offset 0.
	 */
	public static int[] AutoColumnCountGridLayout = {
		app.R.attr.columnWidth
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_columnWidth
	*/
	public static int AutoColumnCountGridLayout_columnWidth = 0;
	/**
	 * Seven entries, 0 to 6. description, descriptionChecked and descriptionUnchecked sit at 0, 1
	 * and 2 because a name sorts before any longer name it prefixes. title is last at 6.
	 */
	public static int[] BaseSwitchableSettingTextView = {
		app.R.attr.description, app.R.attr.descriptionChecked, app.R.attr.descriptionUnchecked, app.R.attr.hideDefaultValueInfo, app.R.attr.hideSeparator, app.R.attr.key, app.R.attr.title
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_description
	*/
	public static int BaseSwitchableSettingTextView_description = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_descriptionChecked
	*/
	public static int BaseSwitchableSettingTextView_descriptionChecked = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_descriptionUnchecked
	*/
	public static int BaseSwitchableSettingTextView_descriptionUnchecked = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_hideDefaultValueInfo
	*/
	public static int BaseSwitchableSettingTextView_hideDefaultValueInfo = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_hideSeparator
	*/
	public static int BaseSwitchableSettingTextView_hideSeparator = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_key
	*/
	public static int BaseSwitchableSettingTextView_key = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_title
	*/
	public static int BaseSwitchableSettingTextView_title = 6;
	/**
	 * Three entries: blurRadius 0, downscaleFactor 1, fps 2.
	 */
	public static int[] BlurLayout = {
		app.R.attr.blurRadius, app.R.attr.downscaleFactor, app.R.attr.fps
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_blurRadius
	*/
	public static int BlurLayout_blurRadius = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_downscaleFactor
	*/
	public static int BlurLayout_downscaleFactor = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fps
	*/
	public static int BlurLayout_fps = 2;
	/**
	 * One entry, inputHint at 0.
	 */
	public static int[] CodeInputView = {
		app.R.attr.inputHint
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_inputHint
	*/
	public static int CodeInputView_inputHint = 0;
	/**
	 * The largest table here, with 18 entries at offsets 0 to 17. Case-sensitive ordering puts
	 * buttonWidth (6) before buttonsTextColor (7). Adding an attribute that sorts before
	 * showSeparator would move it from 17 to 18 and make the array length 19.
	 */
	public static int[] CommonNumericKeyboardView = {
		app.R.attr.buttonBackground, app.R.attr.buttonHeight, app.R.attr.buttonHorizontalPadding, app.R.attr.buttonMargin, app.R.attr.buttonTextSize, app.R.attr.buttonVerticalPadding, app.R.attr.buttonWidth, app.R.attr.buttonsTextColor, app.R.attr.descriptionText, app.R.attr.headerText, app.R.attr.inputInfoText, app.R.attr.keyboardInputType, app.R.attr.maxDecimalLength, app.R.attr.maxIntegerLength, app.R.attr.separatorColor, app.R.attr.showDescription, app.R.attr.showDotButton, app.R.attr.showSeparator
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonBackground
	*/
	public static int CommonNumericKeyboardView_buttonBackground = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonHeight
	*/
	public static int CommonNumericKeyboardView_buttonHeight = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonHorizontalPadding
	*/
	public static int CommonNumericKeyboardView_buttonHorizontalPadding = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonMargin
	*/
	public static int CommonNumericKeyboardView_buttonMargin = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonTextSize
	*/
	public static int CommonNumericKeyboardView_buttonTextSize = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonVerticalPadding
	*/
	public static int CommonNumericKeyboardView_buttonVerticalPadding = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonWidth
	*/
	public static int CommonNumericKeyboardView_buttonWidth = 6;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_buttonsTextColor
	*/
	public static int CommonNumericKeyboardView_buttonsTextColor = 7;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_descriptionText
	*/
	public static int CommonNumericKeyboardView_descriptionText = 8;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_headerText
	*/
	public static int CommonNumericKeyboardView_headerText = 9;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_inputInfoText
	*/
	public static int CommonNumericKeyboardView_inputInfoText = 10;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_keyboardInputType
	*/
	public static int CommonNumericKeyboardView_keyboardInputType = 11;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_maxDecimalLength
	*/
	public static int CommonNumericKeyboardView_maxDecimalLength = 12;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_maxIntegerLength
	*/
	public static int CommonNumericKeyboardView_maxIntegerLength = 13;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_separatorColor
	*/
	public static int CommonNumericKeyboardView_separatorColor = 14;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_showDescription
	*/
	public static int CommonNumericKeyboardView_showDescription = 15;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_showDotButton
	*/
	public static int CommonNumericKeyboardView_showDotButton = 16;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_showSeparator
	*/
	public static int CommonNumericKeyboardView_showSeparator = 17;
	/**
	 * One entry, deleteButtonStyle at offset 0.
	 */
	public static int[] DeleteButton = {
		app.R.attr.deleteButtonStyle
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_deleteButtonStyle
	*/
	public static int DeleteButton_deleteButtonStyle = 0;
	/**
	 * Seven entries, 0 to 6. clickedButtonBackground is 0 both here and in DoubleClickImageButton.
	 * normalButtonBackground, however, is 4 here and 2 there, so each view must use its own
	 * constants.
	 */
	public static int[] DoubleClickButton = {
		app.R.attr.clickedButtonBackground, app.R.attr.clickedText, app.R.attr.clickedTextColor, app.R.attr.doubleClickButtonStyle, app.R.attr.normalButtonBackground, app.R.attr.normalText, app.R.attr.normalTextColor
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_clickedButtonBackground
	*/
	public static int DoubleClickButton_clickedButtonBackground = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_clickedText
	*/
	public static int DoubleClickButton_clickedText = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_clickedTextColor
	*/
	public static int DoubleClickButton_clickedTextColor = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_doubleClickButtonStyle
	*/
	public static int DoubleClickButton_doubleClickButtonStyle = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_normalButtonBackground
	*/
	public static int DoubleClickButton_normalButtonBackground = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_normalText
	*/
	public static int DoubleClickButton_normalText = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_normalTextColor
	*/
	public static int DoubleClickButton_normalTextColor = 6;
	/**
	 * Four entries, 0 to 3. Of the two attributes shared with DoubleClickButton, only
	 * clickedButtonBackground has the same offset (0) in both.
	 */
	public static int[] DoubleClickImageButton = {
		app.R.attr.clickedButtonBackground, app.R.attr.clickedImageColor, app.R.attr.normalButtonBackground, app.R.attr.normalImageColor
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_clickedButtonBackground
	*/
	public static int DoubleClickImageButton_clickedButtonBackground = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_clickedImageColor
	*/
	public static int DoubleClickImageButton_clickedImageColor = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_normalButtonBackground
	*/
	public static int DoubleClickImageButton_normalButtonBackground = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_normalImageColor
	*/
	public static int DoubleClickImageButton_normalImageColor = 3;
	/**
	 * Four entries, 0 to 3. animationDuration is 0 both here and in SlidePanelLayout only because
	 * of name order, not because of any link between the two arrays.
	 */
	public static int[] ExpandableLayout = {
		app.R.attr.animationDuration, app.R.attr.expandableIcon, app.R.attr.expanded, app.R.attr.intercomCanExpand
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_animationDuration
	*/
	public static int ExpandableLayout_animationDuration = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_expandableIcon
	*/
	public static int ExpandableLayout_expandableIcon = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_expanded
	*/
	public static int ExpandableLayout_expanded = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_intercomCanExpand
	*/
	public static int ExpandableLayout_intercomCanExpand = 3;
	/**
	 * One entry, renderColor at 0.
	 */
	public static int[] IconView = {
		app.R.attr.renderColor
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_renderColor
	*/
	public static int IconView_renderColor = 0;
	/**
	 * Four entries, 0 to 3. columns is 1 here but 0 in SimpleGridList, and spanMargin is 3 here
	 * but 1 there.
	 */
	public static int[] IdenticalColumnGridLayout = {
		app.R.attr.childOrientation, app.R.attr.columns, app.R.attr.itemHeight, app.R.attr.spanMargin
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_childOrientation
	*/
	public static int IdenticalColumnGridLayout_childOrientation = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_columns
	*/
	public static int IdenticalColumnGridLayout_columns = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_itemHeight
	*/
	public static int IdenticalColumnGridLayout_itemHeight = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_spanMargin
	*/
	public static int IdenticalColumnGridLayout_spanMargin = 3;
	/**
	 * A separate one-entry table. Its offset 0 indexes values read with this array, not with
	 * IdenticalColumnGridLayout, whose offset 0 is childOrientation.
	 */
	public static int[] IdenticalColumnGridLayout_LayoutParams = {
		app.R.attr.occupiedColumnsCount
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_occupiedColumnsCount
	*/
	public static int IdenticalColumnGridLayout_LayoutParams_occupiedColumnsCount = 0;
	/**
	 * Seven entries, 0 to 6. addFromTop sorts first at 0 and printerBackground last at 6.
	 */
	public static int[] InfoDisplayView = {
		app.R.attr.addFromTop, app.R.attr.alertBackground, app.R.attr.errorBackground, app.R.attr.infoBackground, app.R.attr.infoDisplayViewStyle, app.R.attr.infoTextColor, app.R.attr.printerBackground
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_addFromTop
	*/
	public static int InfoDisplayView_addFromTop = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_alertBackground
	*/
	public static int InfoDisplayView_alertBackground = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_errorBackground
	*/
	public static int InfoDisplayView_errorBackground = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_infoBackground
	*/
	public static int InfoDisplayView_infoBackground = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_infoDisplayViewStyle
	*/
	public static int InfoDisplayView_infoDisplayViewStyle = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_infoTextColor
	*/
	public static int InfoDisplayView_infoTextColor = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_printerBackground
	*/
	public static int InfoDisplayView_printerBackground = 6;
	/**
	 * Five entries, 0 to 4, with the same attributes and offsets as RoundedLayout. The underscore
	 * names sort as written, so corner_radius (2) falls between the bottom_ and top_ pairs.
	 */
	public static int[] LinearRoundedLayout = {
		app.R.attr.bottom_left_corner_radius, app.R.attr.bottom_right_corner_radius, app.R.attr.corner_radius, app.R.attr.top_left_corner_radius, app.R.attr.top_right_corner_radius
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_bottom_left_corner_radius
	*/
	public static int LinearRoundedLayout_bottom_left_corner_radius = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_bottom_right_corner_radius
	*/
	public static int LinearRoundedLayout_bottom_right_corner_radius = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_corner_radius
	*/
	public static int LinearRoundedLayout_corner_radius = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_top_left_corner_radius
	*/
	public static int LinearRoundedLayout_top_left_corner_radius = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_top_right_corner_radius
	*/
	public static int LinearRoundedLayout_top_right_corner_radius = 4;
	/**
	 * Six entries, 0 to 5. SimpleLinesList lacks moreButtonLayout and sameHeightInAllItem, so
	 * maxLines is 2 in both tables but spanSize is 5 here and 3 there.
	 */
	public static int[] LinesLayout = {
		app.R.attr.horizontalCenterChild, app.R.attr.itemsGravity, app.R.attr.maxLines, app.R.attr.moreButtonLayout, app.R.attr.sameHeightInAllItem, app.R.attr.spanSize
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_horizontalCenterChild
	*/
	public static int LinesLayout_horizontalCenterChild = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_itemsGravity
	*/
	public static int LinesLayout_itemsGravity = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_maxLines
	*/
	public static int LinesLayout_maxLines = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_moreButtonLayout
	*/
	public static int LinesLayout_moreButtonLayout = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_sameHeightInAllItem
	*/
	public static int LinesLayout_sameHeightInAllItem = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_spanSize
	*/
	public static int LinesLayout_spanSize = 5;
	/**
	 * Ten entries, 0 to 9. fontName and fontType are 0 and 1, as in ProgressButton and TextView,
	 * but 1 and 2 in SearchEditText.
	 */
	public static int[] ProgressBar = {
		app.R.attr.fontName, app.R.attr.fontType, app.R.attr.horizontalOrientation, app.R.attr.loadingColor, app.R.attr.matchParentHeight, app.R.attr.message, app.R.attr.messageColor, app.R.attr.messageSize, app.R.attr.progressSize, app.R.attr.shadowBackground
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontName
	*/
	public static int ProgressBar_fontName = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontType
	*/
	public static int ProgressBar_fontType = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_horizontalOrientation
	*/
	public static int ProgressBar_horizontalOrientation = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_loadingColor
	*/
	public static int ProgressBar_loadingColor = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_matchParentHeight
	*/
	public static int ProgressBar_matchParentHeight = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_message
	*/
	public static int ProgressBar_message = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_messageColor
	*/
	public static int ProgressBar_messageColor = 6;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_messageSize
	*/
	public static int ProgressBar_messageSize = 7;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_progressSize
	*/
	public static int ProgressBar_progressSize = 8;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_shadowBackground
	*/
	public static int ProgressBar_shadowBackground = 9;
	/**
	 * Two entries: fontName 0, fontType 1.
	 */
	public static int[] ProgressButton = {
		app.R.attr.fontName, app.R.attr.fontType
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontName
	*/
	public static int ProgressButton_fontName = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontType
	*/
	public static int ProgressButton_fontType = 1;
	/**
	 * Same five attributes and offsets as LinearRoundedLayout. The two tables are separate arrays,
	 * so a change to one does not carry over to the other.
	 */
	public static int[] RoundedLayout = {
		app.R.attr.bottom_left_corner_radius, app.R.attr.bottom_right_corner_radius, app.R.attr.corner_radius, app.R.attr.top_left_corner_radius, app.R.attr.top_right_corner_radius
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_bottom_left_corner_radius
	*/
	public static int RoundedLayout_bottom_left_corner_radius = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_bottom_right_corner_radius
	*/
	public static int RoundedLayout_bottom_right_corner_radius = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_corner_radius
	*/
	public static int RoundedLayout_corner_radius = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_top_left_corner_radius
	*/
	public static int RoundedLayout_top_left_corner_radius = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_top_right_corner_radius
	*/
	public static int RoundedLayout_top_right_corner_radius = 4;
	/**
	 * Eleven entries, 0 to 10. debounceInMillis sorts before fontName, which pushes fontName to 1
	 * and fontType to 2, unlike in the other tables that carry these font attributes.
	 */
	public static int[] SearchEditText = {
		app.R.attr.debounceInMillis, app.R.attr.fontName, app.R.attr.fontType, app.R.attr.hintColor, app.R.attr.leftIcon, app.R.attr.leftIconPadding, app.R.attr.rightIcon, app.R.attr.rightIconPadding, app.R.attr.searchHint, app.R.attr.searchingTextSize, app.R.attr.textColor
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_debounceInMillis
	*/
	public static int SearchEditText_debounceInMillis = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontName
	*/
	public static int SearchEditText_fontName = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontType
	*/
	public static int SearchEditText_fontType = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_hintColor
	*/
	public static int SearchEditText_hintColor = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_leftIcon
	*/
	public static int SearchEditText_leftIcon = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_leftIconPadding
	*/
	public static int SearchEditText_leftIconPadding = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_rightIcon
	*/
	public static int SearchEditText_rightIcon = 6;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_rightIconPadding
	*/
	public static int SearchEditText_rightIconPadding = 7;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_searchHint
	*/
	public static int SearchEditText_searchHint = 8;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_searchingTextSize
	*/
	public static int SearchEditText_searchingTextSize = 9;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_textColor
	*/
	public static int SearchEditText_textColor = 10;
	/**
	 * Two entries: columns 0, spanMargin 1.
	 */
	public static int[] SimpleGridList = {
		app.R.attr.columns, app.R.attr.spanMargin
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_columns
	*/
	public static int SimpleGridList_columns = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_spanMargin
	*/
	public static int SimpleGridList_spanMargin = 1;
	/**
	 * Two entries: horizontalPadding 0, itemSpam 1.
	 */
	public static int[] SimpleHorizontalList = {
		app.R.attr.horizontalPadding, app.R.attr.itemSpam
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_horizontalPadding
	*/
	public static int SimpleHorizontalList_horizontalPadding = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_itemSpam
	*/
	public static int SimpleHorizontalList_itemSpam = 1;
	/**
	 * Four entries, 0 to 3. This is a subset of LinesLayout: maxLines keeps offset 2, but spanSize
	 * drops from 5 to 3.
	 */
	public static int[] SimpleLinesList = {
		app.R.attr.horizontalCenterChild, app.R.attr.itemsGravity, app.R.attr.maxLines, app.R.attr.spanSize
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_horizontalCenterChild
	*/
	public static int SimpleLinesList_horizontalCenterChild = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_itemsGravity
	*/
	public static int SimpleLinesList_itemsGravity = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_maxLines
	*/
	public static int SimpleLinesList_maxLines = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_spanSize
	*/
	public static int SimpleLinesList_spanSize = 3;
	/**
	 * Thirteen entries, 0 to 12. collapseHeight (5) precedes collapseHeightByChildId (6) and
	 * collapseHeightRatio (7) because prefixes sort first. expandHeightRatio (11) precedes
	 * expandingBackgroundEffect (12) because uppercase H sorts before lowercase i.
	 */
	public static int[] SlidePanelLayout = {
		app.R.attr.animationDuration, app.R.attr.autoCompleteBoundaryRatio, app.R.attr.backgroundExpandAlpha, app.R.attr.backgroundLayout, app.R.attr.childMarginWhenCollapsedViewVisible, app.R.attr.collapseHeight, app.R.attr.collapseHeightByChildId, app.R.attr.collapseHeightRatio, app.R.attr.direction, app.R.attr.expand, app.R.attr.expandHeightByChild, app.R.attr.expandHeightRatio, app.R.attr.expandingBackgroundEffect
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_animationDuration
	*/
	public static int SlidePanelLayout_animationDuration = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_autoCompleteBoundaryRatio
	*/
	public static int SlidePanelLayout_autoCompleteBoundaryRatio = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_backgroundExpandAlpha
	*/
	public static int SlidePanelLayout_backgroundExpandAlpha = 2;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_backgroundLayout
	*/
	public static int SlidePanelLayout_backgroundLayout = 3;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_childMarginWhenCollapsedViewVisible
	*/
	public static int SlidePanelLayout_childMarginWhenCollapsedViewVisible = 4;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_collapseHeight
	*/
	public static int SlidePanelLayout_collapseHeight = 5;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_collapseHeightByChildId
	*/
	public static int SlidePanelLayout_collapseHeightByChildId = 6;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_collapseHeightRatio
	*/
	public static int SlidePanelLayout_collapseHeightRatio = 7;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_direction
	*/
	public static int SlidePanelLayout_direction = 8;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_expand
	*/
	public static int SlidePanelLayout_expand = 9;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_expandHeightByChild
	*/
	public static int SlidePanelLayout_expandHeightByChild = 10;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_expandHeightRatio
	*/
	public static int SlidePanelLayout_expandHeightRatio = 11;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_expandingBackgroundEffect
	*/
	public static int SlidePanelLayout_expandingBackgroundEffect = 12;
	/**
	 * One entry, sizeBy at offset 0.
	 */
	public static int[] SquareImageView = {
		app.R.attr.sizeBy
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_sizeBy
	*/
	public static int SquareImageView_sizeBy = 0;
	/**
	 * Three entries: colorDark 0, colorLight 1, and the style attribute at 2.
	 */
	public static int[] Switch = {
		app.R.attr.colorDark, app.R.attr.colorLight, app.R.attr.eldevexSwitchStyle
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_colorDark
	*/
	public static int Switch_colorDark = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_colorLight
	*/
	public static int Switch_colorLight = 1;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_eldevexSwitchStyle
	*/
	public static int Switch_eldevexSwitchStyle = 2;
	/**
	 * Two entries: fontName 0, fontType 1, matching ProgressBar and ProgressButton.
	 */
	public static int[] TextView = {
		app.R.attr.fontName, app.R.attr.fontType
	};
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontName
	*/
	public static int TextView_fontName = 0;
	/**
	  <p>This symbol is the offset where the
	  attribute's value can be found in the
	  styleable array.
	  @attr description.

	  app_fontType
	*/
	public static int TextView_fontType = 1;
}
