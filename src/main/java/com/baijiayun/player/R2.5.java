/*
 * Holds two groups of int constants, nested in color and dimen, which other code reads as
 * R2.color.NAME or R2.dimen.NAME; there are no methods, no mutable state and no call order to
 * respect. Every field is public static final and set from an integer literal, so each is a
 * compile-time constant that javac copies into every class that names it, and each can serve as an
 * annotation argument or a switch case label. The colour values run from 994 to 1134 and the dimen
 * values from 1794 to 2068, each rising by one per field, so no two fields in the file share a
 * value.
 */
package com.baijiayun.player;

/**
 * Being final, R2 cannot be extended, and it declares no fields or constructor of its own, so an
 * instance would hold nothing; all access goes through the static nested classes below.
 */
public final class R2 {
    /**
     * 141 constants, 994 through 1134: the 140 Color_ fields in name order, from Color_AliceBlue
     * at 994 to Color_YellowGreen at 1133, followed by DM1 at 1134.
     */
    public static final class color {
        /**
         * Each value here is 994 plus the field's zero-based position in the list; Color_Black,
         * the eighth field, is 994 + 7 = 1001, and Color_Red, the 114th, is 994 + 113 = 1107.
         */
        public static final int Color_AliceBlue = 994;

        public static final int Color_AntiqueWhite = 995;

        public static final int Color_Aqua = 996;

        public static final int Color_Aquamarine = 997;

        public static final int Color_Azure = 998;

        public static final int Color_Beige = 999;

        public static final int Color_Bisque = 1000;

        public static final int Color_Black = 1001;

        public static final int Color_BlanchedAlmond = 1002;

        public static final int Color_Blue = 1003;

        public static final int Color_BlueViolet = 1004;

        public static final int Color_Brown = 1005;

        public static final int Color_BurlyWood = 1006;

        public static final int Color_CadetBlue = 1007;

        public static final int Color_Chartreuse = 1008;

        public static final int Color_Chocolate = 1009;

        public static final int Color_Coral = 1010;

        public static final int Color_CornflowerBlue = 1011;

        public static final int Color_Cornsilk = 1012;

        public static final int Color_Crimson = 1013;

        /**
         * Each name has its own value, even for pairs such as Color_Aqua at 996 and Color_Cyan at
         * 1014, or Color_Fuchsia at 1039 and Color_Magenta at 1073. Comparing two of these ints
         * therefore only tells which field was named.
         */
        public static final int Color_Cyan = 1014;

        public static final int Color_DarkBlue = 1015;

        public static final int Color_DarkCyan = 1016;

        public static final int Color_DarkGoldenrod = 1017;

        public static final int Color_DarkGray = 1018;

        public static final int Color_DarkGreen = 1019;

        public static final int Color_DarkKhaki = 1020;

        public static final int Color_DarkMagenta = 1021;

        public static final int Color_DarkOliveGreen = 1022;

        public static final int Color_DarkOrange = 1023;

        public static final int Color_DarkOrchid = 1024;

        public static final int Color_DarkRed = 1025;

        public static final int Color_DarkSalmon = 1026;

        public static final int Color_DarkSeaGreen = 1027;

        public static final int Color_DarkSlateBlue = 1028;

        public static final int Color_DarkSlateGray = 1029;

        public static final int Color_DarkTurquoise = 1030;

        public static final int Color_DarkViolet = 1031;

        public static final int Color_DeepPink = 1032;

        public static final int Color_DeepSkyBlue = 1033;

        public static final int Color_DimGray = 1034;

        public static final int Color_DodgerBlue = 1035;

        public static final int Color_FireBrick = 1036;

        public static final int Color_FloralWhite = 1037;

        public static final int Color_ForestGreen = 1038;

        public static final int Color_Fuchsia = 1039;

        public static final int Color_Gainsboro = 1040;

        public static final int Color_GhostWhite = 1041;

