/*
 * Wraps the comment-list request: it asks the shared HttpManager for the CommonHttpService proxy
 * and returns the Observable without subscribing to it.
 */
package www.baijiayun.module_common.comment.model;

import com.baijiayun.basic.libwapper.http.HttpManager;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.comment.bean.CommentsBean;
import www.baijiayun.module_common.comment.contact.CommentContranct;
import www.baijiayun.module_common.config.CommonHttpService;

public class CommentModel implements CommentContranct.ICommentModel {

    @Override
    public Observable<ListItemResult<CommentsBean>> getComments(int type, String course_id, int page) {
        // The service takes course_id first, then type, then page, so the first two arguments swap
        // places here.
        return HttpManager
                .getInstance()
                .getService(CommonHttpService.class)
                .getComments(course_id,type, page);
    }
}
