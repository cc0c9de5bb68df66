/*
 * Groups the MVP contracts for a paged comment list. The model returns one page of comments as an
 * Observable, the presenter turns it into view calls, and the view receives each page plus whether
 * more pages remain.
 */
package www.baijiayun.module_common.comment.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.comment.bean.CommentsBean;

public interface CommentContranct {
    interface ICommentModel extends BaseModel {

        /**
         * page selects which page of comments to fetch.
         */
        Observable<ListItemResult<CommentsBean>> getComments(int type, String courseId, int page);
    }

    interface ICommentView extends MultiStateView {

        /**
         * isLoadMore tells the view whether this page continues an existing list or starts a new
         * one.
         */
        void dataSuccess(List<CommentsBean> res, boolean isLoadMore);

        /**
         * hasMore reports whether another page can be requested.
         */
        void loadFinish(boolean hasMore);
    }

    abstract class ICommentPresenter extends IBasePresenter<ICommentView, ICommentModel> {

        /**
         * CommentFragment calls this with false when the user loads more, after the other overload
         * has started the list.
         */
        public abstract void getComments(boolean refresh);
        /**
         * CommentFragment calls this first, with the item id and type from its arguments.
         */
        public abstract void getComments(String id, int type);
    }
}
