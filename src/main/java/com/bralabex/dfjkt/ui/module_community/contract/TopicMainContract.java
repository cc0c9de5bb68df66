/*
 * Declares an MVP contract for the topic main screen whose presenter and model add nothing to
 * their base types. The view only adds dataSuccess, which takes the hot groups and topics bundle.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_community.bean.TopicHotBean;

public interface TopicMainContract {

    abstract class ITopicMainPresenter extends IBasePresenter<ITopicMainView, ITopicMainModel> {

    }
    interface ITopicMainModel extends BaseModel {
    }
    interface ITopicMainView extends BaseView {
        void dataSuccess(TopicHotBean topicHotBean);
    }
}
