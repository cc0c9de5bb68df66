/*
 * Serves the topic detail screen by forwarding each request to HttpService: the topic itself, its
 * paged comments, starring, rating and posting a comment. Only getTopicDetail adds anything of its
 * own, an is_web flag set from whether user info is present.
 */
package com.bralabex.dfjkt.ui.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_community.bean.TopicCommentBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicDetailBean;
import com.bralabex.dfjkt.ui.module_community.config.HttpService;
import com.bralabex.dfjkt.ui.module_community.contract.TopicDetailContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class TopicDetailModel implements TopicDetailContract.ITopicDetailModel {
    @Override
    public Observable<Result<TopicDetailBean>> getTopicDetail(int id) {
        // 1 when AppUserInfoHelper has user info and 0 otherwise, checked afresh on each call.
        int is_web=0;
        if(AppUserInfoHelper.getInstance().getUserInfo()!=null){
            is_web=1;
        }
        return HttpManager.getInstance().getService(HttpService.class).getTopicDetail(id,is_web);
    }

    @Override
    public Observable<ListItemResult<TopicCommentBean>> getTopicComment(int topic_id,int page) {
        // Comments load 10 per page for the given topic.
        return HttpManager.getInstance().getService(HttpService.class).getTopicComment(topic_id,page,10);
    }

    @Override
    public Observable<Result<JsonObject>> starTopic(int topic_id) {
        return HttpManager.getInstance().getService(HttpService.class).starTopic(topic_id);
    }

    @Override
    public Observable<Result<JsonObject>> topRate(int id,int num) {
        return HttpManager.getInstance().getService(HttpService.class).topRate(id,num);
    }

    @Override
    public Observable<Result> submitComment(Map<String, String> map) {
        // The map is passed to the service as given, so the caller decides which fields the
        // comment request carries.
        return HttpManager.getInstance().getService(HttpService.class).submitComment(map);
    }

}
