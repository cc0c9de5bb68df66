/*
 * Defines a fixed table of named integer constants in two nested holder classes, string and style,
 * with no methods, no instance state and no logic. Other code reads a value by its qualified name,
 * such as R2.string.common_cancel or R2.style.myDialogStyle. Every field is public static final
 * with a literal initializer, so each is a compile-time constant: the compiler copies the number
 * into any class that uses it, and the field may appear in annotation arguments and switch case
 * labels. Within each group the values are consecutive, rising by exactly one per field in ASCII
 * order of the field names. The two groups cover ranges that do not overlap.
 */
package com.baijiayun.player;

/**
 * Outer holder, declared final so it cannot be subclassed; it declares nothing but the two static
 * nested classes. Every member below is a constant variable, so a read such as R2.string.app_name
 * is replaced by its number at compile time and does not trigger initialization of R2 or its
 * nested class. As a result, changing a number here reaches a caller only when that caller is
 * recompiled, and a stale build keeps the old number.
 */
public final class R2 {

    /**
     * Group of 287 int constants covering the closed range 3303 to 3589 with no gaps and no
     * repeats. The value of any field equals 3303 plus its position in the list, counted from
     * zero. The list is sorted by name in ASCII order, so both position and value follow spelling
     * alone. When adding or renaming a field, keep every number distinct, because code that
     * compares these values or uses them as case labels depends on that.
     */
    public static final class string {
        /**
         * Lowest value in the file and the base of the string range. It sorts first because
         * "abc_action_bar_home_description" is a prefix of the next name, and a prefix sorts
         * before any longer name that extends it.
         */
        public final static int abc_action_bar_home_description=3303;
        public final static int abc_action_bar_home_description_format=3304;
        public final static int abc_action_bar_home_subtitle_description_format=3305;
        public final static int abc_action_bar_up_description=3306;
        public final static int abc_action_menu_overflow_description=3307;
        public final static int abc_action_mode_done=3308;
        public final static int abc_activity_chooser_view_see_all=3309;
        public final static int abc_activitychooserview_choose_application=3310;
        public final static int abc_capital_off=3311;
        public final static int abc_capital_on=3312;
        public final static int abc_font_family_body_1_material=3313;
        public final static int abc_font_family_body_2_material=3314;
        public final static int abc_font_family_button_material=3315;
        public final static int abc_font_family_caption_material=3316;
        public final static int abc_font_family_display_1_material=3317;
        public final static int abc_font_family_display_2_material=3318;
        public final static int abc_font_family_display_3_material=3319;
        public final static int abc_font_family_display_4_material=3320;
        public final static int abc_font_family_headline_material=3321;
        public final static int abc_font_family_menu_material=3322;
        public final static int abc_font_family_subhead_material=3323;
        public final static int abc_font_family_title_material=3324;
        public final static int abc_menu_alt_shortcut_label=3325;
        public final static int abc_menu_ctrl_shortcut_label=3326;
        public final static int abc_menu_delete_shortcut_label=3327;
        public final static int abc_menu_enter_shortcut_label=3328;
        public final static int abc_menu_function_shortcut_label=3329;
        public final static int abc_menu_meta_shortcut_label=3330;
        public final static int abc_menu_shift_shortcut_label=3331;
        public final static int abc_menu_space_shortcut_label=3332;
        public final static int abc_menu_sym_shortcut_label=3333;
        public final static int abc_prepend_shortcut_label=3334;
        /**
         * Worked example of the numbering: abc_search_hint is the 33rd field of the group, at
         * position 32 counted from zero, so its value is 3303 + 32 = 3335, which matches the
         * literal.
         */
        public final static int abc_search_hint=3335;
        public final static int abc_searchview_description_clear=3336;
        public final static int abc_searchview_description_query=3337;
        public final static int abc_searchview_description_search=3338;
        public final static int abc_searchview_description_submit=3339;
        public final static int abc_searchview_description_voice=3340;
        public final static int abc_shareactionprovider_share_with=3341;
        public final static int abc_shareactionprovider_share_with_application=3342;
        public final static int abc_toolbar_collapse_description=3343;
        public final static int androidx_camera_default_config_provider=3344;
        /**
         * app_name (3345) comes after androidx_camera_default_config_provider (3344) and before
         * appbar_scrolling_view_behavior (3346). In ASCII '_' (95) is lower than 'b' (98), so
         * "app_" sorts ahead of "appb".
         */
        public final static int app_name=3345;
        public final static int appbar_scrolling_view_behavior=3346;
        public final static int bjplayer_outline_page_index=3347;
        public final static int bjplayer_play_no_wifi=3348;
        public final static int bjplayer_video_player_error_no_network=3349;
        public final static int bjplayer_video_reload=3350;
        public final static int bottom_sheet_behavior=3351;
        public final static int character_counter_content_description=3352;
        public final static int character_counter_pattern=3353;
        /**
         * Start of the longest run sharing one prefix: the common_ fields occupy 3354 through
         * 3463, which is 3463 − 3354 + 1 = 110 consecutive values. A prefix gets no reserved range
         * of its own, so the next name after the run, content_empty, simply takes 3464.
         */
        public final static int common_books=3354;
        public final static int common_books_buy_count_format=3355;
        public final static int common_bought=3356;
        public final static int common_buy_count_format=3357;
        public final static int common_buy_directe=3358;
        public final static int common_buy_tip=3359;
        public final static int common_cancel=3360;
        public final static int common_card_number=3361;
        public final static int common_choose_course=3362;
        public final static int common_collect_success=3363;
        public final static int common_comment=3364;
        public final static int common_comment_format=3365;
        public final static int common_comment_tip=3366;
        public final static int common_confirm=3367;
        public final static int common_coupon=3368;
        public final static int common_coupon_collected=3369;
        public final static int common_coupon_course_type=3370;
        public final static int common_coupon_date_type_day=3371;
        public final static int common_coupon_desc=3372;
        public final static int common_coupon_to_collect=3373;
        public final static int common_coupon_to_use=3374;
        public final static int common_course=3375;
        public final static int common_course_list=3376;
        public final static int common_date_period=3377;
        public final static int common_default_address=3378;
        public final static int common_delete=3379;
        public final static int common_detail_invalid=3380;
        public final static int common_detail_material=3381;
        public final static int common_edit=3382;
        public final static int common_empty_view_hint=3383;
        public final static int common_error_view_hint=3384;
        public final static int common_expired_time_format=3385;
        public final static int common_face_desc=3386;
        public final static int common_face_play=3387;
        public final static int common_finish=3388;
        public final static int common_get_coupon=3389;
        public final static int common_group_buy=3390;
        public final static int common_group_buy_count_desc=3391;
        public final static int common_group_buy_desc=3392;
        public final static int common_group_buy_doing=3393;
        public final static int common_group_buy_format=3394;
        public final static int common_group_buy_item_desc=3395;
        public final static int common_group_buy_remain_time=3396;
        public final static int common_group_buy_time=3397;
        public final static int common_group_count_format=3398;
        public final static int common_group_join_tip=3399;
        public final static int common_group_launcher=3400;
        public final static int common_group_status_auto_cancel=3401;
        public final static int common_group_status_cancel=3402;
        public final static int common_group_status_finished=3403;
        public final static int common_group_status_join=3404;
        public final static int common_group_status_launch=3405;
        public final static int common_group_status_waiting=3406;
        public final static int common_invalid=3407;
        public final static int common_join_vip=3408;
        public final static int common_library=3409;
        public final static int common_live_play=3410;
        public final static int common_loading=3411;
        public final static int common_login_pre_tip=3412;
        public final static int common_login_register=3413;
        public final static int common_member_list=3414;
        public final static int common_more=3415;
        public final static int common_my_address=3416;
        public final static int common_my_community=3417;
        public final static int common_my_coupon=3418;
        public final static int common_my_download=3419;
        public final static int common_my_favorites=3420;
        public final static int common_my_learning_card=3421;
        public final static int common_my_library=3422;
        public final static int common_my_member=3423;
        public final static int common_my_notice=3424;
        public final static int common_my_order=3425;
        public final static int common_my_settings=3426;
        public final static int common_network_error=3427;
        public final static int common_network_no=3428;
        public final static int common_no_live_course=3429;
        public final static int common_no_network_view_hint=3430;
        public final static int common_not_update=3431;
        public final static int common_notice=3432;
        public final static int common_password=3433;
        public final static int common_permission_storage_tip=3434;
        public final static int common_price_format=3435;
        public final static int common_price_free=3436;
        public final static int common_price_symbol=3437;
        public final static int common_promotion_center=3438;
        public final static int common_record_play=3439;
        public final static int common_reset=3440;
        public final static int common_save=3441;
        public final static int common_search=3442;
        public final static int common_search_hint=3443;
        public final static int common_search_history=3444;
        public final static int common_send=3445;
        public final static int common_sendcode=3446;
        public final static int common_share_cancel=3447;
        public final static int common_share_fail=3448;
        public final static int common_share_success=3449;
        public final static int common_single_buy_format=3450;
        public final static int common_skip=3451;
        public final static int common_star_sroce=3452;
        public final static int common_submit=3453;
        public final static int common_system_play=3454;
        public final static int common_take_from_album=3455;
        public final static int common_take_photo=3456;
        public final static int common_teacher_pre=3457;
        public final static int common_tip=3458;
        public final static int common_update=3459;
        public final static int common_update_now=3460;
        public final static int common_vip=3461;
        public final static int common_vip_discount_desc=3462;
        public final static int common_vip_only=3463;
        public final static int content_empty=3464;
        /**
         * copied_to_clipboard (3465) precedes copy_link (3466) because the fourth character 'i' is
         * lower than 'y'. Neighbouring values reflect spelling only and do not group fields by any
         * other relation.
         */
        public final static int copied_to_clipboard=3465;
        public final static int copy_link=3466;
        public final static int cv_app_name=3467;
        public final static int default_progressbar=3468;
        public final static int fab_transformation_scrim_behavior=3469;
        public final static int fab_transformation_sheet_behavior=3470;
        public final static int fetch_data_failure=3471;
        public final static int find=3472;
        /**
         * The three-letter names fri, mon, sat, sun, thu, tue and wed are scattered through the
         * range by spelling: fri 3473, mon 3481, sat 3551, sun 3572, thu 3573, tue 3574, wed 3589.
         * Beyond that order no arithmetic relation between them holds, so code must look each one
         * up by name rather than step from one to another by an offset.
         */
        public final static int fri=3473;
        public final static int gravity_center=3474;
        public final static int gravity_left=3475;
        public final static int gravity_right=3476;
        public final static int hide_bottom_view_on_scroll_behavior=3477;
        public final static int ijkplayer_dummy=3478;
        public final static int install_immediate=3479;
        public final static int install_title=3480;
        public final static int mon=3481;
        public final static int mtrl_chip_close_icon_content_description=3482;
        public final static int open_with=3483;
        public final static int password_toggle_content_description=3484;
        public final static int path_password_eye=3485;
        public final static int path_password_eye_mask_strike_through=3486;
        public final static int path_password_eye_mask_visible=3487;
        public final static int path_password_strike_through=3488;
        /**
         * Start of the picture_ run, 3489 (picture_all_audio) through 3549 (picture_warning),
         * which is 61 values. Inside it the prefix rule repeats: picture_camera (3493) precedes
         * picture_camera_roll (3494), which precedes picture_camera_roll_num (3495).
         */
        public final static int picture_all_audio=3489;
        public final static int picture_audio=3490;
        public final static int picture_audio_empty=3491;
        public final static int picture_audio_error=3492;
        public final static int picture_camera=3493;
        public final static int picture_camera_roll=3494;
        public final static int picture_camera_roll_num=3495;
        public final static int picture_cancel=3496;
        public final static int picture_choose_limit_seconds=3497;
        public final static int picture_choose_max_seconds=3498;
        public final static int picture_choose_min_seconds=3499;
        public final static int picture_completed=3500;
        public final static int picture_confirm=3501;
        public final static int picture_data_exception=3502;
        public final static int picture_data_null=3503;
        public final static int picture_done=3504;
        public final static int picture_done_front_num=3505;
        public final static int picture_empty=3506;
        public final static int picture_empty_audio_title=3507;
        public final static int picture_empty_title=3508;
        public final static int picture_error=3509;
        public final static int picture_gif_tag=3510;
        public final static int picture_go_setting=3511;
        public final static int picture_jurisdiction=3512;
        public final static int picture_know=3513;
        public final static int picture_long_chart=3514;
        public final static int picture_message_audio_max_num=3515;
        public final static int picture_message_max_num=3516;
        public final static int picture_message_video_max_num=3517;
        public final static int picture_min_img_num=3518;
        public final static int picture_min_video_num=3519;
        public final static int picture_not_crop_data=3520;
        public final static int picture_original_image=3521;
        public final static int picture_pause_audio=3522;
        public final static int picture_photo_camera=3523;
        public final static int picture_photo_pictures=3524;
        public final static int picture_photo_recording=3525;
        public final static int picture_photograph=3526;
        public final static int picture_play_audio=3527;
        public final static int picture_please=3528;
        public final static int picture_please_select=3529;
        public final static int picture_preview=3530;
        public final static int picture_preview_image_num=3531;
        public final static int picture_preview_num=3532;
        public final static int picture_prompt=3533;
        public final static int picture_prompt_content=3534;
        public final static int picture_quit_audio=3535;
        public final static int picture_record_video=3536;
        public final static int picture_recording_time_is_short=3537;
        public final static int picture_rule=3538;
        public final static int picture_save_error=3539;
        public final static int picture_save_success=3540;
        public final static int picture_select=3541;
        public final static int picture_send=3542;
        public final static int picture_send_num=3543;
        public final static int picture_stop_audio=3544;
        public final static int picture_take_picture=3545;
        public final static int picture_tape=3546;
        public final static int picture_video_error=3547;
        public final static int picture_video_toast=3548;
        public final static int picture_warning=3549;
        public final static int refresh=3550;
        public final static int sat=3551;
        public final static int search_menu_title=3552;
        public final static int share_via=3553;
        /**
         * The srl_ run spans 3554 to 3570, 17 values. srl_component_falsify and srl_content_empty
         * come first, then all srl_footer_ fields, then all srl_header_ fields, since 'c' < 'f' <
         * 'h'. Matching footer and header names do not keep a fixed distance: srl_footer_failed
         * 3556 and srl_header_failed 3563 differ by 7, but srl_footer_pulling 3560 and
         * srl_header_pulling 3566 differ by 6. The change comes from srl_footer_nothing, which has
         * no header counterpart.
         */
        public final static int srl_component_falsify=3554;
        public final static int srl_content_empty=3555;
        public final static int srl_footer_failed=3556;
        public final static int srl_footer_finish=3557;
        public final static int srl_footer_loading=3558;
        public final static int srl_footer_nothing=3559;
        public final static int srl_footer_pulling=3560;
        public final static int srl_footer_refreshing=3561;
        public final static int srl_footer_release=3562;
        public final static int srl_header_failed=3563;
        public final static int srl_header_finish=3564;
        public final static int srl_header_loading=3565;
        public final static int srl_header_pulling=3566;
        public final static int srl_header_refreshing=3567;
        public final static int srl_header_release=3568;
        public final static int srl_header_secondary=3569;
        public final static int srl_header_update=3570;
        public final static int status_bar_notification_info_overflow=3571;
        public final static int sun=3572;
        public final static int thu=3573;
        public final static int tue=3574;
        /**
         * The ucrop_ run spans 3575 to 3583, nine values. Names sharing a word are adjacent only
         * when spelling puts them there: ucrop_crop is 3575 but ucrop_menu_crop is 3580, because
         * ucrop_gif_tag and two ucrop_label_ names sort between them.
         */
        public final static int ucrop_crop=3575;
        public final static int ucrop_error_input_data_is_absent=3576;
        public final static int ucrop_gif_tag=3577;
        public final static int ucrop_label_edit_photo=3578;
        public final static int ucrop_label_original=3579;
        public final static int ucrop_menu_crop=3580;
        public final static int ucrop_mutate_exception_hint=3581;
        public final static int ucrop_rotate=3582;
        public final static int ucrop_scale=3583;
        /**
         * Fields ending in the same word under different prefixes are unrelated constants with
         * unrelated values: update_cancel is 3584, picture_cancel 3496 and common_cancel 3360.
         */
        public final static int update_cancel=3584;
        public final static int update_ignore=3585;
        public final static int update_immediate=3586;
        public final static int update_title=3587;
        public final static int update_version_name=3588;
        /**
         * Highest string value, 3589, which closes the range. No field in this file takes a value
         * from 3590 through 4027, and style starts at 4028, so a string constant can never equal a
         * style constant. A single switch may therefore mix case labels from both groups without a
         * duplicate-label compile error.
         */
        public final static int wed=3589;
    }

