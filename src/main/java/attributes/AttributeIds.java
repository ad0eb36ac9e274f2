/*
 * Holds integer arrays of attribute ids, one per view or theme kind, that are handed to an
 * attribute lookup so each requested attribute comes back at the index where its id sits in the
 * array. Each array lists any android.R.attr platform constants first, then integer literals in
 * rising order. The class is abstract and has only static fields, so it cannot be instantiated
 * directly and code reads the arrays straight from it. Adding, removing or reordering an element
 * shifts every later index, so any code that reads values by position must change with it.
 */
package attributes;

// Styleable attribute id arrays used when reading view attributes.
public abstract class AttributeIds
{
  /**
   * All 29 entries are literals, so valid indexes run 0 to 28. The literals 2130903362 to
   * 2130903367 sit at indexes 3 to 8 here but at 5 to 10 in Toolbar, because Toolbar puts two
   * platform constants first.
   */
  public static final int[] ActionBar = { 2130903112, 2130903119, 2130903120, 2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367, 2130903406, 2130903425, 2130903426, 2130903457, 2130903575, 2130903583, 2130903589, 2130903590, 2130903594, 2130903613, 2130903635, 2130903763, 2130903893, 2130903942, 2130903949, 2130903950, 2130904069, 2130904073, 2130904205, 2130904219 };
  /**
   * One-element arrays like this one and the next hold a single platform attribute, read at index
   * 0.
   */
  public static final int[] ActionBarLayout = { android.R.attr.layout_gravity };
  public static final int[] ActionMenuItemView = { android.R.attr.minWidth };
  public static final int[] ActionMode = { 2130903112, 2130903119, 2130903277, 2130903575, 2130904073, 2130904219 };
  /**
   * The platform layout constant takes index 0, so the seven literals fill indexes 1 to 7.
   */
  public static final int[] AlertDialog = { android.R.attr.layout, 2130903185, 2130903188, 2130903751, 2130903752, 2130903889, 2130904013, 2130904021 };
  public static final int[] AppCompatImageView = { android.R.attr.src, 2130904039, 2130904202, 2130904203 };
  public static final int[] AppCompatSeekBar = { android.R.attr.thumb, 2130904196, 2130904197, 2130904198 };
  /**
   * Holds only platform constants: textAppearance at 0, then top, bottom, left, right, start and
   * end drawables at 1 to 6. Index reads must follow this list's order, not a
   * left-top-right-bottom order.
   */
  public static final int[] AppCompatTextHelper = { android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd };
  /**
   * Shares four literals with TextAppearance at other positions. For example, 2130903553 is index
   * 16 here but index 12 there, so an index taken from one array cannot be used on the other.
   */
  public static final int[] AppCompatTextView = { android.R.attr.textAppearance, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903438, 2130903439, 2130903440, 2130903441, 2130903443, 2130903444, 2130903445, 2130903446, 2130903461, 2130903517, 2130903553, 2130903562, 2130903661, 2130903744, 2130904115, 2130904170 };
  /**
   * This is the longest array, with 127 entries: windowIsFloating and windowAnimationStyle take
   * indexes 0 and 1, and the literals start at 2. An insertion near the front therefore moves well
   * over a hundred later indexes.
   */
  public static final int[] AppCompatTheme = { android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903083, 2130903084, 2130903085, 2130903086, 2130903104, 2130903158, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903190, 2130903191, 2130903224, 2130903235, 2130903290, 2130903291, 2130903292, 2130903294, 2130903295, 2130903296, 2130903297, 2130903322, 2130903324, 2130903346, 2130903377, 2130903422, 2130903423, 2130903424, 2130903428, 2130903433, 2130903450, 2130903451, 2130903454, 2130903455, 2130903456, 2130903589, 2130903607, 2130903747, 2130903748, 2130903749, 2130903750, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903919, 2130903920, 2130903921, 2130903941, 2130903943, 2130903957, 2130903959, 2130903960, 2130903961, 2130903986, 2130903987, 2130903988, 2130903989, 2130904031, 2130904032, 2130904080, 2130904138, 2130904140, 2130904141, 2130904142, 2130904144, 2130904145, 2130904146, 2130904147, 2130904158, 2130904159, 2130904222, 2130904223, 2130904225, 2130904226, 2130904271, 2130904285, 2130904286, 2130904287, 2130904288, 2130904289, 2130904290, 2130904291, 2130904292, 2130904293, 2130904294 };
  public static final int[] ButtonBarLayout = { 2130903087 };
  public static final int[] CheckedTextView = { android.R.attr.checkMark, 2130903221, 2130903222, 2130903223 };
  public static final int[] CompoundButton = { android.R.attr.button, 2130903182, 2130903192, 2130903193 };
  /**
   * Five platform layout constants fill indexes 0 to 4, so the four literals sit at 5 to 8.
   */
  public static final int[] LinearLayoutCompat = { android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, 2130903426, 2130903431, 2130903827, 2130904009 };
  public static final int[] ListPopupWindow = { android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset };
  public static final int[] MenuGroup = { android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior };
  /**
   * Ids shared with other arrays, such as those in MenuGroup, sit at different indexes here, so
   * each array needs its own index set.
   */
  public static final int[] MenuItem = { android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, 2130903055, 2130903075, 2130903077, 2130903089, 2130903361, 2130903600, 2130903601, 2130903900, 2130904007, 2130904228 };
  /**
   * windowAnimationStyle is index 0 here but index 1 in AppCompatTheme.
   */
  public static final int[] MenuView = { android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, 2130903947, 2130904063 };
  public static final int[] PopupWindow = { android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, 2130903909 };
  public static final int[] RecycleListView = { 2130903911, 2130903917 };
  /**
   * focusable sits at index 1 here and in View, and textAppearance at 0 as in AppCompatTextView,
   * but nothing keeps those positions aligned if either array changes.
   */
  public static final int[] SearchView = { android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, 2130903093, 2130903094, 2130903105, 2130903270, 2130903351, 2130903416, 2130903570, 2130903574, 2130903582, 2130903602, 2130903667, 2130903954, 2130903955, 2130903983, 2130903984, 2130903985, 2130904068, 2130904077, 2130904265, 2130904277 };
  /**
   * The one literal, also present in ActionBar and Toolbar, is the last entry at index 4.
   */
  public static final int[] Spinner = { android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, 2130903942 };
  public static final int[] SwitchCompat = { android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, 2130904012, 2130904033, 2130904078, 2130904079, 2130904081, 2130904190, 2130904191, 2130904192, 2130904233, 2130904243, 2130904244 };
  /**
   * Twelve platform constants fill indexes 0 to 11, ending with textFontWeight, and the four
   * literals take 12 to 15.
   */
  public static final int[] TextAppearance = { android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, 2130903553, 2130903562, 2130904115, 2130904170 };
  public static final int[] Toolbar = { android.R.attr.gravity, android.R.attr.minHeight, 2130903183, 2130903278, 2130903279, 2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367, 2130903763, 2130903765, 2130903820, 2130903828, 2130903890, 2130903891, 2130903942, 2130904069, 2130904071, 2130904072, 2130904205, 2130904209, 2130904210, 2130904211, 2130904212, 2130904213, 2130904214, 2130904216, 2130904217 };
  public static final int[] View = { android.R.attr.theme, android.R.attr.focusable, 2130903913, 2130903916, 2130904180 };
  public static final int[] ViewBackgroundHelper = { android.R.attr.background, 2130903121, 2130903122 };
  /**
   * id is index 0 here but 2 in MenuItem and 1 in MenuGroup; layout is 1 here but 0 in
   * AlertDialog.
   */
  public static final int[] ViewStubCompat = { android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId };
}
