/*
 * Drives the community home screen. getPageInfo requests the first page of topics and the
 * hot-group list in parallel, joins them into one TopicHotBean and hands it to the view. Topic
 * requests use the group id set through setGroupId, which stays 0 until it is called, so
 * setGroupId has to run before getPageInfo for the request to carry that group.
 */
package com.bralabex.dfjkt.ui.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicHotBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.CommunityMainContract;
import com.bralabex.dfjkt.ui.module_community.model.CommunityMainModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Description 社区首页
 */

public class CommunityMainPresenter extends CommunityMainContract.ICommunityMainPresenter {

    private int mGroupId;
    public CommunityMainPresenter(CommunityMainContract.ICommunityMainView view){
        super(view);
        mModel=new CommunityMainModel();

    }

    /**
     * 获取话题和热门圈子推荐
     */
    @Override
    public void getPageInfo(int type) {
        // Resets paging so the first request is for page mPage + 1, that is page 1; the reset lets
        // a refresh start over from the beginning.
        mPage=0;
        // Observable.zip waits for one item from each source and emits only then; if either
        // request fails, the combined stream fails and onFail runs.
        Observable<Result<TopicHotBean>> observable=Observable.zip(getListObservable(mPage+1,type), mModel.getHotGroup(), new BiFunction<ListItemResult<TopicInfoBean>, ListResult<GroupInfoBean>, Result<TopicHotBean>>() {
            @Override
            public Result<TopicHotBean> apply(ListItemResult<TopicInfoBean> topicBeanListItemResult, ListResult<GroupInfoBean> groupInfoBeanListResult) throws Exception {
                Result<TopicHotBean> result=new Result<>();
                // Status and msg come from the topic response only. The hot-group result
                // contributes just its data, which stays null when its group_list was absent.
                result.setStatus(topicBeanListItemResult.getCode());
                result.setMsg(topicBeanListItemResult.getMsg());
                TopicHotBean topicHotBean=new TopicHotBean();
                topicHotBean.setHotGroup(groupInfoBeanListResult.getData());
                topicHotBean.setHotTopic(topicBeanListItemResult.getList());
                result.setData(topicHotBean);
                return result;
            }
        });

        HttpManager.getInstance().commonRequest(observable, new BJYNetObserver<Result<TopicHotBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Result<TopicHotBean> ret) {
                mView.dataSuccess(ret.getData());
            }

            @Override
            public void onFail(ApiException e) {
                mView.loadFinish(false);
                mView.showErrorData();
            }
        });
    }

    @Override
    public void setGroupId(int groupId) {
        mGroupId=groupId;
    }

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getListObservable(int page, int type) {
        // Reads mGroupId at call time, so a later setGroupId changes only the requests built after
        // it.
        return  mModel.getTopicList(page,mGroupId,type);
    }
}
