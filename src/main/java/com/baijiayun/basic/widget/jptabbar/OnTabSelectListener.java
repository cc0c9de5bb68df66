package com.baijiayun.basic.widget.jptabbar;

/**
 * Told about taps on the tabs of {@link com.baijiayun.basic.widget.BottomBarView}.
 */
public interface OnTabSelectListener {

    /** Called after the tab at index has been selected. */
    void onTabSelect(int index);

    /** Called before a tapped tab is selected; returning true keeps the current tab. */
    boolean onInterruptSelect(int index);
}
