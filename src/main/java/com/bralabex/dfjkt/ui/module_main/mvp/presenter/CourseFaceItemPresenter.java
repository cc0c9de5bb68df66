/*
 * Loads face-course lists page by page for a view, keeping the current filter map and a page
 * counter between calls. All three getFaceList overloads write the page into a map and go through
 * getList. getList sends the map through CourseFaceItemModel with HttpManager.commonRequest and
 * reports loading, data, no-data or error states to the view. A refresh resets the page to 1, and
 * each successful response advances it for the next load-more.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFilterResult;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseFaceContract;
import com.bralabex.dfjkt.ui.module_main.mvp.module.CourseFaceItemModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseFaceItemPresenter extends CourseFaceContract.AbstractCourseFacePresenter {

    private CourseFilterResult mResult = CourseFilterResult.defaultResult(2);
    /**
     * Starts at 0, so a first call without refresh asks for page 0; any refresh sets it to 1.
     */
    private int mPage = 0;
    private boolean initFinish = false;
    //当前的
    private Map<String,String> params;
    private int classifyId;
    private int freeType;
    private boolean isEmpty;

    public CourseFaceItemPresenter(CourseFaceContract.ICourseFaceView mView) {
        this.mView = mView;
        params = new HashMap<>();
        mModel = new CourseFaceItemModel();
    }



    @Override
    public void getFaceList(int classifyId, int freeType, boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // Only non-negative values replace the stored classifyId and freeType fields.
        if(classifyId>=0){
            this.classifyId = classifyId;
        }
        if (freeType>=0){
            this.freeType = freeType;
        }

        // These puts go into the stored map, so the keys stay in it for later getFaceList(boolean)
        // calls.
        params.put("page",String.valueOf(mPage));
        params.put("classify_id",String.valueOf(classifyId));
        params.put("free_type",String.valueOf(freeType));

        getList(params, isRefresh);

    }

    @Override
    public void getFaceList(boolean isRefresh) {
        // Resends the stored map. Before any filtering call it is the constructor's empty map, so
        // only the page key is sent.
        getFaceList(params,isRefresh);
    }

    @Override
    public void getFaceList(Map<String, String> params, boolean isRefresh) {
        // The caller's map object itself is kept, and its page entry is overwritten below.
        this.params = params;
        if (isRefresh) {
            mPage = 1;
        }
        params.put("page", String.valueOf(mPage));
        getList(params, isRefresh);
    }

    @Override
    public void retry() {

    }

    private void getList(Map<String, String> params, boolean isRefresh) {
        HttpManager.getInstance().commonRequest(((CourseFaceContract.ICourseFaceModule) mModel).getFaceList(params),
                new BJYNetObserver<ListItemResult<CourseFaceBean>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadView();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(ListItemResult<CourseFaceBean> listItemResponse) {
                        // The page advances only on success, so a failed request is repeated with
                        // the same page number. For example, a refresh sends page 1, and success
                        // makes the next load-more send page 2.
                        mPage++;
                        List<CourseFaceBean> list = listItemResponse.getList();
                        // A null or empty list shows the no-data state, whether this was a refresh
                        // or a load-more.
                        if (list != null && list.size() != 0) {
                            mView.dataSuccess(list, isRefresh);
                            Logger.e("获取的大小111"+list.size());
                            // Fewer than 10 items is treated as the last page. With 7 items
                            // further loading is turned off; with exactly 10 it stays on.
                            if(list.size() < 10) {
                                mView.isLoadData(false);
                            }else {
                                mView.isLoadData(true);
                            }
                        }else {
                            mView.showNoData();
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        mView.showToastMsg(e.getMessage());
                        mView.showErrorData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
