/*
 * After inflation the view rearranges itself into a 44dp tab row above a body. The body stacks the
 * layout's children and, on top, a dimmed panel frame. setMenuAdapter builds one tab and one
 * hidden panel per menu entry, and the two lists share indexes. toggle shows one panel and colours
 * its tab; close hides the frame and resets the colours. mOpen holds the open index, and isShowing
 * reads it.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.MenuAdapter;
import com.baijiayun.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab row over the content written inside this view in the layout. Tapping a tab opens its panel
 * (from the {@link MenuAdapter}) over the dimmed content; tapping it again, the dim area, or
 * {@link #close()} closes it. When the adapter reports a new title for a tab, the tab shows it and
 * the panel closes.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout mTabRow;
    private final FrameLayout mBody;
    private final FrameLayout mPanelFrame;
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<View> mPanels = new ArrayList<>();
    /**
     * -1 means closed; otherwise it is the index of the open tab and panel.
     */
    private int mOpen = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(ContextCompat.getColor(context, R.color.basic_white));
        mBody = new FrameLayout(context);
        mPanelFrame = new FrameLayout(context);
        // This background is the dim over the content. Taps on it close the menu, while taps
        // inside a panel stop there because setMenuAdapter makes panels clickable.
        mPanelFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.basic_mask));
        mPanelFrame.setVisibility(GONE);
        mPanelFrame.setOnClickListener(v -> close());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from the layout become the content under the tab row.
        List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            content.add(getChildAt(i));
        }
        removeAllViews();
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(44)));
        addView(mBody, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        for (View view : content) {
            mBody.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Added last so the panel frame draws above the content.
        mBody.addView(mPanelFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        // A view built in code is never inflated, so mBody has no parent and the layout is
        // assembled here instead.
        if (mBody.getParent() == null) {
            onFinishInflate();
        }
        // Closed first so mOpen cannot refer to a panel that is about to be replaced.
        close();
        mTabRow.removeAllViews();
        mPanelFrame.removeAllViews();
        mTabs.clear();
        mPanels.clear();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getMenuTitle(i));
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_text_title));
            tab.setOnClickListener(v -> toggle(position));
            mTabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);

            View panel = adapter.getView(i, mPanelFrame);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The bottom margin leaves a strip of dimmed frame below the panel, and tapping it
            // closes the menu.
            lp.bottomMargin = adapter.getBottomMargin(i);
            panel.setClickable(true);
            panel.setVisibility(GONE);
            // A panel that already has a parent is not added again, so lp and its margin apply
            // only to panels added here.
            if (panel.getParent() == null) {
                mPanelFrame.addView(panel, lp);
            }
            mPanels.add(panel);
        }
        // A title change from the adapter updates the tab when the index is valid and closes the
        // menu in every case.
        adapter.setOnTitleChangeListener((position, title) -> {
            if (position >= 0 && position < mTabs.size()) {
                mTabs.get(position).setText(title);
            }
            close();
        });
    }

    private void toggle(int position) {
        // Tapping the tab that is already open closes it.
        if (mOpen == position) {
            close();
            return;
        }
        // Every panel and tab is set on each call, so moving from one open tab to another hides
        // the old panel in the same pass.
        for (int i = 0; i < mPanels.size(); i++) {
            mPanels.get(i).setVisibility(i == position ? VISIBLE : GONE);
            mTabs.get(i).setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.basic_accent : R.color.basic_text_title));
        }
        mPanelFrame.setVisibility(VISIBLE);
        mOpen = position;
    }

    public boolean isShowing() {
        return mOpen >= 0;
    }

    public void close() {
        mPanelFrame.setVisibility(GONE);
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.basic_text_title));
        }
        mOpen = -1;
    }
}
