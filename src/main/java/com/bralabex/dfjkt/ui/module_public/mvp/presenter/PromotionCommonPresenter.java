package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.bralabex.dfjkt.ui.module_public.bean.PromotionBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PromotionCommonContract;
import com.bralabex.dfjkt.ui.module_public.mvp.model.PromotionCommonModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class PromotionCommonPresenter extends PromotionCommonContract.APromotionCommonPresenter {

    public PromotionCommonPresenter(PromotionCommonContract.IPromotionCommonView view) {
        super(view);
        mModel = new PromotionCommonModel();
    }


    @Override
    public Observable<ListItemResult<PromotionBean>> getListObservable(int page, int type) {
        // The model takes its arguments in a different order from this method: type, then
        // page, then a fixed page size of 10.
        return ((PromotionCommonContract.IPromotionCommonModel)mModel).getPromotionList(type,page,10);
    }
}