        public static final int Color_Gold = 1042;

        public static final int Color_Goldenrod = 1043;

        public static final int Color_Gray = 1044;

        public static final int Color_Green = 1045;

        public static final int Color_GreenYellow = 1046;

        public static final int Color_Honeydew = 1047;

        public static final int Color_HotPink = 1048;

        public static final int Color_IndianRed = 1049;

        public static final int Color_Indigo = 1050;

        public static final int Color_Ivory = 1051;

        public static final int Color_Khaki = 1052;

        public static final int Color_Lavender = 1053;

        public static final int Color_LavenderBlush = 1054;

        public static final int Color_LawnGreen = 1055;

        public static final int Color_LemonChiffon = 1056;

        public static final int Color_LightBlue = 1057;

        public static final int Color_LightCoral = 1058;

        public static final int Color_LightCyan = 1059;

        public static final int Color_LightGoldenrodYellow = 1060;

        public static final int Color_LightGreen = 1061;

        /**
         * The spellings are mixed: Color_DarkGray, Color_DimGray, Color_Gray and
         * Color_LightSlateGray use Gray, while Color_LightGrey at 1062 uses Grey. Code that builds
         * a field name from text, for example by reflection, must match each spelling exactly.
         */
        public static final int Color_LightGrey = 1062;

        public static final int Color_LightPink = 1063;

        public static final int Color_LightSalmon = 1064;

        public static final int Color_LightSeaGreen = 1065;

        public static final int Color_LightSkyBlue = 1066;

        public static final int Color_LightSlateGray = 1067;

        public static final int Color_LightSteelBlue = 1068;

        public static final int Color_LightYellow = 1069;

        public static final int Color_Lime = 1070;

        public static final int Color_LimeGreen = 1071;

        public static final int Color_Linen = 1072;

        public static final int Color_Magenta = 1073;

        public static final int Color_Maroon = 1074;

        public static final int Color_MediumAquamarine = 1075;

        public static final int Color_MediumBlue = 1076;

        public static final int Color_MediumOrchid = 1077;

        public static final int Color_MediumPurple = 1078;

        public static final int Color_MediumSeaGreen = 1079;

        public static final int Color_MediumSlateBlue = 1080;

        public static final int Color_MediumSpringGreen = 1081;

        public static final int Color_MediumTurquoise = 1082;

        public static final int Color_MediumVioletRed = 1083;

        public static final int Color_MidnightBlue = 1084;

        public static final int Color_MintCream = 1085;

        public static final int Color_MistyRose = 1086;

        public static final int Color_Moccasin = 1087;

        public static final int Color_NavajoWhite = 1088;

        public static final int Color_Navy = 1089;

        public static final int Color_OldLace = 1090;

        public static final int Color_Olive = 1091;

        public static final int Color_OliveDrab = 1092;

        public static final int Color_Orange = 1093;

        public static final int Color_OrangeRed = 1094;

        public static final int Color_Orchid = 1095;

        public static final int Color_PaleGoldenrod = 1096;

        public static final int Color_PaleGreen = 1097;

        public static final int Color_PaleTurquoise = 1098;

        public static final int Color_PaleVioletRed = 1099;

        public static final int Color_PapayaWhip = 1100;

        public static final int Color_PeachPuff = 1101;

        public static final int Color_Peru = 1102;

        public static final int Color_Pink = 1103;

        public static final int Color_Plum = 1104;

        public static final int Color_PowderBlue = 1105;

        public static final int Color_Purple = 1106;

        /**
         * Because these are constant variables, a class that uses Color_Red holds the literal 1107
         * in its own bytecode. If a value here changes and that class is not recompiled, it keeps
         * the old number.
         */
        public static final int Color_Red = 1107;

        public static final int Color_RosyBrown = 1108;

        public static final int Color_RoyalBlue = 1109;

        public static final int Color_SaddleBrown = 1110;

