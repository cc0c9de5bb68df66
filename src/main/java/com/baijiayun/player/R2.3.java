/*
 * Gives integer resource identifiers for the player package as named constants, split between a
 * style holder and a styleable holder. Each field is a static final int set from a literal, so it
 * is a compile-time constant: javac copies its value into every class that reads it, and it can
 * serve as a switch case label or an annotation argument. There is no state and no behaviour, so
 * callers only read fields by qualified name, such as R2.style.AppTheme. Values rise by one per
 * line within each holder, and the two holders use ranges that never meet, so all shown values are
 * distinct.
 */
package com.baijiayun.player;

/**
 * Final, with only nested constant holders and no members of its own, so it acts purely as a
 * namespace that groups the two kinds of identifier without carrying any data. Because the fields
 * below are constants, editing one here does not reach classes already compiled against the old
 * value. Those classes keep the copied number until they are rebuilt, so a change must be followed
 * by recompiling every reader.
 */
public final class R2 {

  /**
   * Holds style identifiers in one unbroken run from 3590 to 3723. That span is 134 values,
   * matching the 134 fields listed, since 3723 − 3590 + 1 = 134, so no number is skipped or used
   * twice. Because every value is distinct, any set of these fields can sit together as case
   * labels in one switch. Two fields sharing a value would make that switch fail to compile with a
   * duplicate label.
   */
  public static final class style {
    /**
     * Lowest value in this holder. Each later field is this value plus its position, so the n-th
     * field from here, counting this one as zero, equals 3590 + n.
     */
    public static final int AlertDialog_AppCompat=3590;
    public static final int AlertDialog_AppCompat_Light=3591;
    public static final int Animation_AppCompat_Dialog=3592;
    public static final int Animation_AppCompat_DropDownUp=3593;
    public static final int Animation_AppCompat_Tooltip=3594;
    public static final int Animation_Design_BottomSheetDialog=3595;
    /**
     * Worked example of the per-line step: AppTheme is sixth after AlertDialog_AppCompat, and 3590
     * + 6 gives the 3596 seen here. AppTheme_Transparent follows at 3597.
     */
    public static final int AppTheme=3596;
    public static final int AppTheme_Transparent=3597;
    public static final int Base_AlertDialog_AppCompat=3598;
    public static final int Base_AlertDialog_AppCompat_Light=3599;
    public static final int Base_Animation_AppCompat_Dialog=3600;
    public static final int Base_Animation_AppCompat_DropDownUp=3601;
    public static final int Base_Animation_AppCompat_Tooltip=3602;
    public static final int Base_CardView=3603;
    public static final int Base_DialogWindowTitleBackground_AppCompat=3604;
    public static final int Base_DialogWindowTitle_AppCompat=3605;
    /**
     * Base_TextAppearance_AppCompat opens a long run of names sharing that prefix, running to
     * 3653. The values keep climbing by one throughout, so grouping by prefix does not reset the
     * count.
     */
    public static final int Base_TextAppearance_AppCompat=3606;
    public static final int Base_TextAppearance_AppCompat_Body1=3607;
    public static final int Base_TextAppearance_AppCompat_Body2=3608;
    public static final int Base_TextAppearance_AppCompat_Button=3609;
    public static final int Base_TextAppearance_AppCompat_Caption=3610;
    public static final int Base_TextAppearance_AppCompat_Display1=3611;
    public static final int Base_TextAppearance_AppCompat_Display2=3612;
    public static final int Base_TextAppearance_AppCompat_Display3=3613;
    public static final int Base_TextAppearance_AppCompat_Display4=3614;
    public static final int Base_TextAppearance_AppCompat_Headline=3615;
    public static final int Base_TextAppearance_AppCompat_Inverse=3616;
    public static final int Base_TextAppearance_AppCompat_Large=3617;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=3618;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3619;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3620;
    public static final int Base_TextAppearance_AppCompat_Medium=3621;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=3622;
    public static final int Base_TextAppearance_AppCompat_Menu=3623;
    public static final int Base_TextAppearance_AppCompat_SearchResult=3624;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=3625;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=3626;
    public static final int Base_TextAppearance_AppCompat_Small=3627;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=3628;
    public static final int Base_TextAppearance_AppCompat_Subhead=3629;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=3630;
    public static final int Base_TextAppearance_AppCompat_Title=3631;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=3632;
    public static final int Base_TextAppearance_AppCompat_Tooltip=3633;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=3634;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3635;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3636;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=3637;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3638;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3639;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=3640;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=3641;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3642;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=3643;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=3644;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=3645;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=3646;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=3647;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=3648;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=3649;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3650;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3651;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3652;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=3653;
    /**
     * The ThemeOverlay names start here at 3654 and stop at 3662, nine entries, before the
     * Base_Theme names resume at 3663. The listing order decides each number, not the prefix
     * alone.
     */
    public static final int Base_ThemeOverlay_AppCompat=3654;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=3655;
    public static final int Base_ThemeOverlay_AppCompat_Dark=3656;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=3657;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=3658;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=3659;
    public static final int Base_ThemeOverlay_AppCompat_Light=3660;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=3661;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=3662;
    /**
     * Trace for a mid-list entry: Base_Theme_AppCompat sits 73 places after the first field, and
     * 3590 + 73 = 3663, the value assigned.
     */
    public static final int Base_Theme_AppCompat=3663;
    public static final int Base_Theme_AppCompat_CompactMenu=3664;
    public static final int Base_Theme_AppCompat_Dialog=3665;
    public static final int Base_Theme_AppCompat_DialogWhenLarge=3666;
    public static final int Base_Theme_AppCompat_Dialog_Alert=3667;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=3668;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=3669;
    public static final int Base_Theme_AppCompat_Light=3670;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=3671;
    public static final int Base_Theme_AppCompat_Light_Dialog=3672;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=3673;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=3674;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=3675;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=3676;
    /**
     * MaterialComponents entries from 3677 to 3693 follow straight after the AppCompat Light
     * variants with no gap. A reader cannot tell from the value alone which family a style belongs
     * to; only the field name separates them.
     */
    public static final int Base_Theme_MaterialComponents=3677;
    public static final int Base_Theme_MaterialComponents_Bridge=3678;
    public static final int Base_Theme_MaterialComponents_CompactMenu=3679;
    public static final int Base_Theme_MaterialComponents_Dialog=3680;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=3681;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=3682;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=3683;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=3684;
    public static final int Base_Theme_MaterialComponents_Light=3685;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=3686;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=3687;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3688;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=3689;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=3690;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=3691;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=3692;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=3693;
    public static final int Base_Theme_NoActionBar=3694;
    /**
     * From here the names carry a V segment followed by digits. Those digits are part of the
     * identifier only and have no link to the value, which simply continues the count at 3695.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=3695;
    public static final int Base_V11_Theme_AppCompat_Dialog=3696;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog=3697;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=3698;
    public static final int Base_V12_Widget_AppCompat_EditText=3699;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=3700;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=3701;
    public static final int Base_V14_Theme_MaterialComponents=3702;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=3703;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=3704;
    public static final int Base_V14_Theme_MaterialComponents_Light=3705;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=3706;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3707;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=3708;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3709;
    public static final int Base_V21_Theme_AppCompat=3710;
    public static final int Base_V21_Theme_AppCompat_Dialog=3711;
    public static final int Base_V21_Theme_AppCompat_Light=3712;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=3713;
    public static final int Base_V22_Theme_AppCompat=3714;
    public static final int Base_V22_Theme_AppCompat_Light=3715;
    public static final int Base_V23_Theme_AppCompat=3716;
    public static final int Base_V23_Theme_AppCompat_Light=3717;
    public static final int Base_V26_Theme_AppCompat=3718;
    public static final int Base_V26_Theme_AppCompat_Light=3719;
    public static final int Base_V26_Widget_AppCompat_Toolbar=3720;
    public static final int Base_V28_Theme_AppCompat=3721;
    public static final int Base_V28_Theme_AppCompat_Light=3722;
    /**
     * Highest value in this holder, 3723, closes the run. A field added after it would take 3724
     * to keep the one-step pattern, and that number stays clear of the styleable range, which
     * starts at 5165.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=3723;
  }

  /**
   * Holds styleable identifiers in one run from 5165 to 5355, which is 191 values for the 191
   * fields listed, computed as 5355 − 5165 + 1. This range lies entirely above the style range, so
   * the same integer never names both a style and a styleable entry. A single switch may therefore
   * mix fields from both holders without a duplicate label.
   */
  public static final class styleable {
    /**
     * Lowest value here. As in the style holder, each following field adds one, so
     * TabItem_android_icon right below is 5166.
     */
    public static final int SwitchCompat_trackTintMode=5165;
    public static final int TabItem_android_icon=5166;
    public static final int TabItem_android_layout=5167;
    public static final int TabItem_android_text=5168;
    /**
     * TabLayout attributes fill 5169 through 5193, twenty-five consecutive numbers, one per field
     * with that prefix.
     */
    public static final int TabLayout_tabBackground=5169;
    public static final int TabLayout_tabContentStart=5170;
    public static final int TabLayout_tabGravity=5171;
    public static final int TabLayout_tabIconTint=5172;
    public static final int TabLayout_tabIconTintMode=5173;
    public static final int TabLayout_tabIndicator=5174;
    public static final int TabLayout_tabIndicatorAnimationDuration=5175;
    public static final int TabLayout_tabIndicatorColor=5176;
    public static final int TabLayout_tabIndicatorFullWidth=5177;
    public static final int TabLayout_tabIndicatorGravity=5178;
    public static final int TabLayout_tabIndicatorHeight=5179;
    public static final int TabLayout_tabInlineLabel=5180;
    public static final int TabLayout_tabMaxWidth=5181;
    public static final int TabLayout_tabMinWidth=5182;
    public static final int TabLayout_tabMode=5183;
    public static final int TabLayout_tabPadding=5184;
    public static final int TabLayout_tabPaddingBottom=5185;
    public static final int TabLayout_tabPaddingEnd=5186;
    public static final int TabLayout_tabPaddingStart=5187;
    public static final int TabLayout_tabPaddingTop=5188;
    public static final int TabLayout_tabRippleColor=5189;
    public static final int TabLayout_tabSelectedTextColor=5190;
    public static final int TabLayout_tabTextAppearance=5191;
    public static final int TabLayout_tabTextColor=5192;
    public static final int TabLayout_tabUnboundedRipple=5193;
    /**
     * Values are assigned per line regardless of the owning prefix, so the change from TabLayout
     * to TagFlowLayout simply goes on from 5193 to 5194.
     */
    public static final int TagFlowLayout_max_select=5194;
    public static final int TagFlowLayout_tag_gravity=5195;
    /**
     * TextAppearance fields mix names with and without an android segment, and both kinds share
     * the same numbering. The android ones here run from 5196 to 5207, and the rest run from 5208
     * to 5211.
     */
    public static final int TextAppearance_android_fontFamily=5196;
    public static final int TextAppearance_android_shadowColor=5197;
    public static final int TextAppearance_android_shadowDx=5198;
    public static final int TextAppearance_android_shadowDy=5199;
    public static final int TextAppearance_android_shadowRadius=5200;
    public static final int TextAppearance_android_textColor=5201;
    public static final int TextAppearance_android_textColorHint=5202;
    public static final int TextAppearance_android_textColorLink=5203;
    public static final int TextAppearance_android_textFontWeight=5204;
    public static final int TextAppearance_android_textSize=5205;
    public static final int TextAppearance_android_textStyle=5206;
    public static final int TextAppearance_android_typeface=5207;
    public static final int TextAppearance_fontFamily=5208;
    public static final int TextAppearance_fontVariationSettings=5209;
    public static final int TextAppearance_textAllCaps=5210;
    public static final int TextAppearance_textLocale=5211;
    /**
     * TextInputLayout entries span 5212 to 5239, twenty-eight fields. A field inserted among them
     * while keeping the one-step pattern would shift every later value up by one, including all
     * Toolbar and TopBarView entries further down. Every reader would then need recompiling.
     */
    public static final int TextInputLayout_android_hint=5212;
    public static final int TextInputLayout_android_textColorHint=5213;
    public static final int TextInputLayout_boxBackgroundColor=5214;
    public static final int TextInputLayout_boxBackgroundMode=5215;
    public static final int TextInputLayout_boxCollapsedPaddingTop=5216;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=5217;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=5218;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=5219;
    public static final int TextInputLayout_boxCornerRadiusTopStart=5220;
    public static final int TextInputLayout_boxStrokeColor=5221;
    public static final int TextInputLayout_boxStrokeWidth=5222;
    public static final int TextInputLayout_counterEnabled=5223;
    public static final int TextInputLayout_counterMaxLength=5224;
    public static final int TextInputLayout_counterOverflowTextAppearance=5225;
    public static final int TextInputLayout_counterTextAppearance=5226;
    public static final int TextInputLayout_errorEnabled=5227;
    public static final int TextInputLayout_errorTextAppearance=5228;
    public static final int TextInputLayout_helperText=5229;
    public static final int TextInputLayout_helperTextEnabled=5230;
    public static final int TextInputLayout_helperTextTextAppearance=5231;
    public static final int TextInputLayout_hintAnimationEnabled=5232;
    public static final int TextInputLayout_hintEnabled=5233;
    public static final int TextInputLayout_hintTextAppearance=5234;
    public static final int TextInputLayout_passwordToggleContentDescription=5235;
    public static final int TextInputLayout_passwordToggleDrawable=5236;
    public static final int TextInputLayout_passwordToggleEnabled=5237;
    public static final int TextInputLayout_passwordToggleTint=5238;
    public static final int TextInputLayout_passwordToggleTintMode=5239;
    /**
     * ThemeEnforcement entries, 5240 to 5242, sit between TextInputLayout and TitlePageIndicator.
     * Like all their neighbours, each differs from the previous line by exactly one.
     */
    public static final int ThemeEnforcement_android_textAppearance=5240;
    public static final int ThemeEnforcement_enforceMaterialTheme=5241;
    public static final int ThemeEnforcement_enforceTextAppearance=5242;
    /**
     * TitlePageIndicator entries run from 5243 to 5257. With fifteen fields, 5243 + 14 gives the
     * last value.
     */
    public static final int TitlePageIndicator_android_background=5243;
    public static final int TitlePageIndicator_android_textColor=5244;
    public static final int TitlePageIndicator_android_textSize=5245;
    public static final int TitlePageIndicator_clipPadding=5246;
    public static final int TitlePageIndicator_footerColor=5247;
    public static final int TitlePageIndicator_footerIndicatorHeight=5248;
    public static final int TitlePageIndicator_footerIndicatorStyle=5249;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding=5250;
    public static final int TitlePageIndicator_footerLineHeight=5251;
    public static final int TitlePageIndicator_footerPadding=5252;
    public static final int TitlePageIndicator_linePosition=5253;
    public static final int TitlePageIndicator_selectedBold=5254;
    public static final int TitlePageIndicator_selectedColor=5255;
    public static final int TitlePageIndicator_titlePadding=5256;
    public static final int TitlePageIndicator_topPadding=5257;
    /**
     * Toolbar entries cover 5258 to 5287, thirty fields. As with every constant here, a case label
     * using one of them compares against the literal number, not against this field at run time.
     */
    public static final int Toolbar_android_gravity=5258;
    public static final int Toolbar_android_minHeight=5259;
    public static final int Toolbar_buttonGravity=5260;
    public static final int Toolbar_collapseContentDescription=5261;
    public static final int Toolbar_collapseIcon=5262;
    public static final int Toolbar_contentInsetEnd=5263;
    public static final int Toolbar_contentInsetEndWithActions=5264;
    public static final int Toolbar_contentInsetLeft=5265;
    public static final int Toolbar_contentInsetRight=5266;
    public static final int Toolbar_contentInsetStart=5267;
    public static final int Toolbar_contentInsetStartWithNavigation=5268;
    public static final int Toolbar_logo=5269;
    public static final int Toolbar_logoDescription=5270;
    public static final int Toolbar_maxButtonHeight=5271;
    public static final int Toolbar_menu=5272;
    public static final int Toolbar_navigationContentDescription=5273;
    public static final int Toolbar_navigationIcon=5274;
    public static final int Toolbar_popupTheme=5275;
    public static final int Toolbar_subtitle=5276;
    public static final int Toolbar_subtitleTextAppearance=5277;
    public static final int Toolbar_subtitleTextColor=5278;
    public static final int Toolbar_title=5279;
    public static final int Toolbar_titleMargin=5280;
    public static final int Toolbar_titleMarginBottom=5281;
    public static final int Toolbar_titleMarginEnd=5282;
    public static final int Toolbar_titleMarginStart=5283;
    public static final int Toolbar_titleMarginTop=5284;
    public static final int Toolbar_titleMargins=5285;
    public static final int Toolbar_titleTextAppearance=5286;
    public static final int Toolbar_titleTextColor=5287;
    /**
     * TopBarView holds the longest single-prefix run in this holder, thirty-two fields from 5288
     * to 5319.
     */
    public static final int TopBarView_bottomLineColor=5288;
    public static final int TopBarView_bottomShadowHeight=5289;
    public static final int TopBarView_centerCustomView=5290;
    public static final int TopBarView_centerSearchBg=5291;
    public static final int TopBarView_centerSearchEditable=5292;
    public static final int TopBarView_centerSearchRightType=5293;
    public static final int TopBarView_centerSubText=5294;
    public static final int TopBarView_centerSubTextColor=5295;
    public static final int TopBarView_centerSubTextSize=5296;
    public static final int TopBarView_centerText=5297;
    public static final int TopBarView_centerTextColor=5298;
    public static final int TopBarView_centerTextSize=5299;
    public static final int TopBarView_centerType=5300;
    public static final int TopBarView_fillStatusBar=5301;
    public static final int TopBarView_leftCustomView=5302;
    public static final int TopBarView_leftDrawable=5303;
    public static final int TopBarView_leftDrawablePadding=5304;
    public static final int TopBarView_leftImageResource=5305;
    public static final int TopBarView_leftText=5306;
    public static final int TopBarView_leftTextColor=5307;
    public static final int TopBarView_leftTextSize=5308;
    public static final int TopBarView_leftType=5309;
    public static final int TopBarView_rightCustomView=5310;
    public static final int TopBarView_rightImageResource=5311;
    public static final int TopBarView_rightText=5312;
    public static final int TopBarView_rightTextColor=5313;
    public static final int TopBarView_rightTextSize=5314;
    public static final int TopBarView_rightType=5315;
    public static final int TopBarView_showBottomLine=5316;
    public static final int TopBarView_statusBarColor=5317;
    public static final int TopBarView_titleBarColor=5318;
    public static final int TopBarView_titleBarHeight=5319;
    /**
     * TwoLevelHeader names use an srl segment as they stand. Their six values, 5320 to 5325,
     * continue the shared count.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=5320;
    public static final int TwoLevelHeader_srlEnableTwoLevel=5321;
    public static final int TwoLevelHeader_srlFloorDuration=5322;
    public static final int TwoLevelHeader_srlFloorRage=5323;
    public static final int TwoLevelHeader_srlMaxRage=5324;
    public static final int TwoLevelHeader_srlRefreshRage=5325;
    /**
     * View, ViewBackgroundHelper, ViewPagerIndicator and ViewStubCompat entries follow one another
     * from 5326 to 5339 without a gap, even though their prefixes differ.
     */
    public static final int View_android_focusable=5326;
    public static final int View_android_theme=5327;
    public static final int View_paddingEnd=5328;
    public static final int View_paddingStart=5329;
    public static final int View_theme=5330;
    public static final int ViewBackgroundHelper_android_background=5331;
    public static final int ViewBackgroundHelper_backgroundTint=5332;
    public static final int ViewBackgroundHelper_backgroundTintMode=5333;
    public static final int ViewPagerIndicator_indicatorSelectDrawable=5334;
    public static final int ViewPagerIndicator_indicatorSelectTextColor=5335;
    public static final int ViewPagerIndicator_indicatorUnselectTextColor=5336;
    public static final int ViewStubCompat_android_id=5337;
    public static final int ViewStubCompat_android_inflatedId=5338;
    public static final int ViewStubCompat_android_layout=5339;
    /**
     * The ucrop names begin with a lowercase letter, unlike the rest, but they take the next
     * numbers in the same sequence, starting at 5340.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=5340;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=5341;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=5342;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=5343;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=5344;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=5345;
    public static final int ucrop_UCropView_ucrop_dimmed_color=5346;
    public static final int ucrop_UCropView_ucrop_frame_color=5347;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=5348;
    public static final int ucrop_UCropView_ucrop_grid_color=5349;
    public static final int ucrop_UCropView_ucrop_grid_column_count=5350;
    public static final int ucrop_UCropView_ucrop_grid_row_count=5351;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=5352;
    public static final int ucrop_UCropView_ucrop_show_frame=5353;
    public static final int ucrop_UCropView_ucrop_show_grid=5354;
    /**
     * Highest value in this holder. Counting from 5165 with one step per field, this is the 191st
     * entry, since 5165 + 190 = 5355.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=5355;
  }
}
