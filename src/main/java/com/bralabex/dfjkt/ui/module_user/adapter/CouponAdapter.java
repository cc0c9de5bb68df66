/*
 * Renders coupon rows, each showing the coupon's name, its first course classification, its amount
 * converted to yuan and its validity period. Each row's look follows the coupon's state. The view
 * holder looks up the row views once and gives several text views color state lists.
 * onBindViewHolder then only toggles enabled flags, and those lists pick the color for usable
 * versus unusable coupons.
 */
package com.bralabex.dfjkt.ui.module_user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.CouponBean;

/**
 * 优惠券适配器
 */
public class CouponAdapter extends CommonRecyclerAdapter<CouponBean, CouponAdapter.ViewHolder> {

    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with a null parent, so the root layout params are not resolved
        // against the RecyclerView. The context is passed on so the holder can load color state
        // lists.
        return new ViewHolder(mInflater.inflate(R.layout.user_item_list_coupon, null), mContext);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CouponBean item, int position) {
        int states = item.getStates();
        // Only a coupon in the TYPE_NORMAL state counts as usable. Any other state disables the
        // row and its price, symbol and name views.
        boolean enabled = states == CouponBean.TYPE_NORMAL;

        holder.itemView.setEnabled(enabled);
        holder.couponPriceTxt.setEnabled(enabled);
        holder.couponPriceSymbolTxt.setEnabled(enabled);
        holder.couponNameTxt.setEnabled(enabled);
        // The decoration image is hidden for usable coupons and shown otherwise. Its enabled flag
        // is true only for TYPE_USED, so a state-aware drawable on it can tell a used coupon from
        // other unusable states.
        holder.couponDecorImg.setVisibility(enabled ? View.GONE : View.VISIBLE);
        holder.couponDecorImg.setEnabled(states == CouponBean.TYPE_USED);

        holder.couponNameTxt.setText(item.getName());
        // Reads element 0 of the classification list, so the bean must carry at least one
        // classification.
        holder.couponTypeDescTxt.setText(mContext.getString(R.string.common_coupon_course_type, item.getClassfiy_name().get(0)));
        holder.couponPriceTxt.setText(PriceUtil.getYuanPrice(item.getAccount()));
        holder.couponActionTxt.setText(R.string.common_coupon_to_use);

        // VALID_PERIOD coupons show their fixed start and end. Otherwise the period is built
        // backwards from expire_at: the start is expire_at passed to TimeUtils.getDate with an
        // offset of minus valid_day, and the end is expire_at itself.
        if (item.getValid_type() == CouponBean.VALID_PERIOD){
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_date_period, TimeUtils.getDate(item.getValid_start()), TimeUtils.getDate(item.getValid_end())));
        }else {
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_date_period, TimeUtils.getDate(item.getExpire_at(), -item.getValid_day()), TimeUtils.getDate(item.getExpire_at())));
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView couponPriceTxt;
        TextView couponPriceSymbolTxt;
        TextView couponActionTxt;
        TextView couponNameTxt;
        TextView couponTypeDescTxt;
        TextView couponPeriodTxt;
        ImageView couponDecorImg;

        /**
         * Each view is found by id once. The price, symbol, name, type and period texts get
         * selector colors, while the action text and decoration image keep their layout styling.
         */
        public ViewHolder(View itemView, Context context) {
            super(itemView);
            couponPriceTxt = itemView.findViewById(R.id.coupon_price_txt);
            couponPriceTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            couponPriceSymbolTxt = itemView.findViewById(R.id.coupon_price_symbol_txt);
            couponPriceSymbolTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            couponActionTxt = itemView.findViewById(R.id.coupon_action_txt);
            couponNameTxt = itemView.findViewById(R.id.coupon_name_txt);
            couponNameTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_name_color_selector));
            couponTypeDescTxt = itemView.findViewById(R.id.coupon_type_desc_txt);
            couponTypeDescTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_content_color_selector));
            couponPeriodTxt = itemView.findViewById(R.id.coupon_period_txt);
            couponPeriodTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_content_color_selector));
            couponDecorImg = itemView.findViewById(R.id.coupon_decor_img);
        }
    }
}
