/*
 * Loads a course's comments page by page and passes each page to the view. getComments(course_id,
 * type) stores the query and starts a refresh. getComments(boolean) requests page + 1 through the
 * model and HttpManager, and registers its subscription through addSubscribe. On success the view
 * first gets the items, then a loadFinish flag that tells whether more pages may follow.
 */
package www.baijiayun.module_common.comment.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.comment.bean.CommentsBean;
import www.baijiayun.module_common.comment.contact.CommentContranct;
import www.baijiayun.module_common.comment.model.CommentModel;
import www.baijiayun.module_common.config.CommonUrlConfig;

public class CommentPresenter extends CommentContranct.ICommentPresenter {

    private String mCourseId;
    private int mType;

    /**
     * Counts the pages loaded so far; 0 means none are loaded, and the server is asked for page +
     * 1, so its pages start at 1.
     */
    int page = 0;

    public CommentPresenter(CommentContranct.ICommentView view) {
        mView = view;
        mModel = new CommentModel();
    }

    /**
     * Keeps the course and type so that later getComments(false) calls for further pages reuse
     * them; the boolean overload depends on this call having run first.
     */
    @Override
    public void getComments(String course_id, int type) {
        mCourseId = course_id;
        mType = type;
        getComments(true);
    }

    @Override
    public void getComments(boolean refresh) {
        // A refresh starts over, so the request below asks for page 1.
        if (refresh) {
            page=0;
        }
        HttpManager
                .getInstance()
                .commonRequest(mModel.getComments(mType,mCourseId,page+1), new BJYNetObserver<ListItemResult<CommentsBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onPreRequest() {

                    }

                    @Override
                    public void onSuccess(ListItemResult<CommentsBean> commentsBeanListResult) {
                        List<CommentsBean> items = commentsBeanListResult.getList();
                        // The view gets the list before loadFinish, even when the list is null or
                        // empty, so it can clear or append according to refresh.
                        mView.dataSuccess(items, refresh);
                        // An empty page ends paging and leaves page unchanged.
                        if (items == null || items.size() == 0) {
                            mView.loadFinish(false);
                        } else {
                            // The counter only moves on a non-empty page. A full page means more
                            // may follow: with PAGE_LIMIT 10, 10 items give true and 7 give false.
                            page++;
                            mView.loadFinish(items.size()==CommonUrlConfig.PAGE_LIMIT);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // Ends the loading state and keeps paging open so the same page can be tried again.
                        mView.loadFinish(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