        public static final int Color_Salmon = 1111;

        public static final int Color_SandyBrown = 1112;

        public static final int Color_SeaGreen = 1113;

        public static final int Color_Seashell = 1114;

        public static final int Color_Sienna = 1115;

        public static final int Color_Silver = 1116;

        public static final int Color_SkyBlue = 1117;

        public static final int Color_SlateBlue = 1118;

        public static final int Color_SlateGray = 1119;

        public static final int Color_Snow = 1120;

        public static final int Color_SpringGreen = 1121;

        public static final int Color_SteelBlue = 1122;

        public static final int Color_Tan = 1123;

        public static final int Color_Teal = 1124;

        public static final int Color_Thistle = 1125;

        public static final int Color_Tomato = 1126;

        public static final int Color_Turquoise = 1127;

        public static final int Color_Violet = 1128;

        public static final int Color_Wheat = 1129;

        public static final int Color_White = 1130;

        public static final int Color_WhiteSmoke = 1131;

        public static final int Color_Yellow = 1132;

        public static final int Color_YellowGreen = 1133;

        /**
         * DM1 is the only field in this group without the Color_ prefix and the only one placed
         * outside name order. It comes after Color_YellowGreen and continues the same step of one,
         * ending the colour range at 1134.
         */
        public static final int DM1 = 1134;
    }

