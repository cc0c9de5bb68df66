/*
 * Contract for learning cards. The model's getLearningCardInfo takes no arguments and emits a
 * Result wrapping a list. The view's dataSuccess takes a bare list, so the presenter has to unwrap
 * it.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_user.bean.LearningCardBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 学习卡
 */
public interface LearningCardContract {
    interface ILearningCardModel extends BaseModel {

        Observable<Result<List<LearningCardBean>>> getLearningCardInfo();

    }

    interface ILearningCardView extends MultiStateView {

        void dataSuccess(List<LearningCardBean> beans);
    }

    abstract class ILearningCardPresenter extends IBasePresenter<ILearningCardView, ILearningCardModel> {

        public abstract void getLearningCardInfo();
    }
}
