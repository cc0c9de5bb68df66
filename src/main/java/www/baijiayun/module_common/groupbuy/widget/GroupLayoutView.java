/*
 * Shows a whole group-buy offer: a description line, an optional day-hour-minute-second countdown,
 * and up to two open groups in embedded GroupItemView rows. showContent stores the bean, picks the
 * description by whether end_time is 0, shows or hides the rows by list size, then calls
 * updateTime. Later updateTime calls refresh this countdown and those of the visible rows from the
 * clock value passed in. Row join taps are paired with the offer's spell id for the outer join
 * listener. Taps on the description area hand the whole bean to the click listener.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.groupbuy.bean.GroupItemBean;
import www.baijiayun.module_common.widget.RoundBackgroundSpan;

public class GroupLayoutView extends LinearLayout {
    private GroupItemView groupItemView1;
    private GroupItemView groupItemView2;
    private TextView descTv;
    private TextView remainTimeTv;
    private LinearLayout descLayout;
    private View divider;

    /**
     * Set only by a non-null showContent; updateTime and both click paths read it, and a hidden
     * view keeps the last bean.
     */
    private GroupBuyBean itemBean;

    private OnJoinGroupListener onJoinGroupListener;

    private OnGroupBuyClickListener mOnGroupBuyClickListener;


    public GroupLayoutView(Context context) {
        this(context, null);
    }

    public GroupLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.common_layout_group_buy_layout, this);
        descTv = findViewById(R.id.tv_desc);
        remainTimeTv = findViewById(R.id.tv_remain_time);
        groupItemView1 = findViewById(R.id.group_item_view1);
        groupItemView2 = findViewById(R.id.group_item_view2);
        descLayout = findViewById(R.id.ll_desc);
        divider = findViewById(R.id.divider);
        descLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a bean has been shown, or while no listener is set.
                if (mOnGroupBuyClickListener != null && itemBean != null) {
                    mOnGroupBuyClickListener.onGroupBuyClick(itemBean);
                }
            }
        });
    }


    /**
     * A null bean hides the whole view. A later non-null bean sets this view visible again.
     */
    public void showContent(GroupBuyBean bean) {
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.itemBean = bean;
        // 不限时间拼团
        if (bean.getEnd_time() == 0) {
            // An end_time of 0 selects the count-based text and any other value selects the
            // time-limited text; both are formatted with the total member count.
            String desc = getContext().getString(R.string.common_group_buy_count_desc, bean.getTotal_user_num());
            this.descTv.setText(desc);
        } else {
            String desc = getContext().getString(R.string.common_group_buy_desc, bean.getTotal_user_num());
            this.descTv.setText(desc);
        }

        List<GroupItemBean> groupList = bean.getGroupList();
        // Rows follow the list size: none for a null or empty list, the first row only for one
        // entry, and both rows plus the divider for two or more. Entries after the second are not
        // shown. The row's own showContent makes it visible again.
        if (groupList == null || groupList.size() == 0) {
            groupItemView1.setVisibility(GONE);
            divider.setVisibility(GONE);
            groupItemView2.setVisibility(GONE);
        } else {
            groupItemView1.showContent(groupList.get(0));
            if (groupList.size() == 1) {
                divider.setVisibility(GONE);
                groupItemView2.setVisibility(GONE);
            } else {
                divider.setVisibility(VISIBLE);
                groupItemView2.showContent(groupList.get(1));
            }
        }
        groupItemView1.setOnJoinGroupListener(itemListener);
        groupItemView2.setOnJoinGroupListener(itemListener);
        // Draws the countdown right away so the text is correct as soon as showContent returns.
        updateTime(System.currentTimeMillis());

    }

    public void updateTime(long currentTimeMillis) {
        if (itemBean == null) {
            return;
        }
        // 限时拼团
        if (itemBean.getEnd_time() != 0) {
            long remainTime = itemBean.getEnd_time() - currentTimeMillis / 1000;
            if (remainTime < 0) {
                remainTime = 0;
            }
            // Worked example: 90061 seconds left gives day 1, hour 1, minute 1, second 1; a past
            // end time is clamped to 0.
            int day = (int) (remainTime / 24 / 60 / 60);
            int hour = (int) (remainTime % (24 * 60 * 60) / 3600);
            int minute = (int) (remainTime % (24 * 60 * 60) % 3600 / 60);
            int second = (int) (remainTime % (24 * 60 * 60) % 3600 % 60);

            String remainTxt = getContext().getString(R.string.common_group_buy_remain_time, day, hour, minute, second);
            SpannableStringBuilder builder = new SpannableStringBuilder(remainTxt);
            // Fixed two-character ranges starting at 0, 3, 6 and 9 get rounded backgrounds,
            // whatever the width of the formatted values. Each range after the first uses a clone,
            // because attaching the same span object again would move it rather than add a second
            // one.
            RoundBackgroundSpan roundBackgroundSpan = new RoundBackgroundSpan(Color.BLACK, Color.WHITE, 3);
            roundBackgroundSpan.setLeftMarginDp(3);
            roundBackgroundSpan.setRightMarginDp(3);
            roundBackgroundSpan.setLeftPaddingDp(3);
            roundBackgroundSpan.setRightPaddingDp(3);


            // 天
            builder.setSpan(roundBackgroundSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 时
            builder.setSpan(roundBackgroundSpan.clone(), 3, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 分
            builder.setSpan(roundBackgroundSpan.clone(), 6, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 秒
            builder.setSpan(roundBackgroundSpan.clone(), 9, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            remainTimeTv.setText(builder);
        } else {
            // With no end time the countdown line is blank.
            remainTimeTv.setText("");
        }

        // Only the rows left visible by showContent tick.
        if (groupItemView1.getVisibility() == View.VISIBLE) {
            groupItemView1.updateTime(currentTimeMillis);
        }
        if (groupItemView2.getVisibility() == View.VISIBLE) {
            groupItemView2.updateTime(currentTimeMillis);
        }
    }

    /**
     * Created with the field, before the constructor body runs, and shared by both rows. itemBean
     * is read at tap time, so a tap reports the spell id of the offer shown at that moment.
     */
    private GroupItemView.OnJoinGroupListener itemListener = new GroupItemView.OnJoinGroupListener() {
        @Override
        public void onJoinGroup(int groupId) {
            if (onJoinGroupListener != null) {
                onJoinGroupListener.onJoinGroupClick(itemBean.getSpell_id(), groupId);
            }
        }
    };

    public void setOnJoinGroupListener(OnJoinGroupListener onJoinGroupListener) {
        this.onJoinGroupListener = onJoinGroupListener;
    }

    public void setOnGroupBuyClickListener(OnGroupBuyClickListener listener) {
        this.mOnGroupBuyClickListener = listener;
    }


    public interface OnJoinGroupListener {
        void onJoinGroupClick(int spellId, int groupId);
    }

    public interface OnGroupBuyClickListener {
        void onGroupBuyClick(GroupBuyBean bean);
    }


}
