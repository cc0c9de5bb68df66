/*
 * Defines named integer constants grouped by kind into three nested holder classes: animations,
 * arrays and attributes. The classes hold no state and no methods, so callers only read fields
 * such as R2.anim.fade_in. Each field is a compile-time constant, so any class that uses one has
 * the number copied into it when compiled, and changing a value here only reaches code that is
 * recompiled. Across all three groups every value is distinct. Within each group the names are in
 * ascending character order and the numbers rise by one in that same order.
 */
package com.baijiayun.player;

/**
 * The class is final and has only nested classes, so it serves purely as a namespace. Because
 * every field is a constant expression, the values can appear in switch case labels and annotation
 * arguments, where a non-constant field would fail to compile.
 */
public final class R2 {

  /**
   * Holds 116 animation constants numbered 1 through 116 with no gaps. The numbering follows the
   * listing order, so the count of entries equals the last value.
   */
  public static final class anim {

    /**
     * Numbering starts at 1 rather than 0 and increases by one per line. For example, abc_fade_out
     * is 2 and abc_tooltip_exit is 12. A new name inserted between existing ones while keeping
     * both the name order and the step of one would shift every later value in this group and the
     * groups after it.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int accelerate_cubic = 13;
    public static final int accelerate_quart = 14;
    public static final int accelerate_quint = 15;
    public static final int activity_close_enter = 16;
    public static final int activity_close_exit = 17;
    public static final int activity_open_enter = 18;
    public static final int activity_open_exit = 19;
    public static final int alpha_to_one = 20;
    public static final int alpha_to_zero = 21;
    public static final int anim_dismiss = 22;
    public static final int anim_show = 23;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 24;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 25;
    public static final int btn_checkbox_to_checked_icon_null_animation = 26;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 27;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 28;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 29;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 30;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 31;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 32;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 33;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 34;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 35;
    public static final int decelerate_cubic = 36;
    public static final int decelerate_quart = 37;
    public static final int decelerate_quint = 38;
    public static final int design_bottom_sheet_slide_in = 39;
    public static final int design_bottom_sheet_slide_out = 40;
    public static final int design_fab_in = 41;
    public static final int design_fab_out = 42;
    public static final int design_snackbar_in = 43;
    public static final int design_snackbar_out = 44;
    public static final int dialog_enter_from_bottom = 45;
    public static final int dialog_enter_from_right = 46;
    public static final int dialog_exit_to_bottom = 47;
    public static final int dialog_exit_to_right = 48;
    public static final int fade_in = 49;
    public static final int fade_in_fast = 50;
    public static final int fade_in_medium = 51;
    public static final int fade_out = 52;
    public static final int fade_out_fast = 53;
    public static final int fade_out_medium = 54;
    public static final int fade_out_slow = 55;
    public static final int fragment_close_enter = 56;
    public static final int fragment_close_exit = 57;
    public static final int fragment_close_exit_reverse = 58;
    public static final int fragment_fade_enter = 59;
    public static final int fragment_fade_exit = 60;
    public static final int fragment_fast_out_extra_slow_in = 61;
    public static final int fragment_open_enter = 62;
    public static final int fragment_open_enter_reverse = 63;
    public static final int fragment_open_exit = 64;
    /**
     * hold sits between the fragment_ and modal_ names because the list is sorted by character
     * code, and its value 65 is one more than fragment_open_exit at 64.
     */
    public static final int hold = 65;
    public static final int modal_activity_close_enter = 66;
    public static final int modal_activity_close_exit = 67;
    public static final int modal_activity_open_enter = 68;
    public static final int modal_activity_open_exit = 69;
    /**
     * no_anim (70) and none (71) are separate constants with separate values. Code that tests
     * against one of them will not match the other.
     */
    public static final int no_anim = 70;
    public static final int none = 71;
    public static final int picture_anim_album_dismiss = 72;
    public static final int picture_anim_album_show = 73;
    public static final int picture_anim_anticipate_interpolator = 74;
    public static final int picture_anim_down_out = 75;
    public static final int picture_anim_enter = 76;
    public static final int picture_anim_exit = 77;
    public static final int picture_anim_fade_in = 78;
    public static final int picture_anim_fade_out = 79;
    public static final int picture_anim_modal_in = 80;
    public static final int picture_anim_modal_out = 81;
    public static final int picture_anim_overshoot_interpolator = 82;
    public static final int picture_anim_up_in = 83;
    public static final int popup_flyout_hide = 84;
    public static final int popup_flyout_show = 85;
    public static final int slide_down = 86;
    public static final int slide_in_right = 87;
    public static final int slide_left_in = 88;
    public static final int slide_left_out = 89;
    public static final int slide_left_to_left = 90;
    public static final int slide_left_to_left_in = 91;
    public static final int slide_left_to_right = 92;
    public static final int slide_out_right = 93;
    public static final int slide_right_in = 94;
    public static final int slide_right_out = 95;
    public static final int slide_right_to_left = 96;
    public static final int slide_up = 97;
    public static final int splash_out = 98;
    public static final int top_in = 99;
    public static final int top_out = 100;
    public static final int ucrop_anim_fade_in = 101;
    public static final int ucrop_close = 102;
    public static final int ucrop_item_animation_fall_down = 103;
    public static final int ucrop_layout_animation_fall_down = 104;
    public static final int ucrop_loader_circle_path = 105;
    public static final int ucrop_loader_circle_scale = 106;
    public static final int view_blink = 107;
    public static final int view_bounce = 108;
    public static final int view_fade_in = 109;
    public static final int view_fade_out = 110;
    public static final int view_move = 111;
    public static final int view_rotate = 112;
    public static final int view_slide_down = 113;
    public static final int view_slide_up = 114;
    public static final int view_zoom_in = 115;
    /**
     * This is the last animation value, 116. The array group therefore starts at 117, so a value
     * taken from either group can't be confused with one from the other.
     */
    public static final int view_zoom_out = 116;
  }

