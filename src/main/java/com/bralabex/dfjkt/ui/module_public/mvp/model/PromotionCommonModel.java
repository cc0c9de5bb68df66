package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_public.bean.PromotionBean;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PromotionCommonContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class PromotionCommonModel implements PromotionCommonContract.IPromotionCommonModel {

    @Override
    public Observable<ListItemResult<PromotionBean>> getPromotionList(int type, int page, int limit) {
        // type and both paging values pass through unchanged; unlike the news models, there
        // is no fixed page size here.
        return HttpManager.getInstance().getService(HttpApiService.class).getPromotionList(type, page, limit);
    }
}
