/*
 * Declares the search screen's MVP contract. The view reports list data, load states and layout
 * switches, the model fetches one page of results for a term, and the presenter turns user actions
 * into requests and view updates.
 */
package www.baijiayun.module_common.template.search;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface SearchContract {

    interface SearchView<T> extends MultiStateView {

        void dataSuccess(List<T> list, boolean refresh);

        /**
         * Ends a load-more. hasMore says whether more pages may remain.
         */
        void LoadMore(boolean hasMore);

        void saveSearchString(String searchString);

        /**
         * 显示默认的历史记录列表，或者搜索结果
         */
        void showHistoryLayout(boolean isHistory);

        void superBackPressed();

        void finishLoadMore(boolean hasMore);

        void hintSearchTxt();

        void showSearchTxt();

        void searchFinish();
    }


    interface SearchModel<T> extends BaseModel {

        /**
         * The presenter counts pages from 1.
         */
        Observable<ListItemResult<T>> getList(String searchString, int page);

    }

    /**
     * The two getCourseList overloads have different roles: the three-argument one starts a
     * request for a given term, and the one-argument one repeats the last term for load-more.
     */
    abstract class SearchPresenter<T> extends IBasePresenter<SearchView<T>, SearchModel<T>> {
        /**
         * 从网络搜索
         */
        public abstract void getCourseList(String searchString, boolean refresh, boolean first);

        /**
         * 处理搜索框键盘点击
         */
        public abstract void handleSearch(String searchString);

        /**
         * 加载更多
         */
        public abstract void getCourseList(boolean refresh);

        /**
         * 处理搜索按钮的点击事件
         *
         * @param searchString
         */
        public abstract void handleSearchClick(String searchString);

        public abstract void handleBackPressed();

        public abstract void handleSearchEtClick();

    }
}
