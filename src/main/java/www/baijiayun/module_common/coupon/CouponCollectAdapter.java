/*
 * Binds coupons to ListView rows showing name, category, price, validity and a claim label.
 * getView reuses rows through a ViewHolder stored as the view tag. A collected coupon's row and
 * texts are disabled, which switches the color selectors to their disabled colors. updateCoupon
 * changes one coupon and repaints only its visible row in place, without refreshing the whole
 * list.
 */
package www.baijiayun.module_common.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;

import java.util.List;

import www.baijiayun.module_common.R;

public class CouponCollectAdapter extends BaseAdapter {
    private Context mContext;
    private List<CouponBean> mCouponList;
    private ListView mListView;

    public CouponCollectAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<CouponBean> couponList) {
        this.mCouponList = couponList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list set the ListView shows no rows, so getItem is never reached before setData.
        return mCouponList == null ? 0 : mCouponList.size();
    }

    @Override
    public CouponBean getItem(int position) {
        return mCouponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (mListView == null) {
            mListView = (ListView) parent;
        }
        // New rows are inflated once and their holder is stored in the tag; recycled rows reuse
        // that holder and are rebound below.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.common_item_coupon_select_dialog,null);
            holder.couponNameTxt = convertView.findViewById(R.id.coupon_name_txt);
            holder.couponPriceTxt = convertView.findViewById(R.id.coupon_price_txt);
            holder.couponTypeDescTxt = convertView.findViewById(R.id.coupon_type_desc_txt);
            holder.couponSelectTxt = convertView.findViewById(R.id.coupon_select_txt);
            holder.couponPriceSymbolTxt = convertView.findViewById(R.id.coupon_price_symbol_txt);
            holder.couponPeriodTxt = convertView.findViewById(R.id.coupon_period_txt);

            // Color state lists are set once per inflated row; the enabled state set later picks
            // the color.
            holder.couponPriceSymbolTxt.setTextColor(mContext.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            holder.couponPriceTxt.setTextColor(mContext.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            holder.couponNameTxt.setTextColor(mContext.getResources().getColorStateList(R.color.common_coupon_name_color_selector));
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        CouponBean coupon = getItem(position);
        holder.couponNameTxt.setText(coupon.getName());
        holder.couponTypeDescTxt.setText(mContext.getString(R.string.common_coupon_course_type, coupon.getClassfiy_name()));
        holder.couponPriceTxt.setText(PriceUtil.getYuanPrice(coupon.getAccount()));
        // Valid type "2" shows a start to end date range; any other value shows a count of valid
        // days. The value must not be null, since equals is called on it.
        if (coupon.getValid_type().equals("2")) {
            //时间段
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_date_period,
                    TimeUtils.getDate(coupon.getValid_start()), TimeUtils.getDate(coupon.getValid_end())));
        } else {
            //到期
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_coupon_date_type_day, coupon.getValid_day()));
        }

        // Each bind resets the label and every enabled flag, so a recycled row never keeps the
        // state of the coupon it showed before.
        holder.couponSelectTxt.setText(mContext.getString(coupon.isCollected() ? R.string.common_coupon_collected : R.string.common_coupon_to_collect));
        convertView.setEnabled(!coupon.isCollected());
        holder.couponPriceTxt.setEnabled(!coupon.isCollected());
        holder.couponNameTxt.setEnabled(!coupon.isCollected());
        holder.couponPriceSymbolTxt.setEnabled(!coupon.isCollected());

        return convertView;
    }

    public boolean isCollected(int position) {
        CouponBean coupon = mCouponList.get(position);
        return coupon.isCollected();
    }

    /**
     * The bean is updated first, so rows that are off screen pick up the change when getView binds
     * them later. A visible row is reached by its offset from the first visible one: with first 5,
     * last 12 and position 8, child index 3 is updated.
     */
    public void updateCoupon(int position, int canGet, ListView listView) {
        CouponBean coupon = mCouponList.get(position);
        coupon.setIs_can_get(canGet);

        int firstPosition = listView.getFirstVisiblePosition();
        if (position <= listView.getLastVisiblePosition() && position >= firstPosition) {
            View updateView = listView.getChildAt(position - firstPosition);
            ViewHolder holder = (ViewHolder) updateView.getTag();
            // Repeats the state binding from getView, so both places must stay the same when the
            // row layout changes.
            holder.couponSelectTxt.setText(mContext.getString(coupon.isCollected() ? R.string.common_coupon_collected : R.string.common_coupon_to_collect));
            updateView.setEnabled(!coupon.isCollected());
            holder.couponPriceTxt.setEnabled(!coupon.isCollected());
            holder.couponNameTxt.setEnabled(!coupon.isCollected());
            holder.couponPriceSymbolTxt.setEnabled(!coupon.isCollected());
        }
    }

    static class ViewHolder{
        TextView couponNameTxt;
        TextView couponPriceTxt;
        TextView couponTypeDescTxt;
        TextView couponSelectTxt;
        TextView couponPriceSymbolTxt;
        TextView couponPeriodTxt;
    }
}
