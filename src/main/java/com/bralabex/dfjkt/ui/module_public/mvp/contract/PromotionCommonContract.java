/*
 * Contract for the promotion list tabs. The presenter is the multi-refresh template presenter over
 * pages of PromotionBean. The model returns one page of a given content type.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.bralabex.dfjkt.ui.module_public.bean.PromotionBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;
import www.baijiayun.module_common.template.multirefresh.MultiRefreshPresenter;

public interface PromotionCommonContract {
    interface IPromotionCommonView extends IMultiRefreshView<PromotionBean> {
    }

    abstract class APromotionCommonPresenter extends MultiRefreshPresenter<PromotionBean, ListItemResult<PromotionBean>, IPromotionCommonView, IPromotionCommonModel> {
        /**
         * Only passes the view up to the template presenter.
         */
        public APromotionCommonPresenter(IPromotionCommonView view) {
            super(view);
        }
    }

    interface IPromotionCommonModel extends BaseModel {
        /**
         * Takes a content type, a page number and a page size, in that order.
         */
        Observable<ListItemResult<PromotionBean>> getPromotionList(int type, int page, int limit);
    }
}