    /**
     * 275 constants, 1794 through 2068, one apart and sorted by character code, from
     * abc_action_bar_content_inset_material to ucrop_width_middle_wheel_progress_line. Since 1794
     * is above the last colour value, 1134, a dimen constant never equals a color constant, so
     * both groups can share one switch or map keyed by int without clashing.
     */
    public static final class dimen {
        /**
         * The abc_ run covers 1794 to 1874, 81 fields; any field's value is 1794 plus its
         * zero-based position, so abc_switch_padding, the 63rd field, is 1794 + 62 = 1856.
         */
        public static final int abc_action_bar_content_inset_material = 1794;
        public static final int abc_action_bar_content_inset_with_nav = 1795;
        public static final int abc_action_bar_default_height_material = 1796;
        public static final int abc_action_bar_default_padding_end_material = 1797;
        public static final int abc_action_bar_default_padding_start_material = 1798;
        public static final int abc_action_bar_elevation_material = 1799;
        public static final int abc_action_bar_icon_vertical_padding_material = 1800;
        public static final int abc_action_bar_overflow_padding_end_material = 1801;
        public static final int abc_action_bar_overflow_padding_start_material = 1802;
        public static final int abc_action_bar_progress_bar_size = 1803;
        public static final int abc_action_bar_stacked_max_height = 1804;
        public static final int abc_action_bar_stacked_tab_max_width = 1805;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1806;
        public static final int abc_action_bar_subtitle_top_margin_material = 1807;
        public static final int abc_action_button_min_height_material = 1808;
        public static final int abc_action_button_min_width_material = 1809;
        public static final int abc_action_button_min_width_overflow_material = 1810;
        public static final int abc_alert_dialog_button_bar_height = 1811;
        public static final int abc_alert_dialog_button_dimen = 1812;
        public static final int abc_button_inset_horizontal_material = 1813;
        public static final int abc_button_inset_vertical_material = 1814;
        public static final int abc_button_padding_horizontal_material = 1815;
        public static final int abc_button_padding_vertical_material = 1816;
        public static final int abc_cascading_menus_min_smallest_width = 1817;
        public static final int abc_config_prefDialogWidth = 1818;
        public static final int abc_control_corner_material = 1819;
        public static final int abc_control_inset_material = 1820;
        public static final int abc_control_padding_material = 1821;
        public static final int abc_dialog_corner_radius_material = 1822;
        public static final int abc_dialog_fixed_height_major = 1823;
        public static final int abc_dialog_fixed_height_minor = 1824;
        public static final int abc_dialog_fixed_width_major = 1825;
        public static final int abc_dialog_fixed_width_minor = 1826;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1827;
        public static final int abc_dialog_list_padding_top_no_title = 1828;
        public static final int abc_dialog_list_padding_vertical_material = 1829;
        public static final int abc_dialog_min_width_major = 1830;
        public static final int abc_dialog_min_width_minor = 1831;
        public static final int abc_dialog_padding_material = 1832;
        public static final int abc_dialog_padding_top_material = 1833;
        public static final int abc_dialog_title_divider_material = 1834;
        /**
         * The abc_-prefixed and unprefixed forms are separate fields with different numbers.
         * abc_disabled_alpha_material_dark is 1835, while disabled_alpha_material_dark further
         * down is 1947.
         */
        public static final int abc_disabled_alpha_material_dark = 1835;
        public static final int abc_disabled_alpha_material_light = 1836;
        public static final int abc_dropdownitem_icon_width = 1837;
        public static final int abc_dropdownitem_text_padding_left = 1838;
        public static final int abc_dropdownitem_text_padding_right = 1839;
        public static final int abc_edit_text_inset_bottom_material = 1840;
        public static final int abc_edit_text_inset_horizontal_material = 1841;
        public static final int abc_edit_text_inset_top_material = 1842;
        public static final int abc_floating_window_z = 1843;
        public static final int abc_list_item_height_large_material = 1844;
        public static final int abc_list_item_height_material = 1845;
        public static final int abc_list_item_height_small_material = 1846;
        public static final int abc_list_item_padding_horizontal_material = 1847;
        public static final int abc_panel_menu_list_width = 1848;
        public static final int abc_progress_bar_height_material = 1849;
        public static final int abc_search_view_preferred_height = 1850;
        public static final int abc_search_view_preferred_width = 1851;
        public static final int abc_search_view_text_min_width = 1852;
        public static final int abc_seekbar_track_background_height_material = 1853;
        public static final int abc_seekbar_track_progress_height_material = 1854;
        public static final int abc_select_dialog_padding_start_material = 1855;
        public static final int abc_switch_padding = 1856;
        public static final int abc_text_size_body_1_material = 1857;
        public static final int abc_text_size_body_2_material = 1858;
        public static final int abc_text_size_button_material = 1859;
        public static final int abc_text_size_caption_material = 1860;
        public static final int abc_text_size_display_1_material = 1861;
        public static final int abc_text_size_display_2_material = 1862;
        public static final int abc_text_size_display_3_material = 1863;
        public static final int abc_text_size_display_4_material = 1864;
        public static final int abc_text_size_headline_material = 1865;
        public static final int abc_text_size_large_material = 1866;
        public static final int abc_text_size_medium_material = 1867;
        public static final int abc_text_size_menu_header_material = 1868;
        public static final int abc_text_size_menu_material = 1869;
        public static final int abc_text_size_small_material = 1870;
        public static final int abc_text_size_subhead_material = 1871;
        public static final int abc_text_size_subtitle_material_toolbar = 1872;
        public static final int abc_text_size_title_material = 1873;
        public static final int abc_text_size_title_material_toolbar = 1874;
        /**
         * The six basic_ fields take 1875 to 1880, directly after the last abc_ value, 1874.
         */
        public static final int basic_book_height_scale = 1875;
        public static final int basic_book_width_scale = 1876;
        public static final int basic_course_height_scale = 1877;
        public static final int basic_course_scale = 1878;
        public static final int basic_topic_scale = 1879;
        public static final int basic_vip_scale = 1880;
        public static final int cardview_compat_inset_shadow = 1881;
        public static final int cardview_default_elevation = 1882;
        public static final int cardview_default_radius = 1883;
        /**
         * The compat_ button fields are distinct from their abc_ counterparts:
         * compat_button_inset_horizontal_material is 1884, while
         * abc_button_inset_horizontal_material is 1813.
         */
        public static final int compat_button_inset_horizontal_material = 1884;
        public static final int compat_button_inset_vertical_material = 1885;
        public static final int compat_button_padding_horizontal_material = 1886;
        public static final int compat_button_padding_vertical_material = 1887;
        public static final int compat_control_corner_material = 1888;
        public static final int compat_notification_large_icon_max_height = 1889;
        public static final int compat_notification_large_icon_max_width = 1890;
        /**
         * The camelCase default fields, 1891 to 1901, fall before design_ because the sort
         * compares character codes, and "defa" precedes "desi".
         */
        public static final int defaultDividerHeight = 1891;
        public static final int defaultMenuCornerRadius = 1892;
        public static final int defaultMenuDropShadowCornerRadius = 1893;
        public static final int defaultMenuDropShadowSize = 1894;
        public static final int defaultMenuLayoutMargin = 1895;
        public static final int defaultMenuTextPaddingLeft = 1896;
        public static final int defaultMenuTextPaddingRight = 1897;
        public static final int defaultMenuTextSize = 1898;
        public static final int defaultProgressBarHeight = 1899;
        public static final int defaultTitleSize = 1900;
        public static final int defaultUrlSize = 1901;
        /**
         * The design_ run spans 1902 to 1946, 45 fields.
         */
        public static final int design_appbar_elevation = 1902;
        public static final int design_bottom_navigation_active_item_max_width = 1903;
        public static final int design_bottom_navigation_active_item_min_width = 1904;
        public static final int design_bottom_navigation_active_text_size = 1905;
        public static final int design_bottom_navigation_elevation = 1906;
        public static final int design_bottom_navigation_height = 1907;
        public static final int design_bottom_navigation_icon_size = 1908;
        public static final int design_bottom_navigation_item_max_width = 1909;
        public static final int design_bottom_navigation_item_min_width = 1910;
        public static final int design_bottom_navigation_margin = 1911;
        public static final int design_bottom_navigation_shadow_height = 1912;
        public static final int design_bottom_navigation_text_size = 1913;
        public static final int design_bottom_sheet_modal_elevation = 1914;
        public static final int design_bottom_sheet_modal_peek_height = 1915;
        public static final int design_bottom_sheet_peek_height_min = 1916;
        public static final int design_fab_border_width = 1917;
        public static final int design_fab_elevation = 1918;
        public static final int design_fab_image_size = 1919;
        public static final int design_fab_size_mini = 1920;
        public static final int design_fab_size_normal = 1921;
        public static final int design_fab_translation_z_hovered_focused = 1922;
        public static final int design_fab_translation_z_pressed = 1923;
        public static final int design_navigation_elevation = 1924;
        public static final int design_navigation_icon_padding = 1925;
        public static final int design_navigation_icon_size = 1926;
        public static final int design_navigation_item_horizontal_padding = 1927;
        public static final int design_navigation_item_icon_padding = 1928;
        public static final int design_navigation_max_width = 1929;
        public static final int design_navigation_padding_bottom = 1930;
        public static final int design_navigation_separator_vertical_padding = 1931;
        public static final int design_snackbar_action_inline_max_width = 1932;
        public static final int design_snackbar_background_corner_radius = 1933;
        public static final int design_snackbar_elevation = 1934;
        public static final int design_snackbar_extra_spacing_horizontal = 1935;
        public static final int design_snackbar_max_width = 1936;
        public static final int design_snackbar_min_width = 1937;
        public static final int design_snackbar_padding_horizontal = 1938;
        public static final int design_snackbar_padding_vertical = 1939;
        public static final int design_snackbar_padding_vertical_2lines = 1940;
        public static final int design_snackbar_text_size = 1941;
        public static final int design_tab_max_width = 1942;
        public static final int design_tab_scrollable_min_width = 1943;
        public static final int design_tab_text_size = 1944;
        public static final int design_tab_text_size_2line = 1945;
        public static final int design_textinput_caption_translate_y = 1946;
        public static final int disabled_alpha_material_dark = 1947;
        public static final int disabled_alpha_material_light = 1948;
        public static final int fastscroll_default_thickness = 1949;
        public static final int fastscroll_margin = 1950;
        public static final int fastscroll_minimum_range = 1951;
        public static final int highlight_alpha_material_colored = 1952;
        public static final int highlight_alpha_material_dark = 1953;
        public static final int highlight_alpha_material_light = 1954;
        public static final int hint_alpha_material_dark = 1955;
        public static final int hint_alpha_material_light = 1956;
        public static final int hint_pressed_alpha_material_dark = 1957;
        public static final int hint_pressed_alpha_material_light = 1958;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1959;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1960;
        public static final int item_touch_helper_swipe_escape_velocity = 1961;
        /**
         * menusWidth at 1962 sits between the item_touch_helper_ fields and the mtrl_ fields
         * purely because of name order; its value follows the same step of one.
         */
        public static final int menusWidth = 1962;
        /**
         * Within mtrl_bottomappbar_, fabOffsetEndMode at 1963 precedes fab_cradle_margin at 1964,
         * because the capital O has a lower character code than the underscore.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1963;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1964;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1965;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1966;
        public static final int mtrl_bottomappbar_height = 1967;
        public static final int mtrl_btn_corner_radius = 1968;
        public static final int mtrl_btn_dialog_btn_min_width = 1969;
        public static final int mtrl_btn_disabled_elevation = 1970;
        public static final int mtrl_btn_disabled_z = 1971;
        public static final int mtrl_btn_elevation = 1972;
        public static final int mtrl_btn_focused_z = 1973;
        public static final int mtrl_btn_hovered_z = 1974;
        public static final int mtrl_btn_icon_btn_padding_left = 1975;
        public static final int mtrl_btn_icon_padding = 1976;
        public static final int mtrl_btn_inset = 1977;
        public static final int mtrl_btn_letter_spacing = 1978;
        public static final int mtrl_btn_padding_bottom = 1979;
        public static final int mtrl_btn_padding_left = 1980;
        public static final int mtrl_btn_padding_right = 1981;
        public static final int mtrl_btn_padding_top = 1982;
        public static final int mtrl_btn_pressed_z = 1983;
        public static final int mtrl_btn_stroke_size = 1984;
        public static final int mtrl_btn_text_btn_icon_padding = 1985;
        public static final int mtrl_btn_text_btn_padding_left = 1986;
        public static final int mtrl_btn_text_btn_padding_right = 1987;
        public static final int mtrl_btn_text_size = 1988;
        public static final int mtrl_btn_z = 1989;
        public static final int mtrl_card_elevation = 1990;
        public static final int mtrl_card_spacing = 1991;
        public static final int mtrl_chip_pressed_translation_z = 1992;
        public static final int mtrl_chip_text_size = 1993;
        /**
         * mtrl_fab_elevation at 1994 and design_fab_elevation at 1918 are separate constants with
         * separate values, like the other mtrl_ and design_ pairs.
         */
        public static final int mtrl_fab_elevation = 1994;
        public static final int mtrl_fab_translation_z_hovered_focused = 1995;
        public static final int mtrl_fab_translation_z_pressed = 1996;
        public static final int mtrl_navigation_elevation = 1997;
        public static final int mtrl_navigation_item_horizontal_padding = 1998;
        public static final int mtrl_navigation_item_icon_padding = 1999;
        public static final int mtrl_snackbar_background_corner_radius = 2000;
        public static final int mtrl_snackbar_margin = 2001;
        public static final int mtrl_textinput_box_bottom_offset = 2002;
        public static final int mtrl_textinput_box_corner_radius_medium = 2003;
        public static final int mtrl_textinput_box_corner_radius_small = 2004;
        public static final int mtrl_textinput_box_label_cutout_padding = 2005;
        public static final int mtrl_textinput_box_padding_end = 2006;
        public static final int mtrl_textinput_box_stroke_width_default = 2007;
        public static final int mtrl_textinput_box_stroke_width_focused = 2008;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2009;
        public static final int mtrl_toolbar_default_height = 2010;
        /**
         * The notification_ run covers 2011 to 2025, 15 fields, right after
         * mtrl_toolbar_default_height at 2010.
         */
        public static final int notification_action_icon_size = 2011;
        public static final int notification_action_text_size = 2012;
        public static final int notification_big_circle_margin = 2013;
        public static final int notification_content_margin_start = 2014;
        public static final int notification_large_icon_height = 2015;
        public static final int notification_large_icon_width = 2016;
        public static final int notification_main_column_padding_top = 2017;
        public static final int notification_media_narrow_margin = 2018;
        public static final int notification_right_icon_size = 2019;
        public static final int notification_right_side_padding_top = 2020;
        public static final int notification_small_icon_background_padding = 2021;
        public static final int notification_small_icon_size_as_large = 2022;
        public static final int notification_subtext_size = 2023;
        public static final int notification_top_pad = 2024;
        public static final int notification_top_pad_large_text = 2025;
        public static final int statusbar_view_height = 2026;
        public static final int subtitle_corner_radius = 2027;
        public static final int subtitle_outline_width = 2028;
        public static final int subtitle_shadow_offset = 2029;
        public static final int subtitle_shadow_radius = 2030;
        /**
         * title1 through title7 map to 2030 plus the digit, so title4 is 2034 and title7 is 2037;
         * toolbarHeight follows at 2038.
         */
        public static final int title1 = 2031;
        public static final int title2 = 2032;
        public static final int title3 = 2033;
        public static final int title4 = 2034;
        public static final int title5 = 2035;
        public static final int title6 = 2036;
        public static final int title7 = 2037;
        public static final int toolbarHeight = 2038;
        public static final int tooltip_corner_radius = 2039;
        public static final int tooltip_horizontal_padding = 2040;
        public static final int tooltip_margin = 2041;
        public static final int tooltip_precise_anchor_extra_offset = 2042;
        public static final int tooltip_precise_anchor_threshold = 2043;
        public static final int tooltip_vertical_padding = 2044;
        public static final int tooltip_y_offset_non_touch = 2045;
        public static final int tooltip_y_offset_touch = 2046;
        /**
         * The ucrop_ run spans 2047 to 2068, 22 fields, and holds the highest value in the file.
         * Its field names use "stoke" as written, so any name lookup must use that spelling.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 2047;
        public static final int ucrop_default_crop_grid_stoke_width = 2048;
        public static final int ucrop_default_crop_logo_size = 2049;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2050;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2051;
        public static final int ucrop_default_crop_rect_min_size = 2052;
        public static final int ucrop_height_crop_aspect_ratio_text = 2053;
        public static final int ucrop_height_divider_shadow = 2054;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2055;
        public static final int ucrop_height_wrapper_controls = 2056;
        public static final int ucrop_height_wrapper_states = 2057;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2058;
        public static final int ucrop_margin_top_controls_text = 2059;
        public static final int ucrop_margin_top_widget_text = 2060;
        public static final int ucrop_padding_crop_frame = 2061;
        public static final int ucrop_progress_size = 2062;
        public static final int ucrop_size_dot_scale_text_view = 2063;
        public static final int ucrop_size_wrapper_rotate_button = 2064;
        public static final int ucrop_text_size_controls_text = 2065;
        public static final int ucrop_text_size_widget_text = 2066;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2067;
        /**
         * 2068 is the last value. A field added after it in the same pattern would take 2069,
         * which stays distinct from every value in both groups.
         */
        public static final int ucrop_width_middle_wheel_progress_line = 2068;
    }
}
