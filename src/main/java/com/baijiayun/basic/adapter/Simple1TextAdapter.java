package com.baijiayun.basic.adapter;

import android.content.Context;

import java.util.List;

/** The left-column variant of {@link SimpleTextAdapter} (same rows; the column styles them). */
public abstract class Simple1TextAdapter<T> extends SimpleTextAdapter<T> {

    public Simple1TextAdapter(List<T> list, Context context) {
        super(list, context);
    }
}
