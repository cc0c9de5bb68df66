/*
 * MVP contract for a subject's item list: getSubjectInfo passes a subject id from presenter to
 * model, the model emits a ListItemResult of SubjectItemBean, and the view's dataSuccess receives
 * a plain List of them.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_course.bean.SubjectItemBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface SubjectListContract {

    interface ISubjectListView extends MultiStateView{
        void dataSuccess(List<SubjectItemBean> list);
    }

    abstract class SubjectListPresenter extends IBasePresenter<ISubjectListView,ISubjectListModule>{
        public abstract void getSubjectInfo(String subjectId);
    }

    interface ISubjectListModule extends BaseModel{
        Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(String subjectId);
    }
}