  /**
   * Holds nine constants numbered 117 through 125, continuing directly from the animation group.
   * The names are again sorted, so lunar_first_of_month precedes lunar_str, and solar_term
   * precedes special_festivals.
   */
  public static final class array {

    /**
     * The value 117 is 116 + 1, following on from view_zoom_out in the animation group.
     */
    public static final int lunar_first_of_month = 117;
    public static final int lunar_str = 118;
    public static final int main_chinese_week_string_array = 119;
    public static final int month_string_array = 120;
    public static final int solar_festival = 121;
    public static final int solar_term = 122;
    public static final int special_festivals = 123;
    public static final int tradition_festival = 124;
    /**
     * 125 is the highest value before the attribute group, which begins at 901. Nothing between
     * 126 and 900 is used by any group here.
     */
    public static final int week_string_array = 125;
  }


  /**
   * Holds 83 attribute constants numbered 901 through 983, that is 983 − 901 + 1 entries. Starting
   * at 901 keeps them apart from the values below 126 used by the other two groups. Within the
   * group the order is by character code, so uppercase letters sort before the underscore and
   * lowercase letters sort after it.
   */
  public static final class attr {

    /**
     * 901 is the first attribute value. Each following name is one higher, so tickMark at 903 is
     * two steps after thumbTint.
     */
    public static final int thumbTint = 901;
    public static final int thumbTintMode = 902;
    public static final int tickMark = 903;
    public static final int tickMarkTint = 904;
    public static final int tickMarkTintMode = 905;
    public static final int tileBackgroundColor = 906;
    public static final int tint = 907;
    public static final int tintMode = 908;
    /**
     * title (909) comes before every longer name that begins with it, such as titleBarColor at
     * 910.
     */
    public static final int title = 909;
    public static final int titleBarColor = 910;
    public static final int titleBarHeight = 911;
    public static final int titleEnabled = 912;
    public static final int titleMargin = 913;
    public static final int titleMarginBottom = 914;
    public static final int titleMarginEnd = 915;
    public static final int titleMarginStart = 916;
    public static final int titleMarginTop = 917;
    public static final int titleMargins = 918;
    public static final int titlePadding = 919;
    public static final int titleTextAppearance = 920;
    public static final int titleTextColor = 921;
    /**
     * titleTextStyle (922) sorts before title_background (923) because the uppercase T has a lower
     * character code than the underscore.
     */
    public static final int titleTextStyle = 922;
    public static final int title_background = 923;
    public static final int title_height = 924;
    public static final int title_textcolor = 925;
    public static final int title_textsize = 926;
    public static final int toolbarId = 927;
    public static final int toolbarNavigationButtonStyle = 928;
    public static final int toolbarStyle = 929;
    public static final int tooltipForegroundColor = 930;
    public static final int tooltipFrameBackground = 931;
    public static final int tooltipText = 932;
    /**
     * topPadding (933) follows tooltipText (932) because "too" sorts before "top". The sorting
     * compares whole names character by character rather than by word.
     */
    public static final int topPadding = 933;
    public static final int track = 934;
    public static final int trackTint = 935;
    public static final int trackTintMode = 936;
    public static final int ttcIndex = 937;
    public static final int ucrop_artv_ratio_title = 938;
    public static final int ucrop_artv_ratio_x = 939;
    public static final int ucrop_artv_ratio_y = 940;
    public static final int ucrop_aspect_ratio_x = 941;
    public static final int ucrop_aspect_ratio_y = 942;
    public static final int ucrop_circle_dimmed_layer = 943;
    public static final int ucrop_dimmed_color = 944;
    public static final int ucrop_frame_color = 945;
    public static final int ucrop_frame_stroke_size = 946;
    public static final int ucrop_grid_color = 947;
    public static final int ucrop_grid_column_count = 948;
    public static final int ucrop_grid_row_count = 949;
    public static final int ucrop_grid_stroke_size = 950;
    public static final int ucrop_show_frame = 951;
    public static final int ucrop_show_grid = 952;
    public static final int ucrop_show_oval_crop_frame = 953;
    /**
     * useCompatPadding (954) comes after every ucrop_ entry because the second letter "s" sorts
     * after "c".
     */
    public static final int useCompatPadding = 954;
    public static final int viewInflaterClass = 955;
    public static final int voiceIcon = 956;
    public static final int week_background = 957;
    public static final int week_bar_height = 958;
    public static final int week_bar_view = 959;
    public static final int week_line_background = 960;
    public static final int week_start_with = 961;
    public static final int week_text_color = 962;
    public static final int week_text_size = 963;
    /**
     * week_view (964) sorts before week_view_scrollable (965) because a name that is a prefix of
     * another always comes first.
     */
    public static final int week_view = 964;
    public static final int week_view_scrollable = 965;
    public static final int windowActionBar = 966;
    public static final int windowActionBarOverlay = 967;
    public static final int windowActionModeOverlay = 968;
    public static final int windowFixedHeightMajor = 969;
    public static final int windowFixedHeightMinor = 970;
    public static final int windowFixedWidthMajor = 971;
    public static final int windowFixedWidthMinor = 972;
    public static final int windowMinWidthMajor = 973;
    public static final int windowMinWidthMinor = 974;
    public static final int windowNoTitle = 975;
    public static final int year_view_background = 976;
    public static final int year_view_day_text_color = 977;
    public static final int year_view_day_text_size = 978;
    public static final int year_view_month_text_color = 979;
    public static final int year_view_month_text_size = 980;
    public static final int year_view_scheme_color = 981;
    public static final int year_view_scrollable = 982;
    /**
     * zoomEnabled is the last attribute at 983. A new attribute placed after it in sorted order
     * would take 984, which collides with no value in any group.
     */
    public static final int zoomEnabled = 983;
  }
}
