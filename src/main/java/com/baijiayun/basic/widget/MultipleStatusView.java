package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baijiayun.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of: the content, a loading view, an empty view, an error view, a no-network view, or a
 * custom view. The content is either the children given in XML, the layout of the contentView
 * attribute, or the layout given to {@link #setContentViewResId(int)}, which is inflated at once,
 * so the ids in it can be looked up right after. Status views are inflated when first shown and
 * kept; the content is only hidden while another view shows, so showContent brings the same views
 * (and their adapters) back. The retry listener is attached to the error and no-network views.
 */
public class MultipleStatusView extends RelativeLayout {

    private static final LayoutParams MATCH = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private int mEmptyLayoutId;
    private int mErrorLayoutId;
    private int mLoadingLayoutId;
    private int mNoNetworkLayoutId;
    private int mContentLayoutId;

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private View mCustomView;
    private View mContentView;
    /** Views that are not content: every status view ever added. */
    private final List<View> mStatusViews = new ArrayList<>();

    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        mEmptyLayoutId = a.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.basic_status_empty);
        mErrorLayoutId = a.getResourceId(R.styleable.MultipleStatusView_errorView, R.layout.basic_status_error);
        mLoadingLayoutId = a.getResourceId(R.styleable.MultipleStatusView_loadingView, R.layout.basic_status_loading);
        mNoNetworkLayoutId = a.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.basic_status_no_network);
        mContentLayoutId = a.getResourceId(R.styleable.MultipleStatusView_contentView, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mContentLayoutId != 0 && mContentView == null) {
            setContentViewResId(mContentLayoutId);
        }
    }

    /** Inflates the layout into this view now, replacing content set by an earlier call, and shows it. */
    public void setContentViewResId(int layoutId) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentLayoutId = layoutId;
        mContentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(mContentView, 0, mContentView.getLayoutParams() != null ? mContentView.getLayoutParams() : new LayoutParams(MATCH));
        showContent();
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
        if (mErrorView != null) mErrorView.setOnClickListener(listener);
        if (mNoNetworkView != null) mNoNetworkView.setOnClickListener(listener);
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mStatusViews.contains(child) ? GONE : VISIBLE);
        }
    }

    public void showLoading() {
        mLoadingView = ensure(mLoadingView, mLoadingLayoutId, false);
        showOnly(mLoadingView);
    }

    public void showEmpty() {
        mEmptyView = ensure(mEmptyView, mEmptyLayoutId, false);
        showOnly(mEmptyView);
    }

    public void showError() {
        mErrorView = ensure(mErrorView, mErrorLayoutId, true);
        showOnly(mErrorView);
    }

    public void showNoNetwork() {
        mNoNetworkView = ensure(mNoNetworkView, mNoNetworkLayoutId, true);
        showOnly(mNoNetworkView);
    }

    /** Shows the given view in place of the content; a later call replaces it. */
    public void showCustomView(View view) {
        if (mCustomView != view) {
            if (mCustomView != null) {
                removeView(mCustomView);
                mStatusViews.remove(mCustomView);
            }
            mCustomView = view;
            mStatusViews.add(view);
            addView(view, new LayoutParams(MATCH));
        }
        showOnly(view);
    }

    private View ensure(View view, int layoutId, boolean retry) {
        if (view != null) {
            return view;
        }
        view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        mStatusViews.add(view);
        addView(view, new LayoutParams(MATCH));
        if (retry && mOnRetryClickListener != null) {
            view.setOnClickListener(mOnRetryClickListener);
        }
        return view;
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
