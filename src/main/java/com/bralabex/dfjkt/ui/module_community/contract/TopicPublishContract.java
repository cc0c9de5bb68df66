/*
 * Splits publishing into three roles. The view shows the group choice and closes on success. The
 * model returns the group list and the send request as Observables. The presenter sits between
 * them and turns a picked GroupInfoBean into the int group id the model needs.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for publishing a topic into a group the user picks.
 */
public interface TopicPublishContract {

    abstract class ATopicPublishPresenter extends IBasePresenter<ITopicPublishView, ITopicPublishModel> {

        //可选的圈子
        public abstract void getGroupList();

        //发布帖子
        public abstract void publish(GroupInfoBean group, String title, String content);
    }

    interface ITopicPublishModel extends BaseModel {
        Observable<List<GroupInfoBean>> getGroupList();

        Observable<Result> publishTopic(int groupId, String title, String content);
    }

    interface ITopicPublishView extends BaseView {
        void showGroupChoice(List<GroupInfoBean> groups);

        void publishSuccess();
    }
}
