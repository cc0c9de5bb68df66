/*
 * Contract for submitting feedback. The presenter's setOpinion takes a parameter map like the
 * model's, and the model's Result of FeedbackBean matches the type the view receives in setData.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_user.bean.FeedbackBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 意见反馈
 */
public interface FeedBackContract {
    interface FeedBackModel extends BaseModel {
        Observable<Result<FeedbackBean>> setOpinion(Map<String, String> paramsMap);
    }

    interface FeedBackView extends BaseView {
        /**
         * The whole Result is delivered, not just its data, so the view can inspect it.
         */
        void setData(Result<FeedbackBean> result);
    }

    abstract class FeedBackPresenter extends IBasePresenter<FeedBackView, FeedBackModel> {
        public abstract void setOpinion(Map<String, String> paramsMap);
    }
}
