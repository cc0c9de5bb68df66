/*
 * Contract for the member center. The model's getMemberInfo needs a token while the presenter's
 * takes none, so the presenter must supply it. The view receives the VipDataBean part of
 * MemberBean together with a UserLoginBean.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_user.bean.MemberBean;

import io.reactivex.Observable;

public interface MemberCenterContract {

    interface IMemberCenterView extends BaseView {

        void dataSuccess(MemberBean.VipDataBean vipDataBean, UserLoginBean userInfo);
    }

    interface IMemberCenterModel extends BaseModel {

        Observable<Result<MemberBean>> getMemberInfo(String token);

    }

    abstract class IMemberCenterPresenter extends IBasePresenter<IMemberCenterView, IMemberCenterModel> {

        public abstract void getMemberInfo();
    }
}
