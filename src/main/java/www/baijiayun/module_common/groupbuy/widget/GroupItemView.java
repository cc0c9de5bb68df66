/*
 * Renders one open group as a row with an avatar, a nickname, a remaining-count line with a
 * colored span, and an hours-minutes-seconds countdown. showContent stores the bean and fills in
 * the fixed parts. updateTime must come after it, because it reads the stored bean and does
 * nothing until one is set. A tap on the join button forwards the group id only while the end time
 * is still in the future and a listener is set.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.glide.GlideManager;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupItemBean;

public class GroupItemView extends RelativeLayout {

    private TextView groupBuyTv;
    private TextView nameTv;
    private TextView descTv;
    private TextView timeTv;
    private ImageView headIv;

    private GroupItemBean itemBean;
    private GroupItemView.OnJoinGroupListener joinGroupListener;

    public GroupItemView(Context context) {
        this(context, null);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as parent, so the layout's children become direct children and
        // the lookups below can find them.
        inflate(context, R.layout.common_layout_group_buy_item, this);
        groupBuyTv = findViewById(R.id.tv_group_buy);
        nameTv = findViewById(R.id.tv_name);
        descTv = findViewById(R.id.tv_desc);
        timeTv = findViewById(R.id.tv_time);
        headIv = findViewById(R.id.iv_head);

        groupBuyTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBean != null) {
                    // Seconds left are computed at tap time, not taken from the last shown
                    // countdown; zero or less means the group has ended and the tap is dropped.
                    if (itemBean.getEnd_time() - System.currentTimeMillis() / 1000 <= 0) {
                        return;
                    }
                    if (joinGroupListener != null) {
                        joinGroupListener.onJoinGroup(itemBean.getGroup_id());
                    }
                }
            }
        });

    }

    /**
     * 显示拼团信息
     */
    public void showContent(GroupItemBean item) {
        // A null item leaves the previous content and visibility as they were.
        if (item == null) {
            return;
        }
        this.itemBean = item;
        this.setVisibility(VISIBLE);
        nameTv.setText(itemBean.getUser_nickname());
        GlideManager.getInstance().setCommonPhoto(headIv, getContext(), itemBean.getAvatar());
        String residueDesc = getContext().getString(R.string.common_group_buy_item_desc, itemBean.getResidue_num());

        SpannableStringBuilder builder = new SpannableStringBuilder(residueDesc);
        ForegroundColorSpan mainTextSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color_pink_bg));
        // The color covers the fixed characters 4 and 5 of the formatted text, whatever the number
        // of digits in the count.
        builder.setSpan(mainTextSpan, 4, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        descTv.setText(builder);
    }

    public void updateTime(long currentTimeMillis) {
        if (itemBean == null) {
            return;
        }
        long remainTime = itemBean.getEnd_time() - currentTimeMillis / 1000;
        if (remainTime < 0) {
            remainTime = 0;
        }
        // There is no day part, so hours can pass 23: 90061 seconds left gives 25 h, 1 min, 1 s. A
        // past end time is clamped to 0 and shows all zeros.
        int hour = (int) (remainTime / 3600);
        int minute = (int) (remainTime % 3600 / 60);
        int second = (int) (remainTime % 3600 % 60);
        timeTv.setText(getContext().getString(R.string.common_group_buy_time, hour, minute, second));
    }

    public void setOnJoinGroupListener(OnJoinGroupListener joinGroupListener) {
        this.joinGroupListener = joinGroupListener;
    }


    public interface OnJoinGroupListener {
        void onJoinGroup(int groupId);
    }

}
