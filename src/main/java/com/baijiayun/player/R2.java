package com.baijiayun.player;

/**
 * A final class that holds only nested constant groups, with no fields or methods of its own. Each
 * constant is a public static final int with a literal initializer, so it is a compile-time
 * constant. The compiler copies its value into every class that reads it. Changing a number here
 * therefore has no effect on code elsewhere until that code is recompiled too. In exchange, the
 * values can be used as case labels in a switch statement and as annotation element values.
 */
public final class R2 {
    /**
     * Nested holder for every constant in this class. Across the group names, the numbers rise in
     * alphabetical order of the group, and within a group in alphabetical order of the text after
     * the group name. Each value from 4495 to 4814 appears exactly once, and 4821 once more at the
     * end. No two constants here share a number, so any one of them can serve as a distinct key in
     * a map or switch.
     */
    public static final class styleable {

        /**
         * The CalendarView_ group starts here and takes 4495 through 4505, eleven values. The
         * week_ names come before the year_view_ names because the numbers follow alphabetical
         * order. A caller that needs one attribute should reference it by name rather than add an
         * offset to 4495.
         */
        public static final int CalendarView_week_text_color = 4495;
        public static final int CalendarView_week_text_size = 4496;
        public static final int CalendarView_week_view = 4497;
        public static final int CalendarView_week_view_scrollable = 4498;
        public static final int CalendarView_year_view_background = 4499;
        public static final int CalendarView_year_view_day_text_color = 4500;
        public static final int CalendarView_year_view_day_text_size = 4501;
        public static final int CalendarView_year_view_month_text_color = 4502;
        public static final int CalendarView_year_view_month_text_size = 4503;
        public static final int CalendarView_year_view_scheme_color = 4504;
        public static final int CalendarView_year_view_scrollable = 4505;
        /**
         * The five CameraView_ entries take 4506 through 4510 in alphabetical order of suffix, so
         * captureMode is the lowest and scaleType the highest. The run starts one past the last
         * CalendarView_ value, 4505.
         */
        public static final int CameraView_captureMode = 4506;
        public static final int CameraView_flash = 4507;
        public static final int CameraView_lensFacing = 4508;
        public static final int CameraView_pinchToZoomEnabled = 4509;
        public static final int CameraView_scaleType = 4510;
        /**
         * The CardView_ group takes 4511 through 4523, thirteen values. The two android_ entries
         * come first only because "android_minHeight" sorts before "cardBackgroundColor".
         * Alphabetical order, not any grouping of related attributes, sets each number's position.
         */
        public static final int CardView_android_minHeight = 4511;
        public static final int CardView_android_minWidth = 4512;
        public static final int CardView_cardBackgroundColor = 4513;
        public static final int CardView_cardCornerRadius = 4514;
        public static final int CardView_cardElevation = 4515;
        public static final int CardView_cardMaxElevation = 4516;
        public static final int CardView_cardPreventCornerOverlap = 4517;
        public static final int CardView_cardUseCompatPadding = 4518;
        /**
         * The contentPadding entries run contentPadding 4519, then Bottom, Left, Right and Top up
         * to 4523. That is alphabetical order, not the order of the sides around a box.
         */
        public static final int CardView_contentPadding = 4519;
        public static final int CardView_contentPaddingBottom = 4520;
        public static final int CardView_contentPaddingLeft = 4521;
        public static final int CardView_contentPaddingRight = 4522;
        public static final int CardView_contentPaddingTop = 4523;
        /**
         * The Chip_ group is the largest simple run before the constraint groups: 34 values from
         * 4524 to 4557. Its five android_ entries occupy 4524 through 4528. ChipGroup_ then starts
         * at 4558.
         */
        public static final int Chip_android_checkable = 4524;
        public static final int Chip_android_ellipsize = 4525;
        public static final int Chip_android_maxWidth = 4526;
        public static final int Chip_android_text = 4527;
        public static final int Chip_android_textAppearance = 4528;
        public static final int Chip_checkedIcon = 4529;
        public static final int Chip_checkedIconEnabled = 4530;
        public static final int Chip_checkedIconVisible = 4531;
        public static final int Chip_chipBackgroundColor = 4532;
        public static final int Chip_chipCornerRadius = 4533;
        public static final int Chip_chipEndPadding = 4534;
        /**
         * The chipIcon entries run chipIcon 4535, Enabled 4536, Size 4537, Tint 4538, Visible
         * 4539. The same suffix order repeats for closeIcon at 4544 through 4550, where closeIcon
         * has two padding entries mixed in alphabetically.
         */
        public static final int Chip_chipIcon = 4535;
        public static final int Chip_chipIconEnabled = 4536;
        public static final int Chip_chipIconSize = 4537;
        public static final int Chip_chipIconTint = 4538;
        public static final int Chip_chipIconVisible = 4539;
        public static final int Chip_chipMinHeight = 4540;
        public static final int Chip_chipStartPadding = 4541;
        public static final int Chip_chipStrokeColor = 4542;
        public static final int Chip_chipStrokeWidth = 4543;
        public static final int Chip_closeIcon = 4544;
        public static final int Chip_closeIconEnabled = 4545;
        public static final int Chip_closeIconEndPadding = 4546;
        public static final int Chip_closeIconSize = 4547;
        public static final int Chip_closeIconStartPadding = 4548;
        public static final int Chip_closeIconTint = 4549;
        public static final int Chip_closeIconVisible = 4550;
        public static final int Chip_hideMotionSpec = 4551;
        public static final int Chip_iconEndPadding = 4552;
        public static final int Chip_iconStartPadding = 4553;
        /**
         * Chip_rippleColor is 4554, while FloatingActionButton_rippleColor further down is 4809. A
         * matching suffix never means a matching number, so the full name must be used.
         */
        public static final int Chip_rippleColor = 4554;
        public static final int Chip_showMotionSpec = 4555;
        public static final int Chip_textEndPadding = 4556;
        public static final int Chip_textStartPadding = 4557;
        /**
         * The six ChipGroup_ values, 4558 to 4563, follow the whole Chip_ run. Across groups, the
         * order goes by group name, so Chip comes before ChipGroup.
         */
        public static final int ChipGroup_checkedChip = 4558;
        public static final int ChipGroup_chipSpacing = 4559;
        public static final int ChipGroup_chipSpacingHorizontal = 4560;
        public static final int ChipGroup_chipSpacingVertical = 4561;
        public static final int ChipGroup_singleLine = 4562;
        public static final int ChipGroup_singleSelection = 4563;
        /**
         * The ClassicsFooter_ group takes 4564 through 4574, eleven values. Its suffixes also
         * appear in ClassicsHeader_, but the two groups do not keep a fixed distance apart.
         * srlAccentColor is 4564 here and 4575 there, a gap of 11.
         */
        public static final int ClassicsFooter_srlAccentColor = 4564;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4565;
        public static final int ClassicsFooter_srlDrawableArrow = 4566;
        public static final int ClassicsFooter_srlDrawableArrowSize = 4567;
        public static final int ClassicsFooter_srlDrawableMarginRight = 4568;
        public static final int ClassicsFooter_srlDrawableProgress = 4569;
        public static final int ClassicsFooter_srlDrawableProgressSize = 4570;
        public static final int ClassicsFooter_srlDrawableSize = 4571;
        public static final int ClassicsFooter_srlFinishDuration = 4572;
        public static final int ClassicsFooter_srlPrimaryColor = 4573;
        public static final int ClassicsFooter_srlTextSizeTitle = 4574;
        public static final int ClassicsHeader_srlAccentColor = 4575;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4576;
        public static final int ClassicsHeader_srlDrawableArrow = 4577;
        public static final int ClassicsHeader_srlDrawableArrowSize = 4578;
        public static final int ClassicsHeader_srlDrawableMarginRight = 4579;
        public static final int ClassicsHeader_srlDrawableProgress = 4580;
        public static final int ClassicsHeader_srlDrawableProgressSize = 4581;
        public static final int ClassicsHeader_srlDrawableSize = 4582;
        /**
         * ClassicsHeader_srlEnableLastTime has no footer counterpart. Because it sorts in the
         * middle of the group, every header entry after it sits 12 above its footer twin instead
         * of 11: srlFinishDuration is 4572 in the footer and 4584 in the header. The header's
         * extra srlTextSizeTime and srlTextTimeMarginTop also push srlTextSizeTitle to 4587
         * against the footer's 4574.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 4583;
        public static final int ClassicsHeader_srlFinishDuration = 4584;
        public static final int ClassicsHeader_srlPrimaryColor = 4585;
        public static final int ClassicsHeader_srlTextSizeTime = 4586;
        public static final int ClassicsHeader_srlTextSizeTitle = 4587;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4588;
        /**
         * The CollapsingAppBarLayout_LayoutParams_ group takes only 4589 and 4590. Its suffixes
         * match the CollapsingToolbarLayout_Layout_ pair at 4607 and 4608, so code that reads one
         * group must not use the other group's constants as if they were interchangeable.
         */
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 4589;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 4590;
        /**
         * The CollapsingToolbarLayout_ group takes sixteen values, 4591 through 4606. In
         * alphabetical order the expandedTitleMargin entries fall between expandedTitleGravity and
         * expandedTitleTextAppearance.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4591;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4592;
        public static final int CollapsingToolbarLayout_contentScrim = 4593;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4594;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4595;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4596;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4597;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4598;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4599;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4600;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4601;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4602;
        public static final int CollapsingToolbarLayout_statusBarScrim = 4603;
        public static final int CollapsingToolbarLayout_title = 4604;
        public static final int CollapsingToolbarLayout_titleEnabled = 4605;
        public static final int CollapsingToolbarLayout_toolbarId = 4606;
        /**
         * CollapsingToolbarLayout_Layout_ sorts after CollapsingToolbarLayout_toolbarId because
         * the group name comes after the shorter group's full run. That is why these two values,
         * 4607 and 4608, start only after 4606.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4607;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4608;
        /**
         * ColorStateListItem_alpha is 4609 and ColorStateListItem_android_alpha is 4610. They are
         * separate keys with different numbers even though both names end in alpha.
         */
        public static final int ColorStateListItem_alpha = 4609;
        public static final int ColorStateListItem_android_alpha = 4610;
        public static final int ColorStateListItem_android_color = 4611;
        /**
         * The Common_ prefix covers two groups. CommonTipView takes 4612 and 4613, then RatingBar
         * takes the nine values 4614 through 4622, ordered by the text after common_.
         */
        public static final int Common_CommonTipView_common_tip_title = 4612;
        public static final int Common_CommonTipView_common_tip_visible = 4613;
        public static final int Common_RatingBar_common_clickable = 4614;
        public static final int Common_RatingBar_common_starCount = 4615;
        public static final int Common_RatingBar_common_starEmpty = 4616;
        public static final int Common_RatingBar_common_starFill = 4617;
        public static final int Common_RatingBar_common_starHalf = 4618;
        public static final int Common_RatingBar_common_starImageSize = 4619;
        public static final int Common_RatingBar_common_starPadding = 4620;
        public static final int Common_RatingBar_common_starStep = 4621;
        public static final int Common_RatingBar_common_stepSize = 4622;
        /**
         * The CompoundButton_ group takes 4623 through 4626, four values in alphabetical order of
         * suffix.
         */
        public static final int CompoundButton_android_button = 4623;
        public static final int CompoundButton_buttonCompat = 4624;
        public static final int CompoundButton_buttonTint = 4625;
        public static final int CompoundButton_buttonTintMode = 4626;
        /**
         * The ConstraintLayout_Layout_ group takes sixty values, 4627 through 4686. Its
         * declaration order does not match its numeric order. The android_ entries and the five
         * _creator entries are listed first, but each number still follows the alphabetical rule.
         * Code must not assume that adjacent lines hold adjacent numbers.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 4627;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4628;
        public static final int ConstraintLayout_Layout_android_minHeight = 4629;
        public static final int ConstraintLayout_Layout_android_minWidth = 4630;
        public static final int ConstraintLayout_Layout_android_orientation = 4631;
        /**
         * The five _creator entries sit apart from their neighbours in numeric terms.
         * Baseline_creator 4639 lies between constrainedWidth 4638 and Baseline_toBaselineOf 4640.
         * Bottom_creator 4641 lies between 4640 and Bottom_toBottomOf 4642. Left, Right and Top
         * fill 4660, 4663 and 4668 in the same way.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4639;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4660;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4663;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4668;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4641;
        /**
         * Numbering resumes in declaration order here, from barrierAllowsGoneWidgets at 4632. The
         * gaps at 4639, 4641, 4660, 4663 and 4668 are taken by the _creator lines above.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4632;
        public static final int ConstraintLayout_Layout_barrierDirection = 4633;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4634;
        public static final int ConstraintLayout_Layout_constraintSet = 4635;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4636;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4637;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4638;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4640;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4642;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4643;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4644;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4645;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4646;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4647;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4648;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4649;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4650;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4651;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4652;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4653;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4654;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4655;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4656;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4657;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4658;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4659;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4661;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4662;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4664;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4665;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4666;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4667;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4669;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4670;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4671;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4672;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4673;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4674;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4675;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4676;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4677;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4678;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4679;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4680;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4681;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4682;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4683;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4684;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4685;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4686;
        /**
         * The two ConstraintLayout_placeholder_ values are 4687 and 4688. They follow the
         * ConstraintLayout_Layout_ run because "Layout" sorts before "placeholder".
         */
        public static final int ConstraintLayout_placeholder_content = 4687;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 4688;
        /**
         * The ConstraintSet_ group takes eighty values, 4689 through 4768, but the lines are
         * declared in no numeric order. orientation is 4704, the layout sizes are 4699 and 4692,
         * and alpha is the lowest at 4689. Each number is still fixed by the alphabetical position
         * of its suffix, so reading order here is no guide to value.
         */
        public static final int ConstraintSet_android_orientation = 4704;
        public static final int ConstraintSet_android_layout_width = 4699;
        public static final int ConstraintSet_android_layout_height = 4692;
        public static final int ConstraintSet_android_visibility = 4715;
        public static final int ConstraintSet_android_alpha = 4689;
        /**
         * The ConstraintSet_ layout_ entries start after the last android_ value, 4715. For the
         * same suffix, ConstraintSet_ and ConstraintLayout_Layout_ differ by varying amounts:
         * layout_constrainedWidth is 4721 here and 4638 there, a gap of 83.
         */
        public static final int ConstraintSet_layout_constrainedWidth = 4721;
        public static final int ConstraintSet_layout_goneMarginLeft = 4765;
        public static final int ConstraintSet_layout_goneMarginTop = 4768;
        public static final int ConstraintSet_layout_goneMarginRight = 4766;
        public static final int ConstraintSet_layout_constraintHeight_default = 4736;
        public static final int ConstraintSet_layout_constraintTop_creator = 4751;
        public static final int ConstraintSet_layout_constraintRight_creator = 4746;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4724;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4722;
        public static final int ConstraintSet_android_layout_marginLeft = 4695;
        public static final int ConstraintSet_android_layout_marginRight = 4696;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4735;
        public static final int ConstraintSet_android_layout_marginStart = 4697;
        public static final int ConstraintSet_android_layout_marginEnd = 4694;
        public static final int ConstraintSet_android_rotationX = 4706;
        public static final int ConstraintSet_android_rotationY = 4707;
        public static final int ConstraintSet_android_rotation = 4705;
        public static final int ConstraintSet_android_scaleX = 4708;
        public static final int ConstraintSet_android_scaleY = 4709;
        public static final int ConstraintSet_android_transformPivotX = 4710;
        public static final int ConstraintSet_android_transformPivotY = 4711;
        public static final int ConstraintSet_android_translationX = 4712;
        public static final int ConstraintSet_android_translationY = 4713;
        public static final int ConstraintSet_android_translationZ = 4714;
        public static final int ConstraintSet_android_elevation = 4690;
        public static final int ConstraintSet_android_id = 4691;
        public static final int ConstraintSet_android_minWidth = 4703;
        public static final int ConstraintSet_android_minHeight = 4702;
        public static final int ConstraintSet_android_maxWidth = 4701;
        public static final int ConstraintSet_android_maxHeight = 4700;
        public static final int ConstraintSet_android_layout_marginTop = 4698;
        public static final int ConstraintSet_android_layout_marginBottom = 4693;
        public static final int ConstraintSet_layout_constraintWidth_default = 4757;
        public static final int ConstraintSet_layout_constrainedHeight = 4720;
        public static final int ConstraintSet_layout_constraintLeft_creator = 4743;
        /**
         * From here the ConstraintSet_ entries are declared in ascending order, 4716 onward. Those
         * above are scattered across 4689–4768, with values such as 4721, 4765 and 4736 filling
         * the gaps.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4716;
        public static final int ConstraintSet_barrierDirection = 4717;
        public static final int ConstraintSet_chainUseRtl = 4718;
        public static final int ConstraintSet_constraint_referenced_ids = 4719;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4723;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4725;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4726;
        public static final int ConstraintSet_layout_constraintCircle = 4727;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4728;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4729;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4730;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4731;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4732;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4733;
        public static final int ConstraintSet_layout_constraintGuide_end = 4734;
        public static final int ConstraintSet_layout_constraintHeight_max = 4737;
        public static final int ConstraintSet_layout_constraintHeight_min = 4738;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4739;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4740;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4741;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4742;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4744;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4745;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4747;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4748;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4749;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4750;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4752;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4753;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4754;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4755;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4756;
        public static final int ConstraintSet_layout_constraintWidth_max = 4758;
        public static final int ConstraintSet_layout_constraintWidth_min = 4759;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4760;
        public static final int ConstraintSet_layout_editor_absoluteX = 4761;
        public static final int ConstraintSet_layout_editor_absoluteY = 4762;
        public static final int ConstraintSet_layout_goneMarginBottom = 4763;
        public static final int ConstraintSet_layout_goneMarginEnd = 4764;
        public static final int ConstraintSet_layout_goneMarginStart = 4767;
        /**
         * The CoordinatorLayout_ group has two values, 4769 and 4770. Its _Layout_ and
         * _LayoutParams_ subgroups follow as separate runs.
         */
        public static final int CoordinatorLayout_keylines = 4769;
        public static final int CoordinatorLayout_statusBarBackground = 4770;
        /**
         * The CoordinatorLayout_Layout_ group takes seven values, 4771 through 4777. The same
         * attribute suffix has a different number in the _LayoutParams_ run: layout_anchor is 4772
         * here and 4779 there.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4771;
        public static final int CoordinatorLayout_Layout_layout_anchor = 4772;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4773;
        public static final int CoordinatorLayout_Layout_layout_behavior = 4774;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4775;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4776;
        public static final int CoordinatorLayout_Layout_layout_keyline = 4777;
        /**
         * The CoordinatorLayout_LayoutParams_ group takes 4778 through 4782. It has no
         * dodgeInsetEdges or insetEdge entries, unlike the _Layout_ group above.
         */
        public static final int CoordinatorLayout_LayoutParams_android_layout_gravity = 4778;
        public static final int CoordinatorLayout_LayoutParams_layout_anchor = 4779;
        /**
         * layout_keyline is declared before layout_anchorGravity but holds the higher number, 4782
         * against 4780. The alphabetical rule decides the value, not the line order.
         */
        public static final int CoordinatorLayout_LayoutParams_layout_keyline = 4782;
        public static final int CoordinatorLayout_LayoutParams_layout_anchorGravity = 4780;
        public static final int CoordinatorLayout_LayoutParams_layout_behavior = 4781;
        /**
         * The CoordinatorTabLayout_ group takes 4783 through 4787. Its contentScrim is distinct
         * from CollapsingToolbarLayout_contentScrim at 4593.
         */
        public static final int CoordinatorTabLayout_contentScrim = 4783;
        public static final int CoordinatorTabLayout_tabIndicatorBackBgColor = 4784;
        public static final int CoordinatorTabLayout_tabIndicatorColor = 4785;
        public static final int CoordinatorTabLayout_tabSelectTextColor = 4786;
        public static final int CoordinatorTabLayout_tabTextColor = 4787;
        /**
         * The three DesignTheme_ values are 4788 to 4790.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 4788;
        public static final int DesignTheme_bottomSheetStyle = 4789;
        public static final int DesignTheme_textColorError = 4790;
        /**
         * The DrawerArrowToggle_ group takes eight values, 4791 through 4798, in alphabetical
         * order of suffix.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4791;
        public static final int DrawerArrowToggle_arrowShaftLength = 4792;
        public static final int DrawerArrowToggle_barLength = 4793;
        public static final int DrawerArrowToggle_color = 4794;
        public static final int DrawerArrowToggle_drawableSize = 4795;
        public static final int DrawerArrowToggle_gapBetweenBars = 4796;
        public static final int DrawerArrowToggle_spinBars = 4797;
        public static final int DrawerArrowToggle_thickness = 4798;
        /**
         * The FloatingActionButton_ group takes thirteen values, 4799 through 4811.
         */
        public static final int FloatingActionButton_backgroundTint = 4799;
        public static final int FloatingActionButton_backgroundTintMode = 4800;
        public static final int FloatingActionButton_borderWidth = 4801;
        public static final int FloatingActionButton_elevation = 4802;
        public static final int FloatingActionButton_fabCustomSize = 4803;
        public static final int FloatingActionButton_fabSize = 4804;
        public static final int FloatingActionButton_hideMotionSpec = 4805;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4806;
        public static final int FloatingActionButton_maxImageSize = 4807;
        public static final int FloatingActionButton_pressedTranslationZ = 4808;
        public static final int FloatingActionButton_rippleColor = 4809;
        public static final int FloatingActionButton_showMotionSpec = 4810;
        public static final int FloatingActionButton_useCompatPadding = 4811;
        /**
         * FloatingActionButton_Behavior_Layout_ has a single entry at 4812. It sorts after every
         * plain FloatingActionButton_ entry because the group name is longer and shares that
         * prefix.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4812;
        /**
         * The two FlowLayout_ values are 4813 and 4814, the last of the unbroken run that began at
         * 4495.
         */
        public static final int FlowLayout_itemSpacing = 4813;
        public static final int FlowLayout_lineSpacing = 4814;
        /**
         * This value, 4821, does not follow 4814. No constant in this class takes 4815 through
         * 4820, so a caller must not compute it as FlowLayout_lineSpacing plus one.
         */
        public static final int FontFamilyFont_android_font = 4821;

/*
 * Holds a fixed table of int constants, grouped by a name prefix that pairs a widget or theme
 * group with an attribute name, such as SwitchCompat_track. All values sit in one nested holder
 * and no method reads or writes them; callers only refer to them by name. Because each field is
 * static final and set from a literal, it is a compile-time constant, so javac copies the number
 * into every class that uses it, and a changed value reaches callers only when they are
 * recompiled. The same values can also serve as switch case labels.
 */
/**
 * Final, so no subclass can add or shadow constants; it has no fields of its own and serves only
 * as the outer name, giving references the form R2.styleable.Name.
 */
  /**
   * Static nested class, so its constants are reached without any instance of R2. Values here run
   * from 4815 to 5164 and no two fields share a number, yet the listing order is not numeric
   * order, so never infer a value from a neighbour's position in the source; read it off the field
   * itself.
   */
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

