package com.bralabex.dfjkt.ui.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenData;
import com.bralabex.dfjkt.ui.module_course.helper.VideoInfo;

import io.reactivex.Observable;

/**
 * Token-only contract. It has no list or state view, just a BaseView that receives the token.
 */
public interface CourseOutContranct {
    interface CourseOutTokenView extends BaseView {

        void successBjyToken(BjyTokenData bjyTokenData, VideoInfo videoInfo);

    }


    abstract class CourseOutTokenPresenter extends
            IBasePresenter<CourseOutTokenView, CourseOutTokenModel> {
        /**
         * Takes a whole VideoInfo although the model needs periodsId and userPhone strings. The
         * view callback gets a VideoInfo back with the token.
         */
        public abstract void getBjyToken(VideoInfo  videoInfo);
    }

    interface CourseOutTokenModel extends BaseModel {
        Observable<Result<BjyTokenBean>> getBjyToken(String periodsId, String userPhone);

    }
}
