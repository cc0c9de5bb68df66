/*
 * MVP contract for the teacher list screen. The view gets filter data through onFilterSuccess and
 * list pages through IMultiRefreshView. The presenter builds on MultiRefreshPresenter and is
 * generic over the RefreshList type it fills. The model returns the filter bean through an
 * observer callback and list pages as an Observable.
 */
package com.bralabex.dfjkt.ui.module_teacher.contract;

import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.mvp.BaseModel;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherFilterBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;
import www.baijiayun.module_common.template.multirefresh.MultiRefreshPresenter;
import www.baijiayun.module_common.template.multirefresh.RefreshList;

public interface TeacherListContract {

    interface ITeacherListView extends IMultiRefreshView<TeacherInfoBean> {

        void onFilterSuccess(TeacherFilterBean bean);
    }

    abstract class ATeacherListPresenter<R extends RefreshList<TeacherInfoBean>> extends MultiRefreshPresenter<TeacherInfoBean,R, ITeacherListView,ITeacherListModel>{


        public ATeacherListPresenter(ITeacherListView iView) {
            super(iView);
        }

        public abstract void getClassifyInfo();

        public abstract void getTeacherList();

        /**
         * Its arguments match TeachDropMemuAdapter.OnFilterDoneListener.onFilterDone, so the menu
         * callback can pass classifyId, which is 0 when none is chosen, and the filter ids
         * straight through.
         */
        public abstract void getTeacherList(int classifyId, List<Integer> filterList);
    }

    interface ITeacherListModel extends BaseModel{


        /**
         * Delivers the result to the given observer instead of returning an Observable, unlike
         * getTeacherList.
         */
        void getTeacherFilterBean(BJYNetObserver<TeacherFilterBean> observer);

        Observable<ListResult<TeacherInfoBean>> getTeacherList(Map<String, String> map);


    }
}
