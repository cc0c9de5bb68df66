/*
 * Shows a bottom dialog of coupons the user can claim. The constructor inflates the layout, sizes
 * the window and wires up the ListView with a CouponCollectAdapter. setCouponList may be called at
 * any time after construction and passes the list to that adapter. Tapping a coupon not yet
 * collected reports its index and bean to the listener, and updateCoupon lets the caller redraw
 * that one row after a claim.
 */
package www.baijiayun.module_common.coupon;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;

import java.util.List;

import www.baijiayun.module_common.R;

/**
 * 领取优惠券dialog
 */
public class CollectCouponDialog extends BaseBottomDialog {

    private List<CouponBean> mCouponList;

    private CouponCollectAdapter mAdapter;
    private ListView mCouponListView;
    private OnCouponSelectDialogListener mOnCouponSelectDialogListener;

    public CollectCouponDialog(Context context) {
        super(context);
        setContentView(R.layout.common_dialog_coupon_collect);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Fixes the height at 400dp, converted to pixels, and stretches the width across the
        // screen.
        lp.height = DensityUtil.dp2px(400);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initDialog();
    }

    private void initDialog() {
        mCouponListView = findViewById(R.id.coupon_select_dialog_listView);
        ImageView closeView = findViewById(R.id.iv_close);
        mAdapter = new CouponCollectAdapter(getContext());
        if (mCouponList != null) {
            mAdapter.setData(mCouponList);
        }
        mCouponListView.setAdapter(mAdapter);
        mCouponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on collected rows are ignored, so the listener only hears about coupons
                // that can still be claimed.
                if (mAdapter.isCollected(position)) {
                    return;
                }

                if (mOnCouponSelectDialogListener != null) {
                    // Reads from the dialog's own list, which is the same list handed to the
                    // adapter, so position matches the row tapped.
                    mOnCouponSelectDialogListener.onCouponItemSelected(position, mCouponList.get(position));
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the setters can be chained with show().
     */
    public CollectCouponDialog setCouponList(List<CouponBean> couponList) {
        mCouponList = couponList;
        if (mAdapter != null) {
            mAdapter.setData(mCouponList);
        }
        return this;
    }

    public CollectCouponDialog setOnCouponSelectDialogListener(OnCouponSelectDialogListener listener) {
        mOnCouponSelectDialogListener = listener;
        return this;
    }

    /**
     * Delegates to the adapter with the dialog's ListView so only the visible row is redrawn; the
     * dialog's list must already hold this position.
     */
    public void updateCoupon(int position, int canGet) {
        mAdapter.updateCoupon(position, canGet, mCouponListView);
    }

    public interface OnCouponSelectDialogListener {
        void onCouponItemSelected(int selectCouponIndex, CouponBean selectedCoupon);
    }
}
