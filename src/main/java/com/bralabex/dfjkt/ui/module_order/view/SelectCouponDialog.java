/*
 * Bottom dialog that shows a CouponInfoBean's coupons on two pages, usable and unusable, each tab
 * labelled with its count. Picking a coupon on the usable page closes the dialog and passes that
 * coupon to the optional listener. The chained setters must run before the view is created:
 * onViewCreated reads mCouponInfoBean without a null check, and the selected coupon is handed only
 * to the usable page.
 */
package com.bralabex.dfjkt.ui.module_order.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.adapter.ViewPageAdapter;
import com.baijiayun.basic.fragment.BaseFragment;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean;
import com.bralabex.dfjkt.ui.module_order.fragment.CouponFragment;

import java.util.ArrayList;

public class SelectCouponDialog extends DialogFragment {
    private ImageView mCloseIv;
    private CouponInfoBean mCouponInfoBean;
    private CouponInfoBean.CouponBean selectedCoupon;
    private OnCouponSelectDialogListener mOnCouponSelectDialogListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_dialog_coupon_select, container);
        // Anchors the window to the bottom edge and stretches it across the width.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, before super, so the window is reset to 500dp (converted to
        // pixels) high and full width with no horizontal margin.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = DensityUtil.dp2px(500);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.horizontalMargin = 0f;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; all data
     * comes in through the setters.
     */
    public SelectCouponDialog() {
    }

    public SelectCouponDialog setCouponInfoBean(CouponInfoBean couponInfoBean) {
        mCouponInfoBean = couponInfoBean;
        return this;
    }

    @Override
    public int getTheme() {
        return R.style.CommonBottomDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCloseIv = view.findViewById(R.id.iv_close);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        ViewPagerIndicator indicator = view.findViewById(R.id.view_pager_indicator);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Only the usable page gets the current selection and, below, a select listener, so taps
        // on the unusable page never reach this dialog.
        CouponFragment usableCouponFragment = CouponFragment.newInstance(mCouponInfoBean.getIs_can__use(), true, selectedCoupon);
        fragments.add(usableCouponFragment);
        fragments.add(CouponFragment.newInstance(mCouponInfoBean.getIs_notcan_use(), false));
        ViewPageAdapter adapter = new ViewPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Starts on page 0; the two tab labels are then filled with the list sizes, e.g. three
        // usable coupons put 3 into the usable label's format string. The indicator must have at
        // least two TextView children.
        indicator.setViewPager(viewPager, 0);
        ((TextView) indicator.getChildAt(0)).setText(getString(R.string.order_usable_coupon, mCouponInfoBean.getIs_can__use().size()));
        ((TextView) indicator.getChildAt(1)).setText(getString(R.string.order_unusable_coupon, mCouponInfoBean.getIs_notcan_use().size()));
        usableCouponFragment.setOnCouponSelectListener(new CouponFragment.OnCouponSelectListener() {
            @Override
            public void onCouponSelect(CouponInfoBean.CouponBean bean, int position) {
                // Dismisses before notifying, and the listener may be absent.
                dismiss();
                if (mOnCouponSelectDialogListener != null) {
                    mOnCouponSelectDialogListener.onCouponItemSelected(bean);
                }
            }
        });
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so it can be chained with the other setters before show.
     */
    public SelectCouponDialog setOnCouponSelectDialogListener(OnCouponSelectDialogListener listener) {
        this.mOnCouponSelectDialogListener = listener;
        return this;
    }

    public SelectCouponDialog setSelectedCoupon(CouponInfoBean.CouponBean selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
        return this;
    }

    public interface OnCouponSelectDialogListener {
        void onCouponItemSelected(CouponInfoBean.CouponBean couponStrInfo);
    }

}
