/*
 * Shows one community group: its header (image, name, member and topic counts, join state, notice)
 * and two topic tabs, hot and new. The group comes from the launching Intent, and its id is
 * resolved once in initView. That id feeds both the tab fragments and the detail request made in
 * processLogic. The presenter works through the view callbacks: showGroupInfo fills the whole
 * header, updateGroupInfo refreshes only the join state and notice, and showUnJoinConfirm asks
 * before leaving. Join and publish clicks act only after a login check passes.
 */
package com.bralabex.dfjkt.ui.module_community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.bean.GroupDetailBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.GroupTopicContract;
import com.bralabex.dfjkt.ui.module_community.fragment.CommunityMainFragment;
import com.bralabex.dfjkt.ui.module_community.presenter.GroupTopicPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupTopicActivity extends MvpActivity<GroupTopicContract.AGroupTopicPresenter> implements GroupTopicContract.IGroupTopicView {

    /**
     * Tab type passed to the first CommunityMainFragment page. TYPE_NEW is passed to the second.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_NEW = 2;
    /**
     * Intent key under which callers must put a GroupInfoBean. initView reads it without a null
     * check, so launching without it fails there.
     */
    public static final String EXTRA_GROUP_INFO = "group_info";

    private GroupInfoBean groupInfo;
    private TopBarView topBarView;
    private ImageView groupIv;
    private TextView nameTv;
    private TextView peopleCountTv;
    private TextView topicCountTv;
    private TextView joinTv;
    private LinearLayout groupNoticeLayout;
    private TextView groupNoticeTv;
    /**
     * Resolved group id, fixed for the life of the screen once initView sets it.
     */
    private int groupId;
    private ViewPager viewPager;
    private ViewPagerIndicator viewPagerIndicator;
    private ImageView editIv;

    @Override
    protected GroupTopicContract.AGroupTopicPresenter onCreatePresenter() {
        return new GroupTopicPresenter(this);
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.community_layout_activity_group_detail);

        // The Parcelable read here is also handed unchanged to the presenter in processLogic.
        groupInfo = getIntent().getParcelableExtra(EXTRA_GROUP_INFO);

        topBarView = getViewById(R.id.top_bar_view);
        groupIv = getViewById(R.id.iv_group);
        nameTv = getViewById(R.id.tv_name);
        peopleCountTv = getViewById(R.id.tv_people_count);
        topicCountTv = getViewById(R.id.tv_topic_count);
        joinTv = getViewById(R.id.tv_join);
        groupNoticeLayout = getViewById(R.id.ll_group_notice);
        groupNoticeTv = getViewById(R.id.tv_group_notice);

        // Prefers getId() and falls back to getGroup_id() only when the id is 0. For example, id 0
        // with group_id 15 gives 15, and id 7 gives 7 whatever group_id holds.
        groupId = groupInfo.getId() == 0 ? groupInfo.getGroup_id() : groupInfo.getId();

        viewPager = getViewById(R.id.view_pager);
        viewPagerIndicator = getViewById(R.id.view_pager_indicator);
        List<Fragment> fragmentList = new ArrayList<>();
        // Both pages use the same fragment class for the same group and differ only by type. Hot
        // is page 0, where the indicator starts.
        fragmentList.add(CommunityMainFragment.newInstance(TYPE_HOT, groupId));
        fragmentList.add(CommunityMainFragment.newInstance(TYPE_NEW, groupId));
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(commonPagerAdapter);
        viewPagerIndicator.setViewPager(viewPager, 0);

        editIv = getViewById(R.id.iv_edit);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button leaves the screen. The right button hands off to the presenter,
                // and any other action is ignored.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                } else if (action == TopBarView.ACTION_RIGHT_BUTTON) {
                    mPresenter.handleAllUserClick();
                }
            }
        });

        joinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is reached only when checkLogin() returns true. A failed check
                // does nothing further here.
                if (checkLogin()) {
                    mPresenter.handleJoinClick();
                }
            }
        });

        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    // The publish screen is started with no extras, so it gets neither the group
                    // id nor the bean.
                    startActivity(new Intent(GroupTopicActivity.this, TopicPublishActivity.class));
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle bundle) {
        // Sends both the original bean and the resolved id, since the bean alone may carry the
        // group under either field.
        mPresenter.getGroupDetailInfo(groupInfo, groupId);
    }

    @Override
    public void showGroupInfo(GroupInfoBean groupInfo) {
        GlideManager.getInstance().setCommonPhoto(groupIv, this, groupInfo.getImg());
        nameTv.setText(groupInfo.getName());
        peopleCountTv.setText(String.valueOf(groupInfo.getUser_count()));
        topicCountTv.setText(String.valueOf(groupInfo.getQuestion_count()));

        // Only an is_group value of exactly 1 counts as joined. Any other value shows the join
        // button.
        updateJoinTv(groupInfo.getIs_group() == 1);

        groupNoticeTv.setText(groupInfo.getNotice());
    }

    @Override
    public void updateGroupInfo(GroupInfoBean groupInfo) {
        // Leaves the image, name and counts as they were and refreshes just the join state and
        // notice.
        updateJoinTv(groupInfo.getIs_group() == 1);
        groupNoticeTv.setText(groupInfo.getNotice());
    }

    @Override
    public void startGroupInfoActivity(GroupDetailBean groupDetailBean) {
        Intent intent = new Intent(this, GroupInfoActivity.class);
        // The key is the same text as EXTRA_GROUP_INFO, but the value here is a GroupDetailBean
        // rather than a GroupInfoBean.
        intent.putExtra("group_info", groupDetailBean);
        startActivity(intent);
    }

    @Override
    public void updateJoinTv(boolean isJoin) {
        // The joined state uses the outlined button with content-colored text. The other state
        // uses a filled blue button with white text.
        if (isJoin) {
            joinTv.setText(R.string.community_in_group);
            joinTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_content));
            joinTv.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_button_rect3_empty));
        } else {
            joinTv.setText(R.string.community_join_group);
            joinTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            joinTv.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_button_rect3_blue));
        }
    }

    @Override
    public void showUnJoinConfirm(final GroupInfoBean groupInfo) {
        // The confirm dialog has cancel and confirm buttons. Only confirm has a listener here.
        final CommonMDDialog commonMDDialog = BJYDialogFactory.buildMDDialog(this)
                .setTitleTxt(R.string.common_tip)
                .setContentTxt(R.string.community_unjoin_tip)
                .setNegativeTxt(R.string.common_cancel)
                .setPositiveTxt(R.string.common_confirm);
        commonMDDialog.setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
            @Override
            public void positiveClick() {
                // The dialog is dismissed first, then the presenter is asked to join using the
                // bean given to this call, which is captured as final for the listener.
                commonMDDialog.dismiss();
                mPresenter.join(groupInfo);
            }
        });
        commonMDDialog.show();
    }
}
