/*
 * Collects a group, a title and a text and hands them to the presenter, which sends the topic and
 * calls publishSuccess to close the screen with RESULT_OK. The group is picked from a dialog built
 * on each tap of the group text, from a list the presenter fetches anew; nothing is loaded when
 * the screen opens. Sending is refused locally with a toast until all three inputs are present.
 */
package com.bralabex.dfjkt.ui.module_community.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.TopicPublishContract;
import com.bralabex.dfjkt.ui.module_community.presenter.TopicPublishPresenter;

import java.util.List;

/**
 * Publishes a topic: the user picks a group, writes a title and a text, and sends them with the
 * top bar's right text. Callers start it only after checkLogin().
 */
public class TopicPublishActivity extends MvpActivity<TopicPublishContract.ATopicPublishPresenter> implements TopicPublishContract.ITopicPublishView {

    private TopBarView topBarView;
    private TextView groupTv;
    private EditText titleEt;
    private EditText contentEt;
    /**
     * Null until the user picks an item in the group dialog; a later pick replaces it.
     */
    private GroupInfoBean selectedGroup;

    @Override
    protected TopicPublishContract.ATopicPublishPresenter onCreatePresenter() {
        return new TopicPublishPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_topic_publish);
        topBarView = getViewById(R.id.top_bar_view);
        groupTv = getViewById(R.id.tv_group);
        titleEt = getViewById(R.id.et_title);
        contentEt = getViewById(R.id.et_content);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The right text publishes.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                } else if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    publish();
                }
            }
        });
        groupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches the list again; the presenter answers through showGroupChoice.
                mPresenter.getGroupList();
            }
        });
    }

    /**
     * Nothing is loaded up front: the group list is requested only when the group text is tapped.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    private void publish() {
        // Checked here, before any request, as the comment box of the topic screen checks its text.
        String title = titleEt.getText().toString().trim();
        String content = contentEt.getText().toString().trim();
        // Checks run in the order group, title, content and stop at the first miss, so only one
        // toast shows; a title or text of spaces only counts as empty because both were trimmed.
        if (selectedGroup == null) {
            showShortToast(getString(R.string.community_choose_group));
            return;
        }
        if (StringUtils.isEmpty(title)) {
            showShortToast("标题不能为空");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            showShortToast("内容不能为空");
            return;
        }
        mPresenter.publish(selectedGroup, title, content);
    }

    @Override
    public void showGroupChoice(final List<GroupInfoBean> groups) {
        // names keeps the order of groups, so the dialog's which index maps straight back to the
        // same GroupInfoBean.
        String[] names = new String[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            names[i] = groups.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.community_choose_group)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedGroup = groups.get(which);
                        groupTv.setText(selectedGroup.getName());
                    }
                })
                .show();
    }

    @Override
    public void publishSuccess() {
        // RESULT_OK tells a caller that started this screen for a result that a topic was sent.
        setResult(RESULT_OK);
        finish();
    }
}
