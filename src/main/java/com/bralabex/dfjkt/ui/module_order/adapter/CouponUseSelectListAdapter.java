/*
 * Lists coupons for selection, with a single chosen row tracked by position. setSelection and
 * setSelectedCoupon move the chosen position, and onBindViewHolder reads it together with the
 * enable flag to pick each row's background and check image. When disabled, every row shows the
 * chosen image and its text views are disabled so the color selectors set in ViewHolder switch
 * state. Neither setEnable nor setSelectedCoupon requests a rebind, so callers must refresh the
 * list after them.
 */
package com.bralabex.dfjkt.ui.module_order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean.CouponBean;

import java.util.List;

public class CouponUseSelectListAdapter extends CommonRecyclerAdapter<CouponBean, CouponUseSelectListAdapter.ViewHolder> {

    /**
     * Adapter position of the chosen coupon; -1 means none is chosen.
     */
    private int mSelectedPosition = -1;
    private CouponBean selectedCoupon;
    private boolean enable;

    public CouponUseSelectListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.order_item_coupon_select_dialog, null), mContext);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CouponBean couponBean, final int position) {
        holder.couponNameTxt.setText(couponBean.getName());
        holder.couponTypeDescTxt.setText(mContext.getString(R.string.common_coupon_course_type, couponBean.getClassfiy_name()));
        holder.couponPriceTxt.setText(PriceUtil.getYuanPrice(couponBean.getAccount()));
        // VALID_PERIOD coupons show their own start and end; otherwise the period ends at
        // expire_at and starts at what TimeUtils.getDate derives from expire_at with the negated
        // valid_day.
        if (couponBean.getValid_type() == CouponBean.VALID_PERIOD) {
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_date_period,
                    TimeUtils.getDate(couponBean.getValid_start()), TimeUtils.getDate(couponBean.getValid_end())));
        } else {
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_date_period,
                    TimeUtils.getDate(couponBean.getExpire_at(), -couponBean.getValid_day()), TimeUtils.getDate(couponBean.getExpire_at())));
        }
        holder.itemView.setEnabled(enable);
        if (enable) {
            // The chosen row gets the normal background and checked image, all other rows the pink
            // background and unchecked image.
            holder.itemView.setBackgroundResource(mSelectedPosition == position ? R.drawable.common_coupon_normal : R.drawable.common_coupon_pink);
            holder.couponSelectImg.setImageResource(mSelectedPosition == position ? R.drawable.order_coupon_choose : R.drawable.order_coupon_unchoose);
        } else {
            holder.couponSelectImg.setImageResource(R.drawable.order_coupon_choose);
        }
        holder.couponPriceTxt.setEnabled(enable);
        holder.couponNameTxt.setEnabled(enable);
        holder.couponPriceSymbolTxt.setEnabled(enable);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView couponNameTxt, couponPriceTxt, couponPriceSymbolTxt, couponTypeDescTxt, couponPeriodTxt;
        ImageView couponSelectImg;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            couponNameTxt = itemView.findViewById(R.id.coupon_name_txt);
            couponPriceTxt = itemView.findViewById(R.id.coupon_price_txt);
            couponTypeDescTxt = itemView.findViewById(R.id.coupon_type_desc_txt);
            couponSelectImg = itemView.findViewById(R.id.coupon_select_img);
            couponPriceSymbolTxt = itemView.findViewById(R.id.coupon_price_symbol_txt);
            couponPeriodTxt = itemView.findViewById(R.id.coupon_period_txt);

            // These selectors react to the setEnabled calls in onBindViewHolder, so text colors
            // follow the enable flag with no further code.
            couponPriceSymbolTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            couponPriceTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            couponNameTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_name_color_selector));
        }
    }

    public void setSelection(int selection, int preSelect) {
        this.mSelectedPosition = selection;
        // Only the new and previous positions are rebound, which updates just the two affected
        // rows; the caller supplies the previous position.
        if (selection != -1)
            notifyItemChanged(selection);
        notifyItemChanged(preSelect);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setSelectedCoupon(CouponBean selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
        for (int i = 0; i < getItems().size(); i++) {
            // Matches by coupon_user_id; the loop does not stop early, so with duplicates the last
            // match wins, and with no match the old position stays. Items must already be loaded
            // for any match.
            if (getItems().get(i).getCoupon_user_id() == selectedCoupon.getCoupon_user_id()) {
                mSelectedPosition = i;
            }
        }
    }

    @Override
    public void addAll(List<CouponBean> items, boolean clear) {
        super.addAll(items, clear);
    }
}
