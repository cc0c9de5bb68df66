/*
 * Binds a list of orders to RecyclerView rows. It picks a row type from the shop type, which sets
 * the cover image's aspect scale and corner rounding. It then fills a state-specific action area
 * from the pay state and the fields every order shares. A tap on the action text goes from the
 * ViewHolder through clickPositionListener, which turns the position into an OrderData and passes
 * the pay state, order and position to the OnActionListener. The first bound group-buy row starts
 * one GroupCountDownHandler, which every 5 seconds refreshes the remaining time of visible
 * unfinished group rows through the LinearLayoutManager captured on attach.
 */
package com.bralabex.dfjkt.ui.module_order.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.glide.GlideManager;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.bean.OrderData;
import com.bralabex.dfjkt.ui.module_order.bean.OrderSpellInfo;
import com.bralabex.dfjkt.ui.module_order.config.OrderConstant;
import com.bralabex.dfjkt.ui.module_order.helper.OrderStatusHelper;

import java.lang.ref.WeakReference;

import www.baijiayun.module_common.config.CommonConstant;

public class OrderItemAdapter extends CommonRecyclerAdapter<OrderData, OrderItemAdapter.ViewHolder> {

    /**
     * View type codes returned by getViewTypeForShop and switched on in onCreateDefaultViewHolder;
     * every type inflates the same layout, so the types differ only in image scale and rounding.
     */
    private static final int TYPE_COURSE = 1;
    private static final int TYPE_BOOK = 2;
    private static final int TYPE_VIP = 3;

    /**
     * Captured in onAttachedToRecyclerView and used by updateGroupBuy to find visible positions
     * and their views, so the RecyclerView must use a LinearLayoutManager or the cast there throws
     * ClassCastException.
     */
    private LinearLayoutManager layoutManager;

    /**
     * One instance is shared by every ViewHolder; it drops negative positions (getAdapterPosition
     * gives -1 while a row has no adapter position), clicks made before a listener is set, and
     * null items.
     */
    private ClickPositionListener clickPositionListener = new ClickPositionListener() {
        @Override
        public void click(int position) {
            if (position < 0) return;
            if (mActionListener == null) return;
            OrderData data = getItem(position);
            if (data == null) return;
            //点击事件交由持有者处理，通过点击下标拿到对应的数据
            mActionListener.onActionClick(data.getPay_states(), data, position);
        }
    };

