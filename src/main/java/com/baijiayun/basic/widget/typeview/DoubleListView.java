/*
 * Lays out a left list and a right list, each with single choice, and keeps the index of the
 * checked left item in mLeftChecked. A left tap updates that index, then replaces the right list,
 * unchecked, with what the left listener returns. A right tap reports the checked left item
 * together with the tapped right item. setLeftList and setRightList fill the adapters from
 * outside, so leftAdapter and rightAdapter must be called before them and before any tap.
 */
package com.baijiayun.basic.widget.typeview;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baijiayun.basic.adapter.Simple1TextAdapter;
import com.baijiayun.basic.adapter.SimpleTextAdapter;

import java.util.List;

/**
 * Two lists side by side. Tapping a left item checks it and asks the left listener for the right
 * list (isNew tells whether another left item than the checked one was tapped); the right column
 * is hidden while that list is empty. Tapping a right item reports both items.
 */
public class DoubleListView<LEFT, RIGHT> extends LinearLayout {

    private final ListView mLeftListView;
    private final ListView mRightListView;
    private Simple1TextAdapter<LEFT> mLeftAdapter;
    private SimpleTextAdapter<RIGHT> mRightAdapter;
    private OnLeftItemClickListener<LEFT, RIGHT> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFT, RIGHT> mOnRightItemClickListener;
    /**
     * This is -1 while no left item is checked, and right taps are not reported then.
     */
    private int mLeftChecked = -1;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mLeftListView = new ListView(context);
        mRightListView = new ListView(context);
        mLeftListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mRightListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        addView(mLeftListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Weights 1 and 2 give the left list one third of the width.
        addView(mRightListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));

        // setLeftList checks an item without calling this, so the right list is filled only when
        // the user taps or when setRightList is called.
        mLeftListView.setOnItemClickListener((parent, view, position, id) -> {
            LEFT item = mLeftAdapter.getItem(position);
            // This is compared before mLeftChecked is updated: tapping the checked item again
            // gives false, and any other item gives true.
            boolean isNew = position != mLeftChecked;
            mLeftChecked = position;
            if (mOnLeftItemClickListener != null) {
                // Without a left listener, the right list stays as it was.
                setRightList(mOnLeftItemClickListener.provideRightList(item, position, isNew), -1);
            }
        });
        mRightListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnRightItemClickListener != null && mLeftChecked >= 0) {
                mOnRightItemClickListener.onRightItemClick(mLeftAdapter.getItem(mLeftChecked), mRightAdapter.getItem(position));
            }
        });
    }

    public DoubleListView<LEFT, RIGHT> leftAdapter(Simple1TextAdapter<LEFT> adapter) {
        mLeftAdapter = adapter;
        mLeftListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> rightAdapter(SimpleTextAdapter<RIGHT> adapter) {
        mRightAdapter = adapter;
        mRightListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> onLeftItemClickListener(OnLeftItemClickListener<LEFT, RIGHT> listener) {
        mOnLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFT, RIGHT> onRightItemClickListener(OnRightItemClickListener<LEFT, RIGHT> listener) {
        mOnRightItemClickListener = listener;
        return this;
    }

    /** @param checkedPosition the item to check, -1 for none */
    @SuppressWarnings("unchecked")
    public void setLeftList(List<? extends LEFT> list, int checkedPosition) {
        mLeftAdapter.setList((List<LEFT>) list);
        // The remembered left index is replaced too, so the next right tap reports the item at
        // checkedPosition.
        mLeftChecked = checkedPosition;
        if (checkedPosition >= 0) {
            mLeftListView.setItemChecked(checkedPosition, true);
        } else {
            mLeftListView.clearChoices();
        }
    }

    /** @param checkedPosition the item to check, -1 for none */
    @SuppressWarnings("unchecked")
    public void setRightList(List<? extends RIGHT> list, int checkedPosition) {
        mRightAdapter.setList((List<RIGHT>) list);
        // Choices are cleared first so that a check from the previous list does not carry over to
        // the new one.
        mRightListView.clearChoices();
        if (checkedPosition >= 0) {
            mRightListView.setItemChecked(checkedPosition, true);
        }
        // A null list hides the right column just like an empty one.
        mRightListView.setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
    }

    public ListView getLeftListView() {
        return mLeftListView;
    }

    public ListView getRightListView() {
        return mRightListView;
    }

    public interface OnLeftItemClickListener<LEFT, RIGHT> {
        List<RIGHT> provideRightList(LEFT item, int position, boolean isNew);
    }

    public interface OnRightItemClickListener<LEFT, RIGHT> {
        void onRightItemClick(LEFT item, RIGHT childItem);
    }
}