    /**
     * Group of 134 int constants from 4028 through 4161 (4161 − 4028 + 1 = 134), consecutive and
     * in ASCII name order like string. In ASCII the uppercase letters (65–90) sort before the
     * lowercase ones (97–122). All Widget_ names therefore take the lower values, and the names
     * starting with a lowercase letter follow at the end.
     */
    public static final class style {
        /**
         * Base of the style range: the field at position n, counted from zero, has value 4028 + n.
         * For example, Widget_AppCompat_Button is at position 5 and so has value 4033.
         */
        public final static int Widget_AppCompat_ActionButton_CloseMode=4028;
        public final static int Widget_AppCompat_ActionButton_Overflow=4029;
        public final static int Widget_AppCompat_ActionMode=4030;
        public final static int Widget_AppCompat_ActivityChooserView=4031;
        public final static int Widget_AppCompat_AutoCompleteTextView=4032;
        public final static int Widget_AppCompat_Button=4033;
        public final static int Widget_AppCompat_ButtonBar=4034;
        public final static int Widget_AppCompat_ButtonBar_AlertDialog=4035;
        /**
         * Widget_AppCompat_Button_Borderless (4036) comes after
         * Widget_AppCompat_ButtonBar_AlertDialog (4035), not right after Widget_AppCompat_Button.
         * After the shared "Button", 'B' (66) sorts below '_' (95).
         */
        public final static int Widget_AppCompat_Button_Borderless=4036;
        public final static int Widget_AppCompat_Button_Borderless_Colored=4037;
        public final static int Widget_AppCompat_Button_ButtonBar_AlertDialog=4038;
        public final static int Widget_AppCompat_Button_Colored=4039;
        public final static int Widget_AppCompat_Button_Small=4040;
        public final static int Widget_AppCompat_CompoundButton_CheckBox=4041;
        public final static int Widget_AppCompat_CompoundButton_RadioButton=4042;
        public final static int Widget_AppCompat_CompoundButton_Switch=4043;
        public final static int Widget_AppCompat_DrawerArrowToggle=4044;
        public final static int Widget_AppCompat_DropDownItem_Spinner=4045;
        public final static int Widget_AppCompat_EditText=4046;
        public final static int Widget_AppCompat_ImageButton=4047;
        public final static int Widget_AppCompat_Light_ActionBar=4048;
        public final static int Widget_AppCompat_Light_ActionBar_Solid=4049;
        public final static int Widget_AppCompat_Light_ActionBar_Solid_Inverse=4050;
        public final static int Widget_AppCompat_Light_ActionBar_TabBar=4051;
        public final static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=4052;
        public final static int Widget_AppCompat_Light_ActionBar_TabText=4053;
        public final static int Widget_AppCompat_Light_ActionBar_TabText_Inverse=4054;
        public final static int Widget_AppCompat_Light_ActionBar_TabView=4055;
        public final static int Widget_AppCompat_Light_ActionBar_TabView_Inverse=4056;
        public final static int Widget_AppCompat_Light_ActionButton=4057;
        public final static int Widget_AppCompat_Light_ActionButton_CloseMode=4058;
        public final static int Widget_AppCompat_Light_ActionButton_Overflow=4059;
        public final static int Widget_AppCompat_Light_ActionMode_Inverse=4060;
        public final static int Widget_AppCompat_Light_ActivityChooserView=4061;
        public final static int Widget_AppCompat_Light_AutoCompleteTextView=4062;
        public final static int Widget_AppCompat_Light_DropDownItem_Spinner=4063;
        public final static int Widget_AppCompat_Light_ListPopupWindow=4064;
        public final static int Widget_AppCompat_Light_ListView_DropDown=4065;
        public final static int Widget_AppCompat_Light_PopupMenu=4066;
        public final static int Widget_AppCompat_Light_PopupMenu_Overflow=4067;
        public final static int Widget_AppCompat_Light_SearchView=4068;
        public final static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=4069;
        public final static int Widget_AppCompat_ListMenuView=4070;
        public final static int Widget_AppCompat_ListPopupWindow=4071;
        public final static int Widget_AppCompat_ListView=4072;
        public final static int Widget_AppCompat_ListView_DropDown=4073;
        public final static int Widget_AppCompat_ListView_Menu=4074;
        public final static int Widget_AppCompat_NotificationActionContainer=4075;
        public final static int Widget_AppCompat_NotificationActionText=4076;
        public final static int Widget_AppCompat_PopupMenu=4077;
        public final static int Widget_AppCompat_PopupMenu_Overflow=4078;
        public final static int Widget_AppCompat_PopupWindow=4079;
        public final static int Widget_AppCompat_ProgressBar=4080;
        public final static int Widget_AppCompat_ProgressBar_Horizontal=4081;
        public final static int Widget_AppCompat_RatingBar=4082;
        public final static int Widget_AppCompat_RatingBar_Indicator=4083;
        public final static int Widget_AppCompat_RatingBar_Small=4084;
        public final static int Widget_AppCompat_SearchView=4085;
        public final static int Widget_AppCompat_SearchView_ActionBar=4086;
        public final static int Widget_AppCompat_SeekBar=4087;
        public final static int Widget_AppCompat_SeekBar_Discrete=4088;
        public final static int Widget_AppCompat_Spinner=4089;
        public final static int Widget_AppCompat_Spinner_DropDown=4090;
        public final static int Widget_AppCompat_Spinner_DropDown_ActionBar=4091;
        public final static int Widget_AppCompat_Spinner_Underlined=4092;
        public final static int Widget_AppCompat_TextView=4093;
        public final static int Widget_AppCompat_TextView_SpinnerItem=4094;
        public final static int Widget_AppCompat_Toolbar=4095;
        public final static int Widget_AppCompat_Toolbar_Button_Navigation=4096;
        /**
         * Widget_Compat_ names (from 4097) follow the last Widget_AppCompat_ field (4096) because
         * 'A' precedes 'C'. The Design and MaterialComponents runs then follow in the order of
         * their initials, D and M.
         */
        public final static int Widget_Compat_NotificationActionContainer=4097;
        public final static int Widget_Compat_NotificationActionText=4098;
        public final static int Widget_Design_AppBarLayout=4099;
        public final static int Widget_Design_BottomNavigationView=4100;
        public final static int Widget_Design_BottomSheet_Modal=4101;
        public final static int Widget_Design_CollapsingToolbar=4102;
        public final static int Widget_Design_CoordinatorLayout=4103;
        public final static int Widget_Design_FloatingActionButton=4104;
        public final static int Widget_Design_NavigationView=4105;
        public final static int Widget_Design_ScrimInsetsFrameLayout=4106;
        public final static int Widget_Design_Snackbar=4107;
        public final static int Widget_Design_TabLayout=4108;
        public final static int Widget_Design_TextInputLayout=4109;
        /**
         * The Widget_MaterialComponents_ run spans 4110 to 4145, 36 values.
         * Widget_Support_CoordinatorLayout then takes 4146, the last value before the
         * lowercase-initial names begin.
         */
        public final static int Widget_MaterialComponents_BottomAppBar=4110;
        public final static int Widget_MaterialComponents_BottomAppBar_Colored=4111;
        public final static int Widget_MaterialComponents_BottomNavigationView=4112;
        public final static int Widget_MaterialComponents_BottomNavigationView_Colored=4113;
        public final static int Widget_MaterialComponents_BottomSheet_Modal=4114;
        public final static int Widget_MaterialComponents_Button=4115;
        public final static int Widget_MaterialComponents_Button_Icon=4116;
        public final static int Widget_MaterialComponents_Button_OutlinedButton=4117;
        public final static int Widget_MaterialComponents_Button_OutlinedButton_Icon=4118;
        public final static int Widget_MaterialComponents_Button_TextButton=4119;
        public final static int Widget_MaterialComponents_Button_TextButton_Dialog=4120;
        public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=4121;
        public final static int Widget_MaterialComponents_Button_TextButton_Icon=4122;
        public final static int Widget_MaterialComponents_Button_UnelevatedButton=4123;
        public final static int Widget_MaterialComponents_Button_UnelevatedButton_Icon=4124;
        public final static int Widget_MaterialComponents_CardView=4125;
        public final static int Widget_MaterialComponents_ChipGroup=4126;
        public final static int Widget_MaterialComponents_Chip_Action=4127;
        public final static int Widget_MaterialComponents_Chip_Choice=4128;
        public final static int Widget_MaterialComponents_Chip_Entry=4129;
        public final static int Widget_MaterialComponents_Chip_Filter=4130;
        public final static int Widget_MaterialComponents_FloatingActionButton=4131;
        public final static int Widget_MaterialComponents_NavigationView=4132;
        public final static int Widget_MaterialComponents_Snackbar=4133;
        public final static int Widget_MaterialComponents_Snackbar_FullWidth=4134;
        public final static int Widget_MaterialComponents_TabLayout=4135;
        public final static int Widget_MaterialComponents_TabLayout_Colored=4136;
        public final static int Widget_MaterialComponents_TextInputEditText_FilledBox=4137;
        public final static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=4138;
        public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox=4139;
        public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=4140;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox=4141;
        public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=4142;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox=4143;
        public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=4144;
        public final static int Widget_MaterialComponents_Toolbar=4145;
        public final static int Widget_Support_CoordinatorLayout=4146;
        /**
         * activity_dh (4147) is the first name starting with a lowercase letter, so it sorts after
         * every Widget_ field. Its value is one above Widget_Support_CoordinatorLayout (4146).
         */
        public final static int activity_dh=4147;
        public final static int bjplayer_progressbar=4148;
        public final static int bjplayer_text_big=4149;
        public final static int bjplayer_text_normal=4150;
        /**
         * Shares the common_ prefix with many string fields, but the two groups are separate
         * classes with ranges that do not overlap. This value (4151) can never coincide with any
         * common_ string value, which all lie between 3354 and 3463.
         */
        public final static int common_MyEditText=4151;
        public final static int dialogRightAnimation=4152;
        public final static int myDialogStyle=4153;
        /**
         * picture_WeChat_style (4154) comes before picture_default_style (4155) because 'W' (87)
         * is lower than 'd' (100). This is the uppercase-first rule applied in the middle of a
         * name.
         */
        public final static int picture_WeChat_style=4154;
        public final static int picture_default_style=4155;
        /**
         * The ucrop_ style run spans 4156 to 4161, six values. ImageView, TextView and Wrapper
         * sort by 'I' < 'T' < 'W', and ucrop_TextViewWidget precedes ucrop_TextViewWidgetText by
         * the prefix rule.
         */
        public final static int ucrop_ImageViewWidgetIcon=4156;
        public final static int ucrop_TextViewCropAspectRatio=4157;
        public final static int ucrop_TextViewWidget=4158;
        public final static int ucrop_TextViewWidgetText=4159;
        public final static int ucrop_WrapperIconState=4160;
        /**
         * Highest value in the file, 4161, which closes the style range. No field here is zero or
         * negative, so 0 never equals any of these constants.
         */
        public final static int ucrop_WrapperRotateButton=4161;
    }
}