    public OrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_* attributes on the layout's root are not applied
        // from the parent.
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.order_item_adapter_orderitem_layout, null), clickPositionListener);
        // An unknown viewType falls through the switch and leaves the image's scale and rounding
        // untouched.
        float scale = 1;
        switch (viewType) {
            case TYPE_BOOK:
                scale = getFloat(mContext, R.dimen.basic_book_height_scale);
                holder.course_img.setAdapterScale(scale);
                // Book covers use round mode 0 with no radius, while course and VIP covers use
                // mode 2 with a 3 dp radius.
                holder.course_img.setRoundMode(0);
                break;
            case TYPE_COURSE:
                scale = getFloat(mContext, R.dimen.basic_course_height_scale);
                holder.course_img.setAdapterScale(scale);
                holder.course_img.setRoundMode(2);
                holder.course_img.setRoundRadiusDP(3);
                break;
            case TYPE_VIP:
                scale = getFloat(mContext, R.dimen.basic_vip_scale);
                holder.course_img.setAdapterScale(scale);
                holder.course_img.setRoundMode(2);
                holder.course_img.setRoundRadiusDP(3);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        OrderData data = getItem(position);
        // The row type comes from the shop type, e.g. a VIP shop type yields TYPE_VIP (3), so the
        // holder was built with the VIP scale.
        return getViewTypeForShop(data.getShop_type(), data);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final OrderData data, final int position) {
        // Binds the image first, then the state-dependent visibility, then the common text; the
        // common step only sets text and the invalid overlay, so it keeps the visibility chosen
        // per state.
        showShopTypeDifference(data.getShop_type(), data, holder);
        showStateDifference(holder, data, data.getPay_states());
        showSameLayout(holder, data);
    }

    private void showSameLayout(ViewHolder holder, final OrderData data) {
        //通用布局，处理共同的布局
        holder.order_title.setText(data.getShop_name());
        holder.order_time.setText(TimeUtils.getDateToString(data.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
        holder.order_pay.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(data.getOrder_price())));
        holder.order_num.setText("订单编号：" + data.getOrder_number());

        // Set in both directions because holders are recycled and a reused row could otherwise
        // keep another order's overlay.
        holder.invalidFl.setVisibility(data.isInvalid() ? View.VISIBLE : View.GONE);
    }

    private void showStateDifference(final ViewHolder holder, final OrderData data, int payState) {
        //根据支付状态来处理不同的订单状态
        final Context context = mContext;
        // Resets the description, the comment label and the group layout before the switch, so a
        // holder reused from another state starts without stale content.
        holder.order_time_tv.setText(null);
        holder.status_tv.setText(OrderStatusHelper.getStatusName(context, payState));
        holder.status_tv.setTextColor(OrderStatusHelper.getStatusTvColor(context, payState));
        holder.commentTxt.setVisibility(View.GONE);
        holder.spellInfoLayout.setVisibility(View.GONE);
        // State 1 offers pay-now with the order's prompt; 3, 6 and 8 hide the action area; 7
        // offers a comment or shows the commented label; 2 offers group share or falls back to the
        // comment logic.
        switch (payState) {
            case 1://待付款
                showActionLayout(holder);
                holder.order_time_tv.setText(data.getPrompt());
                holder.actionTxt.setText(context.getString(R.string.order_pay_now));
                break;
            case 3:
            case 6:
            case 8:
                hideActionLayout(holder);
                break;
            case 7:
                showActionLayout(holder);
                if (!data.isEvaluate()) {
                    holder.actionTxt.setText(context.getString(R.string.order_comment_now));
                } else {
                    holder.commentTxt.setVisibility(View.VISIBLE);
                    holder.actionTxt.setVisibility(View.GONE);
                }
                break;
            case 2:
                OrderSpellInfo spellInfo = data.getSpell_info();
                // Group share needs all three: spell info present, a positive spell id, and a
                // status that OrderStatusHelper accepts.
                if (spellInfo != null && data.getSpell_id() > 0 && OrderStatusHelper.isShowGroupShare(spellInfo.getStatus())) {
                    // Created at most once per adapter and kicked off immediately; later binds
                    // reuse the running handler.
                    if (countDownHandler == null) {
                        countDownHandler = new GroupCountDownHandler(this);
                        countDownHandler.sendEmptyMessage(GroupCountDownHandler.COUNT_DOWN);
                    }
                    showActionLayout(holder);
                    holder.actionTxt.setText(context.getString(R.string.order_group_share));
                    holder.spellInfoLayout.setVisibility(View.VISIBLE);
                    // Members still needed = user_num − spell_num, e.g. 5 required and 3 joined
                    // gives 2, and end_time is compared in seconds against the current millis.
                    holder.updateGroupTv(System.currentTimeMillis(), spellInfo.getUser_num() - spellInfo.getSpell_num(), spellInfo.getEnd_time(), context.getString(R.string.order_group_remain_format));
                } else {
                    // Without group share, state 2 acts like state 7, except that an evaluated
                    // order only hides the action text and does not show the commented label.
                    showActionLayout(holder);
                    if (!data.isEvaluate()) {
                        holder.actionTxt.setText(context.getString(R.string.order_comment_now));
                    } else {
                        holder.actionTxt.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Unrecognized states are only logged; the action area is neither shown nor hidden
                // here.
                Logger.e("unknown order type here!");
        }
    }

    /**
     * Hides the action text, the description and the divider together; showActionLayout shows the
     * same three.
     */
    private void hideActionLayout(ViewHolder holder) {
        holder.actionTxt.setVisibility(View.GONE);
        holder.order_time_tv.setVisibility(View.GONE);
        holder.dividerView3.setVisibility(View.GONE);
    }

    private void showActionLayout(ViewHolder holder) {
        holder.actionTxt.setVisibility(View.VISIBLE);
        holder.order_time_tv.setVisibility(View.VISIBLE);
        holder.dividerView3.setVisibility(View.VISIBLE);
    }

    /**
     * Book and library covers load with the book placeholder drawable and a false flag; VIP and
     * all other types use the shorter call.
     */
    private void showShopTypeDifference(int shopType, OrderData data, ViewHolder holder) {
        if (shopType == CommonConstant.SHOP_TYPE_BOOKS || shopType == CommonConstant.SHOP_TYPE_LIBRARY) {
            GlideManager.getInstance().setCommonPhoto(holder.course_img, R.drawable.common_default_book, mContext, data.getCourse_cover(), false);
        } else if (shopType == CommonConstant.SHOP_TYPE_VIP) {
            GlideManager.getInstance().setCommonPhoto(holder.course_img, mContext, data.getCourse_cover());
        } else {
            GlideManager.getInstance().setCommonPhoto(holder.course_img, mContext, data.getCourse_cover());
        }
    }


    /**
     * 1：课程类别
     * 2：书籍类别（商品类型3、4）
     * 3：VIP类别（商品类型5）
     */
    private int getViewTypeForShop(int shopType, OrderData data) {
        if (shopType == CommonConstant.SHOP_TYPE_BOOKS || shopType == CommonConstant.SHOP_TYPE_LIBRARY) {
            return TYPE_BOOK;
        } else if (shopType == CommonConstant.SHOP_TYPE_VIP) {
            return TYPE_VIP;
        }
        return TYPE_COURSE;
    }

    /**
     * Ids equal the position, so they follow the row slot rather than a particular order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView course_img;
        TextView order_title, order_time, status_tv, order_pay, order_num, order_time_tv, actionTxt, commentTxt;
        View dividerView3;
        LinearLayout spellInfoLayout;

        //失效状态
        FrameLayout invalidFl;

        //拼团相关属性
        TextView groupDescTv;
        TextView groupStatusTv;

        /**
         * Looks up each child view once; the action click reads getAdapterPosition at click time,
         * so the position is current even after items have shifted.
         */
        public ViewHolder(View itemView, final ClickPositionListener clickPositionListener) {
            super(itemView);
            order_title = itemView.findViewById(R.id.order_title);
            order_time = itemView.findViewById(R.id.order_time);
            status_tv = itemView.findViewById(R.id.status_tv);
            order_pay = itemView.findViewById(R.id.order_pay);
            order_num = itemView.findViewById(R.id.order_num);
            course_img = itemView.findViewById(R.id.course_img);
            order_time_tv = itemView.findViewById(R.id.order_desc_tv);

            actionTxt = itemView.findViewById(R.id.action_txt);
            commentTxt = itemView.findViewById(R.id.comment_txt);
            dividerView3 = itemView.findViewById(R.id.divider_view3);

            spellInfoLayout = itemView.findViewById(R.id.ll_spell_info);
            groupDescTv = itemView.findViewById(R.id.tv_group_desc);
            groupStatusTv = itemView.findViewById(R.id.tv_group_status);

            invalidFl = itemView.findViewById(R.id.fl_invalid);

            actionTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPositionListener.click(getAdapterPosition());
                }
            });
        }


        /**
         * Remaining seconds = end time in seconds − showTime/1000, clamped at 0; e.g. an end of
         * 1,000,000 s at 992,700,000 ms leaves 7,300 s, giving 2 h and 1 min (7300 % 3600 = 100,
         * 100 / 60 = 1). Seconds under a full minute are dropped.
         */
        public void updateGroupTv(long showTime, int memberNeedNum, long countDownSeconds, String groupFormat) {
            long leftSeconds = countDownSeconds - showTime / 1000;
            if (leftSeconds < 0) {
                leftSeconds = 0;
            }
            int hourLeft = (int) (leftSeconds / 3600);
            int minLeft = (int) (leftSeconds % 3600 / 60);
            groupDescTv.setText(String.format(groupFormat, memberNeedNum, hourLeft, minLeft));
        }
    }

    /**
     * Marks the item as evaluated in place and rebinds only that row, so a state 7 or 2 row drops
     * its comment action; it returns the changed item to the caller.
     */
    public OrderData notifyCommented(int position) {
        OrderData data = getItems().get(position);
        data.setIs_evaluate(1);
        notifyItemChanged(position);
        return data;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the countdown; the cast requires a LinearLayoutManager.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * 获取typedValue
     */
    private float getFloat(Context context, int resId) {
        // With resolveRefs true, resource references are followed; getFloat reads the raw data as
        // a float, so the dimen must be declared as a plain float value.
        TypedValue value = new TypedValue();
        context.getResources().getValue(resId, value, true);
        return value.getFloat();
    }


    // A way for the parent to handle the onActionClick
    private OnActionListener mActionListener;

    /**
     * Until this is called, action clicks are ignored by clickPositionListener.
     */
    public void setActionListener(OnActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    /**
     * Implemented by the screen that owns the adapter, which decides what each state's action
     * does.
     */
    public interface OnActionListener {
        //根据order的payState来处理对应的点击事件，不同点击事件由持有此adapter的Activity/Fragment处理
        void onActionClick(int state, OrderData orderData, int position);
    }

    /**
     * Lets the static ViewHolder report a click position without holding a reference to the
     * adapter.
     */
    public interface ClickPositionListener {
        void click(int position);
    }


    /**
     * ===================================================================================================
     * Group buy related
     * ===================================================================================================
     */

    private GroupCountDownHandler countDownHandler;


    /**
     * Static and holding only a weak reference, so queued messages do not keep the adapter alive;
     * once the adapter is collected, the handler stops re-posting and the tick loop ends.
     */
    public static class GroupCountDownHandler extends Handler {

        /**
         * Message code for the tick; other codes are ignored.
         */
        public static final int COUNT_DOWN = 22;

        private WeakReference<OrderItemAdapter> refAdapter;

        public GroupCountDownHandler(OrderItemAdapter adapter) {
            refAdapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN) {
                OrderItemAdapter adapter = refAdapter.get();
                if (adapter != null) {
                    adapter.updateGroupBuy(System.currentTimeMillis());
                    // Re-posted only while the adapter is still reachable, which gives a refresh
                    // every 5 seconds.
                    sendEmptyMessageDelayed(COUNT_DOWN, 5000);
                }
            }
        }
    }

    /**
     * Walks only the visible range and recomputes the remaining time, from the given timestamp,
     * for group orders whose spell status is SPELL_TYPE_UNFINISHED, leaving other rows untouched.
     */
    private void updateGroupBuy(long current) {
        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        for (int i = startPosition; i <= lastPosition; i++) {
            OrderData data = this.getItem(i);
            if (data == null) continue;
            //更新拼团信息
            OrderSpellInfo spellInfo = data.getSpell_info();
            //拼团订单
            if (data.getSpell_id() > 0 && spellInfo != null) {
                //拼团状态为2时刷新倒计时
                if (spellInfo.getStatus() == OrderConstant.SPELL_TYPE_UNFINISHED) {
                    View view = layoutManager.findViewByPosition(i);
                    // Depends on the row view's tag holding its ViewHolder.
                    ViewHolder holder = (ViewHolder) view.getTag();
                    holder.updateGroupTv(current, spellInfo.getUser_num() - spellInfo.getSpell_num(), spellInfo.getEnd_time(), mContext.getString(R.string.order_group_remain_format));
                }
            }
        }
    }
}
