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
         * hasMore tells the view whether a further page can be requested.
         */
        void isLoadData(boolean hasMore);

        /**
         * isRefresh tells the view whether the items replace the list or are appended to it.
         */
        void SuccessData(List<CourseItem> items, boolean isRefresh);
    }

    interface CourseItemModel extends BaseModel {
        /**
         * Query parameters are passed as a string map.
         */
        Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map);
    }

    abstract class CourseItemPresenter extends IBasePresenter<CourseView, CourseItemModel> {
        public abstract void getItemData(int classifyId, boolean isFirst, boolean showLoading);

        public abstract void getItemData(int classifyId);

        public abstract void getItemData(boolean isFirst, boolean showLoading);

        public abstract void getItemData(Map<String, String> map);

        public abstract void retry();
    }
}