  /**
   * Holds styleable identifiers in one run from 5165 to 5355, which is 191 values for the 191
   * fields listed, computed as 5355 − 5165 + 1. This range lies entirely above the style range, so
   * the same integer never names both a style and a styleable entry. A single switch may therefore
   * mix fields from both holders without a duplicate label.
   */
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
/*
 * Gives integer resource identifiers for the player package as named constants, split between a
 * style holder and a styleable holder. Each field is a static final int set from a literal, so it
 * is a compile-time constant: javac copies its value into every class that reads it, and it can
 * serve as a switch case label or an annotation argument. There is no state and no behaviour, so
 * callers only read fields by qualified name, such as R2.style.AppTheme. Values rise by one per
 * line within each holder, and the two holders use ranges that never meet, so all shown values are
 * distinct.
 */
/**
 * Final, with only nested constant holders and no members of its own, so it acts purely as a
 * namespace that groups the two kinds of identifier without carrying any data. Because the fields
 * below are constants, editing one here does not reach classes already compiled against the old
 * value. Those classes keep the copied number until they are rebuilt, so a change must be followed
 * by recompiling every reader.
 */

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

    /**
     * Group of 134 int constants from 4028 through 4161 (4161 − 4028 + 1 = 134), consecutive and
     * in ASCII name order like string. In ASCII the uppercase letters (65–90) sort before the
     * lowercase ones (97–122). All Widget_ names therefore take the lower values, and the names
     * starting with a lowercase letter follow at the end.
     */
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
/*
 * Defines a fixed table of named integer constants in two nested holder classes, string and style,
 * with no methods, no instance state and no logic. Other code reads a value by its qualified name,
 * such as R2.string.common_cancel or R2.style.myDialogStyle. Every field is public static final
 * with a literal initializer, so each is a compile-time constant: the compiler copies the number
 * into any class that uses it, and the field may appear in annotation arguments and switch case
 * labels. Within each group the values are consecutive, rising by exactly one per field in ASCII
 * order of the field names. The two groups cover ranges that do not overlap.
 */
/**
 * Outer holder, declared final so it cannot be subclassed; it declares nothing but the two static
 * nested classes. Every member below is a constant variable, so a read such as R2.string.app_name
 * is replaced by its number at compile time and does not trigger initialization of R2 or its
 * nested class. As a result, changing a number here reaches a caller only when that caller is
 * recompiled, and a stale build keeps the old number.
 */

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
/*
 * Holds two groups of int constants, nested in color and dimen, which other code reads as
 * R2.color.NAME or R2.dimen.NAME; there are no methods, no mutable state and no call order to
 * respect. Every field is public static final and set from an integer literal, so each is a
 * compile-time constant that javac copies into every class that names it, and each can serve as an
 * annotation argument or a switch case label. The colour values run from 994 to 1134 and the dimen
 * values from 1794 to 2068, each rising by one per field, so no two fields in the file share a
 * value.
 */
/**
 * Being final, R2 cannot be extended, and it declares no fields or constructor of its own, so an
 * instance would hold nothing; all access goes through the static nested classes below.
 */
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
/*
 * Defines named integer constants grouped by kind into three nested holder classes: animations,
 * arrays and attributes. The classes hold no state and no methods, so callers only read fields
 * such as R2.anim.fade_in. Each field is a compile-time constant, so any class that uses one has
 * the number copied into it when compiled, and changing a value here only reaches code that is
 * recompiled. Across all three groups every value is distinct. Within each group the names are in
 * ascending character order and the numbers rise by one in that same order.
 */
/**
 * The class is final and has only nested classes, so it serves purely as a namespace. Because
 * every field is a constant expression, the values can appear in switch case labels and annotation
 * arguments, where a non-constant field would fail to compile.
 */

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
