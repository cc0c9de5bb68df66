/*
 * Shows a list of coupons handed in through fragment arguments and lets the user pick at most one.
 * newInstance packs the list, an enabled flag and an optional preselected coupon into a Bundle.
 * onCreateView unpacks them and builds the list, or inserts an empty-state view when the list is
 * null or empty. The choice lives only in mPreSelected, which selectPosition changes on each tap.
 * The use button reports the choice through OnCouponSelectListener; the host must set that
 * listener, or the press does nothing.
 */
package com.bralabex.dfjkt.ui.module_order.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.BaseFragment;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.adapter.CouponUseSelectListAdapter;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment {

    public static CouponFragment newInstance(List<CouponInfoBean.CouponBean> coupons, boolean isEnabled) {
        return newInstance(coupons, isEnabled, null);
    }

    public static CouponFragment newInstance(List<CouponInfoBean.CouponBean> coupons, boolean isEnabled, CouponInfoBean.CouponBean selectedCoupon) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("coupons", (ArrayList<? extends Parcelable>) coupons);
        args.putBoolean("enable", isEnabled);
        // May be null, as the two-argument overload passes; onCreateView then restores no
        // selection.
        args.putParcelable("selectedCoupon", selectedCoupon);
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<CouponInfoBean.CouponBean> coupons;
    private RecyclerView mRecyclerView;
    private CouponUseSelectListAdapter mAdapter;
    private TextView mUseTxt;
    /**
     * Index into coupons of the chosen coupon, or -1 for none; it is the only selection state and
     * starts unselected.
     */
    private int mPreSelected = -1;
    private LinearLayout mContainerLayout;
    private OnCouponSelectListener mListener;
    private CouponInfoBean.CouponBean selectedCoupon;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.order_fragment_coupon);
        mContainerLayout = getViewById(R.id.container_layout);
        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        coupons = getArguments().getParcelableArrayList("coupons");
        boolean isEnabled = getArguments().getBoolean("enable");
        // A preselected coupon is restored only when the list is enabled, so a disabled list never
        // starts with a chosen item.
        if (isEnabled) {
            selectedCoupon = getArguments().getParcelable("selectedCoupon");
        }
        if (coupons != null && coupons.size() != 0) {
            mUseTxt = getViewById(R.id.use_txt);
            mUseTxt.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayout.VERTICAL).setLineWidthDp(10));
            mRecyclerView.setPadding(DensityUtil.dp2px(10f), DensityUtil.dp2px(10f), DensityUtil.dp2px(10f), DensityUtil.dp2px(10f));
            mAdapter = new CouponUseSelectListAdapter(mActivity);
            mAdapter.setEnable(isEnabled);
            mAdapter.addAll(coupons);
            mRecyclerView.setAdapter(mAdapter);

            if (selectedCoupon != null) {
                for (int i = 0; i < coupons.size(); i++) {
                    // Matches on coupon user id rather than object reference and stops at the
                    // first hit; from the initial -1, selectPosition simply selects index i.
                    if (coupons.get(i).getCoupon_user_id() == selectedCoupon.getCoupon_user_id()) {
                        selectPosition(i);
                        break;
                    }
                }
            }

            mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CouponInfoBean.CouponBean>() {
                @Override
                public void onEvent(int position, View childView, CouponInfoBean.CouponBean item) {
                    selectPosition(position);
                }
            });
            // Reports the coupon and its index, or null with -1 when nothing is selected, which
            // lets the host clear a coupon. The button is hidden when the list is disabled, but
            // this listener is still attached.
            mUseTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if (mPreSelected != -1) {
                            mListener.onCouponSelect(coupons.get(mPreSelected), mPreSelected);
                        } else {
                            mListener.onCouponSelect(null, mPreSelected);
                        }
                    }
                }
            });
        } else {
            // In this branch mUseTxt and mAdapter stay null, and nothing here calls
            // selectPosition, which needs the adapter.
            View emptyView = View.inflate(mActivity, R.layout.order_coupon_empty_view, null);
            // A disabled list swaps the empty-state text for the not-usable message; an enabled
            // one keeps the layout's own text.
            if (!isEnabled) {
                TextView descTxt = emptyView.findViewById(R.id.desc_txt);
                descTxt.setText(R.string.order_no_not_usable_coupon);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Inserted at index 0 so it comes before any views the container already holds.
            mContainerLayout.addView(emptyView, 0, params);
        }
    }

    /**
     * Toggles the single selection. With nothing selected (-1), tapping 2 selects 2; tapping 2
     * again clears it to -1; tapping 5 while 2 is selected moves to 5. The adapter then receives
     * the new index, possibly -1, together with the previous one.
     */
    private void selectPosition(int position) {
        int prePosition = mPreSelected;
        if (prePosition == -1) {
            mPreSelected = position;
        } else if (position == prePosition) {
            mPreSelected = -1;
        } else {
            mPreSelected = position;
        }
        mAdapter.setSelection(mPreSelected, prePosition);
    }

    public interface OnCouponSelectListener {
        void onCouponSelect(CouponInfoBean.CouponBean bean, int position);
    }

    public void setOnCouponSelectListener(OnCouponSelectListener listener) {
        mListener = listener;
    }

}
