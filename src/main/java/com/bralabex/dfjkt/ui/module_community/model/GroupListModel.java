/*
 * Loads community groups and toggles membership through HttpService. Both list calls map a raw
 * response to a plain List. They throw ApiException inside the map when the status or code is not
 * 200, so a failed response reaches subscribers as a stream error rather than as data.
 */
package com.bralabex.dfjkt.ui.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.config.HttpService;
import com.bralabex.dfjkt.ui.module_community.contract.GroupListContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public class GroupListModel implements GroupListContract.IGroupListModel{

    @Override
    public Observable<List<GroupInfoBean>> getGroupList() {
        // Sent as 1 when user info is present and 0 otherwise, the same rule the other community
        // models use.
        int is_web=0;
        if(AppUserInfoHelper.getInstance().getUserInfo()!=null){
            is_web=1;
        }
        return HttpManager.getInstance().getService(HttpService.class).getAllGroupList(is_web).map(new Function<Result<JsonObject>, List<GroupInfoBean>>() {
            @Override
            public List<GroupInfoBean> apply(Result<JsonObject> groupInfoBeanResult) throws Exception {
                if(groupInfoBeanResult.getStatus()!= 200){
                    throw new ApiException(groupInfoBeanResult.getStatus(),groupInfoBeanResult.getMsg());
                }
                List<GroupInfoBean> list = new ArrayList<>();
                JsonObject jsonObject = groupInfoBeanResult.getData();
                // The groups sit two levels deep, at data.group_list.list, and if either key is
                // absent the method returns an empty list rather than an error. For example,
                // {"group_list":{"list":[a,b]}} yields two beans.
                if(jsonObject.has("group_list")){
                    JsonObject groupList = jsonObject.get("group_list").getAsJsonObject();
                    if(groupList.has("list")){
                        JsonArray jsonArray=groupList.get("list").getAsJsonArray();
                        Gson gson=new Gson();
                        for(JsonElement item : jsonArray){
                            list.add(gson.fromJson(item,GroupInfoBean.class));
                        }

                    }
                }
                return list;
            }
        });
    }

    @Override
    public Observable<List<GroupInfoBean>> getMyGroupList() {
        return HttpManager.getInstance().getService(HttpService.class).getMyAllGroupList().map(new Function<ListItemResult<GroupInfoBean>, List<GroupInfoBean>>() {
            @Override
            public List<GroupInfoBean> apply(ListItemResult<GroupInfoBean> listItemResult) throws Exception {
                if(listItemResult.getCode()!= 200){
                    throw new ApiException(listItemResult.getCode(),listItemResult.getMsg());
                }
                // Copies the parsed list into a new ArrayList, so the caller gets its own list
                // object apart from the response bean.
                return new ArrayList<>(listItemResult.getList());
            }
        });
    }

    @Override
    public Observable<Result> joinGroup(int groupId, int status) {
        // status is passed through unchanged. The presenters send 1 - is_group, so a group not yet
        // joined sends 1 and a joined one sends 0.
        return HttpManager.getInstance().getService(HttpService.class).joinGroup(groupId,status);
    }
}
