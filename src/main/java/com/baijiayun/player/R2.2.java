/*
 * Holds a fixed table of int constants, grouped by a name prefix that pairs a widget or theme
 * group with an attribute name, such as SwitchCompat_track. All values sit in one nested holder
 * and no method reads or writes them; callers only refer to them by name. Because each field is
 * static final and set from a literal, it is a compile-time constant, so javac copies the number
 * into every class that uses it, and a changed value reaches callers only when they are
 * recompiled. The same values can also serve as switch case labels.
 */
package com.baijiayun.player;

/**
 * Final, so no subclass can add or shadow constants; it has no fields of its own and serves only
 * as the outer name, giving references the form R2.styleable.Name.
 */
public final class R2 {
  /**
   * Static nested class, so its constants are reached without any instance of R2. Values here run
   * from 4815 to 5164 and no two fields share a number, yet the listing order is not numeric
   * order, so never infer a value from a neighbour's position in the source; read it off the field
   * itself.
   */
  public static final class styleable {
      /**
       * FontFamilyFont runs 4822 to 4830 and is listed before FontFamily even though FontFamily
       * holds the lower values 4815 to 4820; for example FontFamilyFont_font is 4826, four past
       * the group's first value 4822.
       */
      public static final int FontFamilyFont_android_fontStyle = 4822;
      public static final int FontFamilyFont_android_fontVariationSettings = 4823;
      public static final int FontFamilyFont_android_fontWeight = 4824;
      public static final int FontFamilyFont_android_ttcIndex = 4825;
      public static final int FontFamilyFont_font = 4826;
      /**
       * The unprefixed fontStyle, fontVariationSettings, fontWeight and ttcIndex each sit exactly
       * five above their android_ counterparts, e.g. 4827 against 4822, so pick the constant whose
       * prefix matches the attribute actually meant.
       */
      public static final int FontFamilyFont_fontStyle = 4827;
      public static final int FontFamilyFont_fontVariationSettings = 4828;
      public static final int FontFamilyFont_fontWeight = 4829;
      public static final int FontFamilyFont_ttcIndex = 4830;
      /**
       * FontFamily holds six values, 4815 to 4820, each named for a fontProvider setting.
       */
      public static final int FontFamily_fontProviderAuthority = 4815;
      public static final int FontFamily_fontProviderCerts = 4816;
      public static final int FontFamily_fontProviderFetchStrategy = 4817;
      public static final int FontFamily_fontProviderFetchTimeout = 4818;
      public static final int FontFamily_fontProviderPackage = 4819;
      public static final int FontFamily_fontProviderQuery = 4820;
      /**
       * ForegroundLinearLayout takes 4831 to 4833, continuing directly after the last
       * FontFamilyFont value 4830.
       */
      public static final int ForegroundLinearLayout_android_foreground = 4831;
      public static final int ForegroundLinearLayout_android_foregroundGravity = 4832;
      public static final int ForegroundLinearLayout_foregroundInsidePadding = 4833;
      /**
       * Fragment (4834 to 4836) and FragmentContainerView (4837 to 4838) are separate groups; both
       * have android_name and android_tag but with different numbers, e.g. Fragment_android_name
       * 4835 against FragmentContainerView_android_name 4837, so the group prefix decides which
       * one applies.
       */
      public static final int Fragment_android_id = 4834;
      public static final int Fragment_android_name = 4835;
      public static final int Fragment_android_tag = 4836;
      public static final int FragmentContainerView_android_name = 4837;
      public static final int FragmentContainerView_android_tag = 4838;
      /**
       * GradientColor fills twelve values, 4839 through 4850, all with the android_ prefix.
       */
      public static final int GradientColor_android_centerColor = 4839;
      public static final int GradientColor_android_centerX = 4840;
      public static final int GradientColor_android_centerY = 4841;
      public static final int GradientColor_android_endColor = 4842;
      public static final int GradientColor_android_endX = 4843;
      public static final int GradientColor_android_endY = 4844;
      public static final int GradientColor_android_gradientRadius = 4845;
      public static final int GradientColor_android_startColor = 4846;
      public static final int GradientColor_android_startX = 4847;
      public static final int GradientColor_android_startY = 4848;
      public static final int GradientColor_android_tileMode = 4849;
      public static final int GradientColor_android_type = 4850;
      /**
       * GradientColorItem follows straight after GradientColor, taking 4851 for color and 4852 for
       * offset.
       */
      public static final int GradientColorItem_android_color = 4851;
      public static final int GradientColorItem_android_offset = 4852;
      /**
       * JPTabBar owns twenty consecutive values, 4853 to 4872, none with an android_ prefix; its
       * Badge constants come first (4853 to 4857) and the Tab constants follow (4858 to 4872).
       */
      public static final int JPTabBar_BadgeColor = 4853;
      public static final int JPTabBar_BadgeHorizonalMargin = 4854;
      public static final int JPTabBar_BadgePadding = 4855;
      public static final int JPTabBar_BadgeTextSize = 4856;
      public static final int JPTabBar_BadgeVerticalMargin = 4857;
      public static final int JPTabBar_TabAnimate = 4858;
      public static final int JPTabBar_TabGradientEnable = 4859;
      public static final int JPTabBar_TabIconFilter = 4860;
      public static final int JPTabBar_TabIconSize = 4861;
      public static final int JPTabBar_TabMargin = 4862;
      public static final int JPTabBar_TabMiddleBottomDis = 4863;
      public static final int JPTabBar_TabMiddleHMargin = 4864;
      public static final int JPTabBar_TabMiddleView = 4865;
      public static final int JPTabBar_TabNormalColor = 4866;
      public static final int JPTabBar_TabPageAnimateEnable = 4867;
      public static final int JPTabBar_TabPressAnimateEnable = 4868;
      public static final int JPTabBar_TabSelectBg = 4869;
      public static final int JPTabBar_TabSelectColor = 4870;
      public static final int JPTabBar_TabTextSize = 4871;
      public static final int JPTabBar_TabTypeface = 4872;
      /**
       * LinearConstraintLayout has the single value 4873, distinct from
       * LinearLayoutCompat_android_orientation at 4877 and RecyclerView_android_orientation at
       * 5062 even though all three end in android_orientation.
       */
      public static final int LinearConstraintLayout_android_orientation = 4873;
      /**
       * LinearLayoutCompat_Layout is listed first but holds the higher values 4883 to 4886; the
       * plain LinearLayoutCompat group below starts at 4874 and ends at 4882, so its nine
       * constants come numerically before these four.
       */
      public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4883;
      public static final int LinearLayoutCompat_Layout_android_layout_height = 4884;
      public static final int LinearLayoutCompat_Layout_android_layout_weight = 4885;
      public static final int LinearLayoutCompat_Layout_android_layout_width = 4886;
      /**
       * Plain LinearLayoutCompat runs 4874 to 4882: android_ attributes take 4874 to 4878 and the
       * unprefixed divider, dividerPadding, measureWithLargestChild and showDividers take 4879 to
       * 4882.
       */
      public static final int LinearLayoutCompat_android_baselineAligned = 4874;
      public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4875;
      public static final int LinearLayoutCompat_android_gravity = 4876;
      public static final int LinearLayoutCompat_android_orientation = 4877;
      public static final int LinearLayoutCompat_android_weightSum = 4878;
      public static final int LinearLayoutCompat_divider = 4879;
      public static final int LinearLayoutCompat_dividerPadding = 4880;
      public static final int LinearLayoutCompat_measureWithLargestChild = 4881;
      public static final int LinearLayoutCompat_showDividers = 4882;
      /**
       * ListPopupWindow has just its two dropdown offsets, 4887 and 4888.
       */
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4887;
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 4888;
      /**
       * LoadingLayout spans twelve values, 4889 to 4900; its emptyView, errorView and loadingView
       * (4891, 4894, 4898) are different numbers from the like-named MultipleStatusView constants
       * 4990 to 4992, so the two groups cannot be swapped.
       */
      public static final int LoadingLayout_emptyDrawable = 4889;
      public static final int LoadingLayout_emptyText = 4890;
      public static final int LoadingLayout_emptyView = 4891;
      public static final int LoadingLayout_errorDrawable = 4892;
      public static final int LoadingLayout_errorText = 4893;
      public static final int LoadingLayout_errorView = 4894;
      public static final int LoadingLayout_loadingAnimator = 4895;
      public static final int LoadingLayout_loadingBackground = 4896;
      public static final int LoadingLayout_loadingProgressDrawable = 4897;
      public static final int LoadingLayout_loadingView = 4898;
      public static final int LoadingLayout_retryLoadAlways = 4899;
      public static final int LoadingLayout_showLoadingDebug = 4900;
      /**
       * MaterialButton takes sixteen values, 4901 to 4916; the four android_inset constants come
       * first (4901 to 4904) and strokeColor and strokeWidth close the group at 4915 and 4916.
       */
      public static final int MaterialButton_android_insetBottom = 4901;
      public static final int MaterialButton_android_insetLeft = 4902;
      public static final int MaterialButton_android_insetRight = 4903;
      public static final int MaterialButton_android_insetTop = 4904;
      public static final int MaterialButton_backgroundTint = 4905;
      public static final int MaterialButton_backgroundTintMode = 4906;
      public static final int MaterialButton_cornerRadius = 4907;
      public static final int MaterialButton_icon = 4908;
      public static final int MaterialButton_iconGravity = 4909;
      public static final int MaterialButton_iconPadding = 4910;
      public static final int MaterialButton_iconSize = 4911;
      public static final int MaterialButton_iconTint = 4912;
      public static final int MaterialButton_iconTintMode = 4913;
      public static final int MaterialButton_rippleColor = 4914;
      public static final int MaterialButton_strokeColor = 4915;
      public static final int MaterialButton_strokeWidth = 4916;
      /**
       * MaterialCardView repeats the names strokeColor and strokeWidth but with its own values
       * 4917 and 4918, two above the MaterialButton pair, so each widget's constant must come from
       * its own group.
       */
      public static final int MaterialCardView_strokeColor = 4917;
      public static final int MaterialCardView_strokeWidth = 4918;
      /**
       * MaterialComponentsTheme holds 32 values, 4919 to 4950; its snackbarButtonStyle (4935) and
       * Snackbar_snackbarButtonStyle further down (5135) share a name but differ by 200.
       */
      public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4919;
      public static final int MaterialComponentsTheme_bottomSheetStyle = 4920;
      public static final int MaterialComponentsTheme_chipGroupStyle = 4921;
      public static final int MaterialComponentsTheme_chipStandaloneStyle = 4922;
      public static final int MaterialComponentsTheme_chipStyle = 4923;
      public static final int MaterialComponentsTheme_colorAccent = 4924;
      public static final int MaterialComponentsTheme_colorBackgroundFloating = 4925;
      public static final int MaterialComponentsTheme_colorPrimary = 4926;
      public static final int MaterialComponentsTheme_colorPrimaryDark = 4927;
      public static final int MaterialComponentsTheme_colorSecondary = 4928;
      public static final int MaterialComponentsTheme_editTextStyle = 4929;
      public static final int MaterialComponentsTheme_floatingActionButtonStyle = 4930;
      public static final int MaterialComponentsTheme_materialButtonStyle = 4931;
      public static final int MaterialComponentsTheme_materialCardViewStyle = 4932;
      public static final int MaterialComponentsTheme_navigationViewStyle = 4933;
      public static final int MaterialComponentsTheme_scrimBackground = 4934;
      public static final int MaterialComponentsTheme_snackbarButtonStyle = 4935;
      public static final int MaterialComponentsTheme_tabStyle = 4936;
      /**
       * The textAppearance constants run as one block from 4937 to 4949: Body1, Body2, Button,
       * Caption, Headline1 to Headline6, Overline, Subtitle1 and Subtitle2, so Headline1 is 4941
       * and Headline6 is 4946.
       */
      public static final int MaterialComponentsTheme_textAppearanceBody1 = 4937;
      public static final int MaterialComponentsTheme_textAppearanceBody2 = 4938;
      public static final int MaterialComponentsTheme_textAppearanceButton = 4939;
      public static final int MaterialComponentsTheme_textAppearanceCaption = 4940;
      public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 4941;
      public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 4942;
      public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 4943;
      public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 4944;
      public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 4945;
      public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 4946;
      public static final int MaterialComponentsTheme_textAppearanceOverline = 4947;
      public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 4948;
      public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 4949;
      public static final int MaterialComponentsTheme_textInputStyle = 4950;
      /**
       * MenuGroup holds six android_ values, 4951 to 4956; MenuItem reuses several of these
       * attribute names with its own higher numbers, e.g. MenuGroup_android_id 4953 against
       * MenuItem_android_id 4966.
       */
      public static final int MenuGroup_android_checkableBehavior = 4951;
      public static final int MenuGroup_android_enabled = 4952;
      public static final int MenuGroup_android_id = 4953;
      public static final int MenuGroup_android_menuCategory = 4954;
      public static final int MenuGroup_android_orderInCategory = 4955;
      public static final int MenuGroup_android_visible = 4956;
      /**
       * MenuItem spans 23 values, 4957 to 4979, mixing unprefixed and android_ names; its iconTint
       * and iconTintMode (4975, 4976) are separate from MaterialButton_iconTint and iconTintMode
       * at 4912 and 4913.
       */
      public static final int MenuItem_actionLayout = 4957;
      public static final int MenuItem_actionProviderClass = 4958;
      public static final int MenuItem_actionViewClass = 4959;
      public static final int MenuItem_alphabeticModifiers = 4960;
      public static final int MenuItem_android_alphabeticShortcut = 4961;
      public static final int MenuItem_android_checkable = 4962;
      public static final int MenuItem_android_checked = 4963;
      public static final int MenuItem_android_enabled = 4964;
      public static final int MenuItem_android_icon = 4965;
      public static final int MenuItem_android_id = 4966;
      public static final int MenuItem_android_menuCategory = 4967;
      public static final int MenuItem_android_numericShortcut = 4968;
      public static final int MenuItem_android_onClick = 4969;
      public static final int MenuItem_android_orderInCategory = 4970;
      public static final int MenuItem_android_title = 4971;
      public static final int MenuItem_android_titleCondensed = 4972;
      public static final int MenuItem_android_visible = 4973;
      public static final int MenuItem_contentDescription = 4974;
      public static final int MenuItem_iconTint = 4975;
      public static final int MenuItem_iconTintMode = 4976;
      public static final int MenuItem_numericModifiers = 4977;
      public static final int MenuItem_showAsAction = 4978;
      public static final int MenuItem_tooltipText = 4979;
      /**
       * MenuView uses nine values, 4980 to 4988: seven android_ ones followed by
       * preserveIconSpacing and subMenuArrow.
       */
      public static final int MenuView_android_headerBackground = 4980;
      public static final int MenuView_android_horizontalDivider = 4981;
      public static final int MenuView_android_itemBackground = 4982;
      public static final int MenuView_android_itemIconDisabledAlpha = 4983;
      public static final int MenuView_android_itemTextAppearance = 4984;
      public static final int MenuView_android_verticalDivider = 4985;
      public static final int MenuView_android_windowAnimationStyle = 4986;
      public static final int MenuView_preserveIconSpacing = 4987;
      public static final int MenuView_subMenuArrow = 4988;
      /**
       * MultipleStatusView takes six values, 4989 to 4994, one per status view, with contentView
       * first at 4989 and noNetworkView last at 4994.
       */
      public static final int MultipleStatusView_contentView = 4989;
      public static final int MultipleStatusView_emptyView = 4990;
      public static final int MultipleStatusView_errorView = 4991;
      public static final int MultipleStatusView_loadingView = 4992;
      public static final int MultipleStatusView_noLoginView = 4993;
      public static final int MultipleStatusView_noNetworkView = 4994;
      /**
       * NavigationView spans twelve values, 4995 to 5006; its itemBackground at 5000 is a separate
       * number from MenuView_android_itemBackground at 4982.
       */
      public static final int NavigationView_android_background = 4995;
      public static final int NavigationView_android_fitsSystemWindows = 4996;
      public static final int NavigationView_android_maxWidth = 4997;
      public static final int NavigationView_elevation = 4998;
      public static final int NavigationView_headerLayout = 4999;
      public static final int NavigationView_itemBackground = 5000;
      public static final int NavigationView_itemHorizontalPadding = 5001;
      public static final int NavigationView_itemIconPadding = 5002;
      public static final int NavigationView_itemIconTint = 5003;
      public static final int NavigationView_itemTextAppearance = 5004;
      public static final int NavigationView_itemTextColor = 5005;
      public static final int NavigationView_menu = 5006;
      /**
       * PictureLongScaleImageView holds six values, 5007 to 5012, with src at 5010.
       */
      public static final int PictureLongScaleImageView_assetName = 5007;
      public static final int PictureLongScaleImageView_panEnabled = 5008;
      public static final int PictureLongScaleImageView_quickScaleEnabled = 5009;
      public static final int PictureLongScaleImageView_src = 5010;
      public static final int PictureLongScaleImageView_tileBackgroundColor = 5011;
      public static final int PictureLongScaleImageView_zoomEnabled = 5012;
      /**
       * PopupWindowBackgroundState is listed before PopupWindow but has the higher value 5016, one
       * past PopupWindow's last value 5015.
       */
      public static final int PopupWindowBackgroundState_state_above_anchor = 5016;
      /**
       * PopupWindow covers 5013 to 5015, and its android_popupBackground (5014) is separate from
       * Spinner_android_popupBackground (5142).
       */
      public static final int PopupWindow_android_popupAnimationStyle = 5013;
      public static final int PopupWindow_android_popupBackground = 5014;
      public static final int PopupWindow_overlapAnchor = 5015;
      /**
       * PreviewView has the single constant 5017, sitting between the popup groups and
       * ProgressWheel.
       */
      public static final int PreviewView_implementationMode = 5017;
      /**
       * ProgressWheel spans ten values, 5018 to 5027, every one carrying the matProg_ prefix after
       * the group name.
       */
      public static final int ProgressWheel_matProg_barColor = 5018;
      public static final int ProgressWheel_matProg_barSpinCycleTime = 5019;
      public static final int ProgressWheel_matProg_barWidth = 5020;
      public static final int ProgressWheel_matProg_circleRadius = 5021;
      public static final int ProgressWheel_matProg_fillRadius = 5022;
      public static final int ProgressWheel_matProg_linearProgress = 5023;
      public static final int ProgressWheel_matProg_progressIndeterminate = 5024;
      public static final int ProgressWheel_matProg_rimColor = 5025;
      public static final int ProgressWheel_matProg_rimWidth = 5026;
      public static final int ProgressWheel_matProg_spinSpeed = 5027;
      /**
       * Each of the six Radius groups below takes a block of five values in the same order
       * (radius, left_bottom, left_top, right_bottom, right_top), starting at 5028 and stepping by
       * five, so RadiusFrameLayout_radius is 5028, RadiusImageView_radius 5033 and
       * RadiusView_radius 5053.
       */
      public static final int RadiusFrameLayout_radius = 5028;
      public static final int RadiusFrameLayout_radius_left_bottom = 5029;
      public static final int RadiusFrameLayout_radius_left_top = 5030;
      public static final int RadiusFrameLayout_radius_right_bottom = 5031;
      public static final int RadiusFrameLayout_radius_right_top = 5032;
      /**
       * Same five-slot layout as the group above, shifted by five: left_top is 5035 here against
       * 5030 in RadiusFrameLayout.
       */
      public static final int RadiusImageView_radius = 5033;
      public static final int RadiusImageView_radius_left_bottom = 5034;
      public static final int RadiusImageView_radius_left_top = 5035;
      public static final int RadiusImageView_radius_right_bottom = 5036;
      public static final int RadiusImageView_radius_right_top = 5037;
      /**
       * The offsets work out the same way here: 5038 plus 0 to 4, so radius_right_top is 5042.
       */
      public static final int RadiusLinearLayout_radius = 5038;
      public static final int RadiusLinearLayout_radius_left_bottom = 5039;
      public static final int RadiusLinearLayout_radius_left_top = 5040;
      public static final int RadiusLinearLayout_radius_right_bottom = 5041;
      public static final int RadiusLinearLayout_radius_right_top = 5042;
      /**
       * RadiusRelativeLayout continues the pattern at 5043 to 5047.
       */
      public static final int RadiusRelativeLayout_radius = 5043;
      public static final int RadiusRelativeLayout_radius_left_bottom = 5044;
      public static final int RadiusRelativeLayout_radius_left_top = 5045;
      public static final int RadiusRelativeLayout_radius_right_bottom = 5046;
      public static final int RadiusRelativeLayout_radius_right_top = 5047;
      /**
       * RadiusTextView takes 5048 to 5052.
       */
      public static final int RadiusTextView_radius = 5048;
      public static final int RadiusTextView_radius_left_bottom = 5049;
      public static final int RadiusTextView_radius_left_top = 5050;
      public static final int RadiusTextView_radius_right_bottom = 5051;
      public static final int RadiusTextView_radius_right_top = 5052;
      /**
       * RadiusView ends the radius groups at 5057, right before RecycleListView starts at 5058.
       */
      public static final int RadiusView_radius = 5053;
      public static final int RadiusView_radius_left_bottom = 5054;
      public static final int RadiusView_radius_left_top = 5055;
      public static final int RadiusView_radius_right_bottom = 5056;
      public static final int RadiusView_radius_right_top = 5057;
      /**
       * RecycleListView has just two values, 5058 and 5059, and is a separate group from
       * RecyclerView just below despite the close names.
       */
      public static final int RecycleListView_paddingBottomNoButtons = 5058;
      public static final int RecycleListView_paddingTopNoTitle = 5059;
      /**
       * RecyclerView spans twelve values, 5060 to 5071, with its four fastScroll drawable
       * constants together at 5064 to 5067.
       */
      public static final int RecyclerView_android_clipToPadding = 5060;
      public static final int RecyclerView_android_descendantFocusability = 5061;
      public static final int RecyclerView_android_orientation = 5062;
      public static final int RecyclerView_fastScrollEnabled = 5063;
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5064;
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5065;
      public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5066;
      public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5067;
      public static final int RecyclerView_layoutManager = 5068;
      public static final int RecyclerView_reverseLayout = 5069;
      public static final int RecyclerView_spanCount = 5070;
      public static final int RecyclerView_stackFromEnd = 5071;
      /**
       * RoundImageView uses round_radius 5072 and round_type 5073, apart from the radius constants
       * of the Radius groups.
       */
      public static final int RoundImageView_round_radius = 5072;
      public static final int RoundImageView_round_type = 5073;
      /**
       * ScrimInsetsFrameLayout has the single value 5074.
       */
      public static final int ScrimInsetsFrameLayout_insetForeground = 5074;
      /**
       * ScrollingViewBehavior_Layout and ScrollingViewBehavior_Params both end in
       * behavior_overlapTop but hold 5075 and 5076, so each name maps to its own number.
       */
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5075;
      public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 5076;
      /**
       * SearchView spans seventeen values, 5077 to 5093; four android_ attributes come first (5077
       * to 5080) and the unprefixed entries follow from closeIcon at 5081 to voiceIcon at 5093.
       */
      public static final int SearchView_android_focusable = 5077;
      public static final int SearchView_android_imeOptions = 5078;
      public static final int SearchView_android_inputType = 5079;
      public static final int SearchView_android_maxWidth = 5080;
      public static final int SearchView_closeIcon = 5081;
      public static final int SearchView_commitIcon = 5082;
      public static final int SearchView_defaultQueryHint = 5083;
      public static final int SearchView_goIcon = 5084;
      public static final int SearchView_iconifiedByDefault = 5085;
      public static final int SearchView_layout = 5086;
      public static final int SearchView_queryBackground = 5087;
      public static final int SearchView_queryHint = 5088;
      public static final int SearchView_searchHintIcon = 5089;
      public static final int SearchView_searchIcon = 5090;
      public static final int SearchView_submitBackground = 5091;
      public static final int SearchView_suggestionRowLayout = 5092;
      public static final int SearchView_voiceIcon = 5093;
      /**
       * ShadowLayout holds five sl-prefixed values, 5094 to 5098.
       */
      public static final int ShadowLayout_slCornerRadius = 5094;
      public static final int ShadowLayout_slDx = 5095;
      public static final int ShadowLayout_slDy = 5096;
      public static final int ShadowLayout_slShadowColor = 5097;
      public static final int ShadowLayout_slShadowSize = 5098;
      /**
       * SmartRefreshLayout_Layout is listed ahead of the main group but has the higher values 5133
       * and 5134, directly after SmartRefreshLayout_srlReboundDuration at 5132.
       */
      public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5133;
      public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5134;
      /**
       * The main SmartRefreshLayout group is the largest here, 34 values from 5099 to 5132, all
       * srl-prefixed and in the same order as listed.
       */
      public static final int SmartRefreshLayout_srlAccentColor = 5099;
      public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5100;
      public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5101;
      public static final int SmartRefreshLayout_srlDragRate = 5102;
      public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5103;
      public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5104;
      public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5105;
      public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5106;
      public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5107;
      public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5108;
      public static final int SmartRefreshLayout_srlEnableLoadMore = 5109;
      public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5110;
      public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5111;
      public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5112;
      public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5113;
      public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5114;
      public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5115;
      public static final int SmartRefreshLayout_srlEnableRefresh = 5116;
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5117;
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5118;
      /**
       * The fixed view ids sit side by side, footer 5119 and header 5120, unlike the paired
       * settings just below.
       */
      public static final int SmartRefreshLayout_srlFixedFooterViewId = 5119;
      public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5120;
      /**
       * Each footer constant from 5121 to 5125 has a header twin exactly five higher, e.g.
       * srlFooterHeight 5121 and srlHeaderHeight 5126, srlFooterTriggerRate 5125 and
       * srlHeaderTriggerRate 5130.
       */
      public static final int SmartRefreshLayout_srlFooterHeight = 5121;
      public static final int SmartRefreshLayout_srlFooterInsetStart = 5122;
      public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5123;
      public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5124;
      public static final int SmartRefreshLayout_srlFooterTriggerRate = 5125;
      public static final int SmartRefreshLayout_srlHeaderHeight = 5126;
      public static final int SmartRefreshLayout_srlHeaderInsetStart = 5127;
      public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5128;
      public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5129;
      public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5130;
      public static final int SmartRefreshLayout_srlPrimaryColor = 5131;
      public static final int SmartRefreshLayout_srlReboundDuration = 5132;
      /**
       * Snackbar has two values, 5135 and 5136, right after the SmartRefreshLayout_Layout pair.
       */
      public static final int Snackbar_snackbarButtonStyle = 5135;
      public static final int Snackbar_snackbarStyle = 5136;
      /**
       * SnackbarLayout follows at 5137 to 5139; its android_maxWidth at 5137 is distinct from
       * SearchView's 5080 and NavigationView's 4997.
       */
      public static final int SnackbarLayout_android_maxWidth = 5137;
      public static final int SnackbarLayout_elevation = 5138;
      public static final int SnackbarLayout_maxActionInlineWidth = 5139;
      /**
       * Spinner has five values, 5140 to 5144, with popupTheme last.
       */
      public static final int Spinner_android_dropDownWidth = 5140;
      public static final int Spinner_android_entries = 5141;
      public static final int Spinner_android_popupBackground = 5142;
      public static final int Spinner_android_prompt = 5143;
      public static final int Spinner_popupTheme = 5144;
      /**
       * StateListDrawableItem is listed first but its one value 5151 comes after the whole
       * StateListDrawable range 5145 to 5150.
       */
      public static final int StateListDrawableItem_android_drawable = 5151;
      /**
       * StateListDrawable's android_visible (5150) differs from MenuGroup_android_visible (4956)
       * and MenuItem_android_visible (4973).
       */
      public static final int StateListDrawable_android_constantSize = 5145;
      public static final int StateListDrawable_android_dither = 5146;
      public static final int StateListDrawable_android_enterFadeDuration = 5147;
      public static final int StateListDrawable_android_exitFadeDuration = 5148;
      public static final int StateListDrawable_android_variablePadding = 5149;
      public static final int StateListDrawable_android_visible = 5150;
      /**
       * SwitchCompat closes the block with thirteen values, 5152 to 5164; its thumb entries
       * (android_thumb 5154, thumbTextPadding 5160, thumbTint 5161, thumbTintMode 5162) are not
       * adjacent, so take each number from its own field rather than counting from neighbours.
       */
      public static final int SwitchCompat_android_textOff = 5152;
      public static final int SwitchCompat_android_textOn = 5153;
      public static final int SwitchCompat_android_thumb = 5154;
      public static final int SwitchCompat_showText = 5155;
      public static final int SwitchCompat_splitTrack = 5156;
      public static final int SwitchCompat_switchMinWidth = 5157;
      public static final int SwitchCompat_switchPadding = 5158;
      public static final int SwitchCompat_switchTextAppearance = 5159;
      public static final int SwitchCompat_thumbTextPadding = 5160;
      public static final int SwitchCompat_thumbTint = 5161;
      public static final int SwitchCompat_thumbTintMode = 5162;
      public static final int SwitchCompat_track = 5163;
      public static final int SwitchCompat_trackTint = 5164;
  }
}
