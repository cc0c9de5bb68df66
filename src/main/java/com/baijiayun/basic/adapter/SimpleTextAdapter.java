/*
 * Backs a list view with a private copy of the items, rendering each as a FilterCheckedTextView
 * whose text comes from provideText.
 */
package com.baijiayun.basic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/** List rows of one FilterCheckedTextView each, with the text the subclass gives for an item. */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    /**
     * Replaced wholesale by setList; the caller's list is never held.
     */
    private final List<T> mList = new ArrayList<>();

    public SimpleTextAdapter(List<T> list, Context context) {
        mContext = context;
        setList(list);
    }

    public void setList(List<T> list) {
        mList.clear();
        // Null clears the rows instead of failing.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public abstract String provideText(T item);

    /** Called once for each new row view, to style it. */
    protected void initCheckedTextView(FilterCheckedTextView textView) {
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when setList reorders the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a recycled row from this adapter, so the cast holds; null means a fresh
        // row is needed.
        FilterCheckedTextView view = (FilterCheckedTextView) convertView;
        if (view == null) {
            view = (FilterCheckedTextView) LayoutInflater.from(mContext).inflate(R.layout.basic_item_filter_text, parent, false);
            // Styling only on creation means a recycled row keeps its style and only its text is
            // reset below.
            initCheckedTextView(view);
        }
        view.setText(provideText(getItem(position)));
        return view;
    }
}
