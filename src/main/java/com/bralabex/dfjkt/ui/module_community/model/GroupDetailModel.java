/*
 * Fetches a group's detail through HttpService, adding an is_web flag that depends on whether user
 * info is present.
 */
package com.bralabex.dfjkt.ui.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_community.bean.GroupDetailBean;
import com.bralabex.dfjkt.ui.module_community.config.HttpService;
import com.bralabex.dfjkt.ui.module_community.contract.GroupTopicContract;

import io.reactivex.Observable;

public class GroupDetailModel implements GroupTopicContract.IGroupDetailModel {
    @Override
    public Observable<Result<GroupDetailBean>> getGroupDetail(int groupId) {
        // is_web is 1 when AppUserInfoHelper returns user info and 0 when it returns null; the
        // value is read afresh on each call.
        int is_web=0;
        if(AppUserInfoHelper.getInstance().getUserInfo()!=null){
            is_web=1;
        }
        return HttpManager.getInstance().getService(HttpService.class).getGroupDetail(groupId,is_web);
    }
}
