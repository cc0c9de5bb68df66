package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Contract for a paged course list shown in a multi-state view.
 */
public interface CourseContranct {

    interface CourseView extends MultiStateView {
        /**
         * The flag tells the view whether a load appends a page or replaces the list.
         */
        void isLoadData(boolean isLoadMore);

        /**
         * canLoadMore tells the view whether a further page can be requested.
         */
        void SuccessData(List<CourseItem> attrs, boolean canLoadMore);
    }

    interface CourseItemModel extends BaseModel {
        /**
         * Query parameters are passed as a string map.
         */
        Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map);
    }

    abstract class CourseItemPresenter extends IBasePresenter<CourseView, CourseItemModel> {
        public abstract void getItemData(int page, boolean isLoadMore, boolean loadmore);

        public abstract void getItemData(int page);

        public abstract void getItemData(boolean isfrist, boolean loadmore);

        public abstract void getItemData(Map<String, String> map);

        public abstract void retry();
    }
}
