/*
 * Contract for the promotion screen. The presenter checks whether the user is already a promoter,
 * signs them up, and fetches share info for an item. The model returns Result-wrapped JSON for the
 * check and the sign-up, and a plain String for the protocol.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

public interface PromotionContact {
    interface IPromotionView extends BaseView {
        void showProtocolDialog();

        /**
         * Takes no arguments; the view gets no failure detail from this call.
         */
        void failLoad();

        void loadPromotionInfo();

        void share(ShareInfo shareInfo);
    }

    interface IPromotionModel extends BaseModel {
        Observable<Result<JsonObject>> checkIsBecome();

        Observable<Result<JsonObject>> becomePromoter();

        /**
         * Emits a raw String, unlike the Result-wrapped calls above.
         */
        Observable<String> getPromotionProtocol();

    }

    abstract class APromotionPresenter extends IBasePresenter<IPromotionView,IPromotionModel> {
        public abstract void checkIsBecome();
        public abstract void becomePromoter();

        /**
         * Share info is keyed by a course basis id together with the promotion type and the course
         * type, in that order.
         */
        public abstract void getShareInfo(int courseBasisId, int promotionType, int courseType);
    }
}
