/*
 * Loads learning card data: getLearningCardInfo takes no parameters and returns the service's
 * Observable of a Result wrapping a list of card beans, which LearningCardPresenter subscribes to
 * through HttpManager.commonRequest.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_user.bean.LearningCardBean;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.LearningCardContract;

import io.reactivex.Observable;

import java.util.List;

public class LearningCardModel implements LearningCardContract.ILearningCardModel {

    @Override
    public Observable<Result<List<LearningCardBean>>> getLearningCardInfo() {
        return HttpManager.getInstance().getService(HttpApiService.class).getLearningCardInfo();
    }
}
