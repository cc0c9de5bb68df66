/*
 * Builds the teacher list query from a classification id plus the user's selected filters, and
 * loads the filter options for the screen. getTeacherList stores the selected filter ids in
 * currentFilterList and then starts the list load via the base class's getList. getListObservable
 * reads that stored selection whenever it builds a page request, so every page uses the filters
 * from the latest getTeacherList call. getClassifyInfo is independent of the list and reports
 * filter groups or errors to the view.
 */
package com.bralabex.dfjkt.ui.module_teacher.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherFilterBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherInfoBean;
import com.bralabex.dfjkt.ui.module_teacher.contract.TeacherListContract;
import com.bralabex.dfjkt.ui.module_teacher.model.TeacherListModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

public class TeacherListPresenter extends TeacherListContract.ATeacherListPresenter<ListResult<TeacherInfoBean>> {

    /**
     * The last filter selection passed to getTeacherList; null or empty means no province or
     * attribute parameters are sent.
     */
    private List<Integer> currentFilterList;

    public TeacherListPresenter(TeacherListContract.ITeacherListView view) {
        super(view);
        mModel = new TeacherListModel();
    }

    @Override
    public Observable<ListResult<TeacherInfoBean>> getListObservable(int page, int category) {
        // Page size is fixed at 10, and is_pc is always sent as "1".
        Map<String, String> params = new HashMap<>(6);
        params.put("page", String.valueOf(page));
        params.put("teacher_classfiy", String.valueOf(category));
        params.put("limit", String.valueOf(10));
        params.put("is_pc", 1 + "");
        // first filter entry is the province, the rest are attribute value ids
        if (currentFilterList != null && currentFilterList.size() > 0) {
            // Worked example: the selection [5, 12, 7] produces province_id=5 and
            // attr_val_ids="12,7". The selection [5] produces only province_id=5, with no
            // attr_val_ids.
            params.put("province_id", String.valueOf(currentFilterList.get(0)));
            if (currentFilterList.size() > 1) {
                StringBuilder value = new StringBuilder();
                value.append(currentFilterList.get(1));
                for (int i = 2; i < currentFilterList.size(); i++) {
                    value.append(",");
                    value.append(currentFilterList.get(i));
                }
                params.put("attr_val_ids", value.toString());
            }
        }
        return mModel.getTeacherList(params);
    }

    @Override
    public void getClassifyInfo() {
        mModel.getTeacherFilterBean(new BJYNetObserver<TeacherFilterBean>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(TeacherFilterBean teacherFilterBean) {
                mView.onFilterSuccess(teacherFilterBean);
            }

            @Override
            public void onFail(ApiException e) {
                mView.showErrorData();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getTeacherList(int classifyId, List<Integer> filterList) {
        // The selection is stored before the list load starts, so the page requests it triggers
        // see the new filters rather than the previous ones.
        currentFilterList = filterList;
        getList(classifyId);
    }

    @Override
    public void getTeacherList() {
        // Classification 0 and no filters give a query with only page, teacher_classfiy, limit and
        // is_pc.
        getTeacherList(0, null);
    }
}
