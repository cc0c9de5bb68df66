/*
 * Drives page-by-page loading for an IMultiRefreshView. The subclass supplies one Observable per
 * page and type, and this class tracks the page counter, runs the request through HttpManager and
 * maps the outcome onto view calls. getList(int) starts a first load and must come before
 * getList(boolean), which reuses the stored type for refresh and load-more.
 */
package www.baijiayun.module_common.template.multirefresh;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.config.CommonUrlConfig;

public abstract class MultiRefreshPresenter<T, R extends RefreshList<T>, V extends IMultiRefreshView<T>, M extends BaseModel> extends IBasePresenter<V, M> {

    /**
     * Number of pages loaded so far. Requests ask for mPage + 1, so after a reset to 0 page 1 is
     * fetched; each non-empty result advances it, so the next load-more fetches page 2.
     */
    protected int mPage = 0;
    private int mType;

    public MultiRefreshPresenter(V mView) {
        this.mView = mView;
    }

    public void getList(int type) {
        mType = type;
        getList(true, true, type);
    }

    public void getList(boolean isRefresh) {
        getList(false, isRefresh, mType);
    }

    /**
     * isFirst marks the initial load, the only case that shows the loading, empty and error views;
     * refresh and load-more only end the gesture.
     */
    private void getList(boolean isFirst, boolean isRefresh, int type) {
        if (isRefresh) {
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(getListObservable(mPage + 1, type), new BJYNetObserver<R>() {
            @Override
            public void onPreRequest() {
                if (isFirst) mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(R data) {
                List<T> dataList = data.getList();
                // A null or empty page leaves mPage unchanged, so a later load-more asks for the
                // same page again.
                if (dataList == null || dataList.size() == 0) {
                    if (isFirst) {
                        mView.showNoData();
                        mView.showNoMoreToast();
                    } else {
                        mView.loadFinish(false);
                    }
                } else {
                    mPage ++;
                    mView.dataSuccess(dataList, isRefresh);
                    // The flag is true only when exactly PAGE_LIMIT items came back, that is, when
                    // a full page arrived.
                    mView.loadFinish(dataList.size() == CommonUrlConfig.PAGE_LIMIT);
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.loadFinish(false);
                if (isFirst) {
                    mView.showErrorData();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public abstract Observable<R> getListObservable(int page, int type);
}
