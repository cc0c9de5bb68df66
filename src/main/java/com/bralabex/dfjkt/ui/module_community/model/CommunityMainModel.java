/*
 * Wraps the community HttpService for the main community page. Topic lists pass straight through,
 * while the hot-group call is reshaped from a raw JSON result into a typed list result. The
 * mapping runs inside the returned Observable, so nothing is parsed until a caller subscribes.
 */
package com.bralabex.dfjkt.ui.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;
import com.bralabex.dfjkt.ui.module_community.config.HttpService;
import com.bralabex.dfjkt.ui.module_community.contract.CommunityMainContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class CommunityMainModel implements CommunityMainContract.ICommunityMainModel {

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getTopicList(int page, int groupId, int type) {
        // The service takes the arguments as (type, groupId, page).
        return HttpManager.getInstance().getService(HttpService.class).getTopicList(type,groupId,page);
    }

    @Override
    public Observable<ListResult<GroupInfoBean>> getHotGroup() {
        // Turns Result<JsonObject> into ListResult<GroupInfoBean>, copying msg and status
        // unchanged, so a caller sees the server's status even when no groups were parsed.
        return HttpManager.getInstance().getService(HttpService.class).getHotGroup().map(new Function<Result<JsonObject>, ListResult<GroupInfoBean>>() {
            @Override
            public ListResult<GroupInfoBean> apply(Result<JsonObject> jsonObjectResult) throws Exception {
                ListResult<GroupInfoBean> result = new ListResult<>();
                result.setMsg(jsonObjectResult.getMsg());
                result.setStatus(jsonObjectResult.getStatus());
                JsonObject element=jsonObjectResult.getData();
                List<GroupInfoBean> groups=new ArrayList<>();
                // If getData() is null or "group_list" is missing, setData is never
                // called and the group list stays unset.
                if(element!=null&&element.has("group_list")){
                    // Each element of data.group_list becomes one GroupInfoBean via Gson. For
                    // example, an array of three objects yields a list of three in the same order,
                    // and an empty array still calls setData with an empty list.
                    JsonArray jsonArray=element.get("group_list").getAsJsonArray();
                    Gson gson=new Gson();
                    for(JsonElement item : jsonArray){
                        groups.add(gson.fromJson(item,GroupInfoBean.class));
                    }
                    result.setData(groups);

                }
                return result;
            }
        });
    }

}
