/*
 * Builds a one-wheel picker over a list and, on confirm, reports the item whose index the wheel
 * shows, so wheel values are list indexes.
 */
package com.baijiayun.basic.widget.picker;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * Picks one item of a list on a wheel. An item shows its name when it is a BaseAttributes,
 * else its toString().
 */
public class AttrPicker<T> extends WheelDialog {

    private final List<T> mItems;
    private final NumberPicker mWheel;
    private OnItemPickListener<T> mListener;

    public AttrPicker(Context context, List<T> items) {
        super(context);
        mItems = items;
        mWheel = addWheel();
        // A null list yields no names, and setValues then shows one empty row.
        String[] names = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item instanceof BaseAttributes ? ((BaseAttributes) item).getName() : String.valueOf(item);
        }
        setValues(mWheel, names, 0);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    @Override
    protected void onConfirm() {
        int position = mWheel.getValue();
        // With an empty or null list the wheel still sits on index 0, so this check stops confirm
        // from reading past the list, and nothing is reported.
        if (mListener != null && mItems != null && position < mItems.size()) {
            mListener.onItemPicked(position, mItems.get(position));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int position, T item);
    }
}
