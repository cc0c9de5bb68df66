/*
 * Fetches the current user's favorite topics and the topics they take part in, one page at a time,
 * straight from HttpService with no mapping.
 */
package com.bralabex.dfjkt.ui.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;
import com.bralabex.dfjkt.ui.module_community.config.HttpService;
import com.bralabex.dfjkt.ui.module_community.contract.MyCommunityContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class MyCommunityModel implements MyCommunityContract.IMyCommunityModel {
    @Override
    public Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(int page) {
        // Page size is fixed at 10 for both lists; only the page number comes from the caller.
        return HttpManager.getInstance().getService(HttpService.class).getFavoritesInfo(page,10);
    }

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(int page) {
        return HttpManager.getInstance().getService(HttpService.class).getParticipateInfo(page,10);
    }
}
