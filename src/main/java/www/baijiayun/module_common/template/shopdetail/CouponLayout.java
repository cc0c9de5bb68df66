/*
 * Shows a horizontal row that holds an inflated layout with a coupon image, followed by up to
 * three tags naming coupon amounts. setCouponList hides the row when the price is zero, when a VIP
 * buyer's VIP price is zero, or when there are no coupons. Otherwise it removes the tags from the
 * previous call and inserts new ones. Tapping the image passes the most recently shown list to the
 * registered CouponClickListener.
 */
package www.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;

import java.util.List;

import www.baijiayun.module_common.R;

public class CouponLayout extends LinearLayout {
    private ImageView mCouponImg;
    private CouponClickListener couponListener;
    /**
     * The list from the last setCouponList call that got past the early returns. It stays null
     * until then. Its size tells the next call how many tags to remove, and it is the list handed
     * to the click listener.
     */
    private List<CouponBean> mCouponList;

    public CouponLayout(Context context) {
        this(context, null);
    }

    public CouponLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_layout_coupon_layout, this);
        setOrientation(HORIZONTAL);
        mCouponImg = findViewById(R.id.coupon_img);
        mCouponImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be registered after construction.
                // With no listener the tap does nothing.
                if (couponListener != null) {
                    couponListener.onCouponClick(mCouponList);
                }
            }
        });
    }

    public void setCouponList(List<CouponBean> list, int price, int vipPrice, boolean isVip) {
        // Example: price 1000 with isVip true and vipPrice 0 hides the row, while isVip false with
        // vipPrice 0 shows it. An early return leaves the old tags and mCouponList untouched.
        if (price == 0 || (isVip && vipPrice == 0)) {
            setVisibility(GONE);
            return;
        }
        if (list == null || list.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // remove the coupon tags added last time; index 0 is the inflated layout
        if (mCouponList != null) {
            // Removes min(size, 3) views, always at index 1, because each removal shifts the next
            // tag into index 1. A previous list of 5 removes 3 tags.
            for (int i = 0; i < (mCouponList.size() < 3 ? mCouponList.size() : 3); i++) {
                removeViewAt(1);
            }
        }
        mCouponList = list;
        // show at most three coupons, inserted in reverse so they end up in list order
        for (int i = (list.size() < 3 ? list.size() - 1 : 2); i >= 0; i--) {
            TextView textView = new TextView(getContext());
            LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtil.dp2px(10);
            params.gravity = Gravity.CENTER_VERTICAL;
            textView.setBackgroundResource(R.drawable.common_coupon_bg);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.main_text_color_red));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            // The coupon's account value is turned into a yuan string by PriceUtil.getYuanPrice
            // and placed into the common_coupon_desc format.
            textView.setText(getContext().getString(R.string.common_coupon_desc, PriceUtil.getYuanPrice(list.get(i).getAccount())));
            addView(textView, 1, params);
        }
    }

    public void setCouponImgClickListener(CouponClickListener listener) {
        this.couponListener = listener;
    }

    public interface CouponClickListener {
        void onCouponClick(List<CouponBean> list);

    }
}
