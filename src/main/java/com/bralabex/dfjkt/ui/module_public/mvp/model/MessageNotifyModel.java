/*
 * Fetches one page of messages of a given type through HttpApiService, returning the paged
 * ListItemResult Observable unsubscribed and keeping no state of its own.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_public.bean.MessageBean;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.MessageNotifyController;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class MessageNotifyModel implements MessageNotifyController.MessageNotifyModel {

    @Override
    public Observable<ListItemResult<MessageBean>> getMessage(int type, int page) {
        // type and page are passed through unchecked; where paging starts is the caller's
        // choice.
        return HttpManager.getInstance().getService(HttpApiService.class).getMessage(type,page);
    }
}
