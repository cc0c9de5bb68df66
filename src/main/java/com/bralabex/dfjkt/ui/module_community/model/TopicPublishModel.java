/*
 * Supplies the two requests for publishing a topic as Observables, which the presenter subscribes
 * to through HttpManager.
 */
package com.bralabex.dfjkt.ui.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.config.HttpService;
import com.bralabex.dfjkt.ui.module_community.contract.TopicPublishContract;

import io.reactivex.Observable;

import java.util.List;

public class TopicPublishModel implements TopicPublishContract.ITopicPublishModel {

    @Override
    public Observable<List<GroupInfoBean>> getGroupList() {
        // The groups to pick from are the same list as the all-groups screen.
        return new GroupListModel().getGroupList();
    }

    @Override
    public Observable<Result> publishTopic(int groupId, String title, String content) {
        // Sends the three values as given; the activity has already trimmed and checked title and
        // content, and the presenter has resolved the group id.
        return HttpManager.getInstance().getService(HttpService.class).publishTopic(groupId, title, content);
    }
}
