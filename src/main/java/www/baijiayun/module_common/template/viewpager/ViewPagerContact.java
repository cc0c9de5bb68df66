/*
 * Contract for the category-tab screen. The model returns an Observable of a RefreshList of
 * categories, and the presenter subscribes to it through HttpManager and turns each outcome into
 * calls on the view. ViewPagerActivity is the view, and it calls getClassify only when no
 * categories came with its intent.
 */
package www.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

public interface ViewPagerContact {


    interface IViewPagerModel<C, L extends RefreshList<C>> extends BaseModel {
        Observable<L> getClassify();
    }

    abstract class ViewPagerPresenter<C, L extends RefreshList<C>> extends IBasePresenter<IViewPagerView<C>, IViewPagerModel<C, L>> {


        /**
         * getViewPagerModel runs inside this constructor, before the subclass's own fields are
         * initialised, so implementations must not depend on those fields.
         */
        public ViewPagerPresenter(IViewPagerView<C> view) {
            mView = view;
            mModel = getViewPagerModel();
        }


        public abstract IViewPagerModel<C, L> getViewPagerModel();

        public void getClassify() {
            // On each request, onPreRequest shows the loading view and the Disposable is
            // registered with the presenter through addSubscribe. After that, onSuccess or onFail
            // updates the view.
            HttpManager.getInstance().commonRequest(mModel.getClassify(), new BJYNetObserver<L>() {
                @Override
                public void onPreRequest() {
                    mView.showLoadView();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {
                    addSubscribe(d);
                }

                @Override
                public void onSuccess(L data) {
                    // A null or empty list shows the empty state; any other list goes to
                    // dataSuccess.
                    List<C> list = data.getList();
                    if (list == null || list.size() == 0)
                        mView.showNoData();
                    else
                        mView.dataSuccess(list);
                }

                @Override
                public void onFail(ApiException e) {
                    // Shows the error state and also a toast with the exception's originMessage.
                    mView.showErrorData();
                    mView.showToastMsg(e.originMessage);
                }
            });
        }

    }

    interface IViewPagerView<C> extends MultiStateView {

        void dataSuccess(List<C> data);

    }
}
