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

    }
}
