/*
 * Drives the search flow by tracking whether the history or the result view is shown, the last
 * searched term and the last page loaded. A search action switches to the result view and requests
 * page 1, while load-more reuses the stored term to fetch the next page. Each request also records
 * its term in the view's history. Back leaves the result view first and only then exits the
 * screen.
 */
package www.baijiayun.module_common.template.search;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.config.CommonUrlConfig;

public abstract class SearchPresenter<T> extends SearchContract.SearchPresenter<T> {
    public static final int HISTORY_LAYOUT = 0;
    public static final int SEARCH_LAYOUT = 1;
    /**
     * Starts on the history view, and decides how search clicks and back presses are handled.
     */
    private int currentLayout = HISTORY_LAYOUT;
    private String mCurrentSearch;
    /**
     * The last page loaded successfully; 0 means none has loaded yet.
     */
    private int mPage = 0;

    public SearchPresenter(SearchContract.SearchView view) {
        mView = view;
        // getSearchModel runs inside this constructor, before any subclass field initializers, so
        // it must not depend on subclass fields.
        mModel = getSearchModel();
    }

    protected abstract SearchContract.SearchModel<T> getSearchModel();


    @Override
    public void getCourseList(String searchString, boolean refresh, boolean first) {
        mCurrentSearch = searchString;
        // Every request, including load-more, moves the term to the front of the history.
        mView.saveSearchString(mCurrentSearch);
        // A refresh starts again from page 1; load-more asks for the page after the last one shown.
        if (refresh) {
            mPage = 0;
        }
        // For example, a new search sets mPage to 0 and asks for page 1; success makes mPage 1, so
        // the next load-more asks for page 2. An empty page leaves mPage unchanged.
        HttpManager.getInstance().commonRequest(mModel.getList(mCurrentSearch, mPage + 1), new BJYNetObserver<ListItemResult<T>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(ListItemResult<T> result) {
                List<T> list = result.getList();
                if (list == null || list.size() == 0) {
                    // On an empty result, the empty view appears only for a first load, and
                    // load-more is ended either way.
                    if (first) {
                        mView.showNoData();
                    }
                    mView.finishLoadMore(false);
                } else {
                    mPage++;
                    mView.dataSuccess(list, refresh);
                    // A full page means more may follow; a shorter page ends load-more.
                    mView.finishLoadMore(list.size() == CommonUrlConfig.PAGE_LIMIT);
                }
            }

            @Override
            public void onFail(ApiException e) {
                // A failed refresh shows the error view. A failed load-more keeps the list and
                // lets load-more be tried again.
                if (refresh) {
                    mView.showErrorData();
                } else {
                    mView.showToastMsg("服务器繁忙，请稍后尝试！");
                    mView.LoadMore(true);
                }
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
                mView.searchFinish();
            }
        });
    }


    @Override
    public void handleSearch(String searchString) {
        mView.showHistoryLayout(false);
        currentLayout = SEARCH_LAYOUT;
        //第一次加载
        getCourseList(searchString, true, true);
    }

    @Override
    public void handleSearchClick(String searchString) {
        // If the result view is already shown, this only reloads for the new term; otherwise
        // handleSearch switches the view first.
        if (currentLayout == SEARCH_LAYOUT) {
            getCourseList(searchString, true, true);
        } else {
            handleSearch(searchString);
        }
    }

    @Override
    public void handleSearchEtClick() {
        if (currentLayout == SEARCH_LAYOUT) {
            mView.showSearchTxt();
        }
    }

    @Override
    public void handleBackPressed() {
        if (currentLayout == SEARCH_LAYOUT) {
            mView.showHistoryLayout(true);
            currentLayout = HISTORY_LAYOUT;
        } else {
            mView.superBackPressed();
        }
    }


    @Override
    public void getCourseList(boolean refresh) {
        // Reuses the last term, which is still null before any search.
        getCourseList(mCurrentSearch, refresh, false);
    }
}
