/*
 * Requests the newest notice from HttpApiService and returns the Observable unsubscribed; it takes
 * no parameters and holds no state.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_public.bean.NewestNoticeBean;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NoticeContract;

import io.reactivex.Observable;

public class NoticeModel implements NoticeContract.INoticeModel{
    @Override
    public Observable<Result<NewestNoticeBean>> getNoticeInfo() {
        return HttpManager.getInstance().getService(HttpApiService.class).getNoticeInfo();
    }
}
