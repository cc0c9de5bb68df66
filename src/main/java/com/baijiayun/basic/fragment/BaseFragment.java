/*
 * Fragment base that hands view creation to the onCreateView(Bundle) hook: the framework's
 * onCreateView stores the inflater and container, runs the hook, and returns whatever view the
 * hook set, or null if it set none. The host activity is kept from onAttach.
 */
package com.baijiayun.basic.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the view is whatever the onCreateView(Bundle) hook gives to
 * setContentView; views are found in it with findViewById and getViewById.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mContentView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; attaching to any other context throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        onCreateView(savedInstanceState);
        return mContentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    protected void setContentView(int layoutResId) {
        // Only usable during the hook, when the inflater is stored; attachToRoot is false because
        // the framework adds the returned view itself.
        setContentView(mInflater.inflate(layoutResId, mContainer, false));
    }

    protected void setContentView(View view) {
        mContentView = view;
    }

    protected View getContentView() {
        return mContentView;
    }

    protected LayoutInflater getInflater() {
        return mInflater;
    }

    protected <T extends View> T findViewById(int id) {
        return mContentView == null ? null : mContentView.findViewById(id);
    }

    protected <T extends View> T getViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so findViewById returns null once the view is gone.
        mContentView = null;
    }
}
