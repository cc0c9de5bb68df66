/*
 * Shows the comments for one item, identified by an id and a type given through newInstance
 * arguments. On view creation it builds the refresh layout and the list, attaches a CommentAdapter
 * and asks the presenter for the first comments. Pull-to-refresh stays off. Load-more is switched
 * on after the first data arrives, and each load-more asks the presenter for the next page.
 * loadFinish passes the presenter's hasMore flag to RefreshUtils to end the loading state.
 */
package www.baijiayun.module_common.comment.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.comment.adapter.CommentAdapter;
import www.baijiayun.module_common.comment.bean.CommentsBean;
import www.baijiayun.module_common.comment.contact.CommentContranct;
import www.baijiayun.module_common.comment.presenter.CommentPresenter;

public class CommentFragment extends MvpFragment<CommentContranct.ICommentPresenter> implements CommentContranct.ICommentView {
    /**
     * Type values given to newInstance are forwarded unchanged to the presenter.
     */
    public static final int TYPE_COURSE = 1;//课程

    public static final int TYPE_LIBRARY = 4;
    private CommentAdapter mAdapter;
    private List<CommentsBean> commentsBeans;
    private RecyclerView mRecyclerView;//刷新界面的列表数据
    private SmartRefreshLayout swipeRefreshLayout;
    private String mId;
    /**
     * Puts id and type in the arguments Bundle, which Android restores when it recreates the
     * fragment, so reading them in initView keeps working.
     */
    public static CommentFragment newInstance(String id,int type) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putInt("type",type);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }
    @Override
    protected CommentContranct.ICommentPresenter onCreatePresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be set before initView, because initView looks up the refresh layout and
        // the list by id.
        setContentView(R.layout.common_refresh_layout);
        initView();
        // Must run after initView, since it uses swipeRefreshLayout, which initView assigns.
        registerListener();
    }

    @Override
    public void initView() {
        super.initView();
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(getActivity(), swipeRefreshLayout);
        // Both gestures start disabled; dataSuccess turns load-more on after the first response,
        // while refresh is never enabled.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        // getArguments is non-null only if the fragment was built through newInstance or given
        // arguments some other way.
        mId = getArguments().getString("id");
        mAdapter = new CommentAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Requested last, after the adapter is attached, so results delivered to dataSuccess have
        // an adapter to fill.
        mPresenter.getComments(mId,getArguments().getInt("type"));
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks the presenter for the next page rather than reloading the list.
                mPresenter.getComments(false);
            }
        });
    }

    @Override
    public void showLoadView() {

    }

    @Override
    public void showErrorData() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showNoNetWork() {

    }

    @Override
    public void dataSuccess(List<CommentsBean> res, boolean isLoadMore) {
        // Enabled here rather than in initView so a load-more gesture cannot fire before the first
        // page arrives.
        swipeRefreshLayout.setEnableLoadMore(true);
        // Passes the isLoadMore flag through to the base adapter's addAll together with the page.
        mAdapter.addAll(res,isLoadMore);
    }

    @Override
    public void loadFinish(boolean hasMore) {
        // Ends the loading indicator; hasMore tells RefreshUtils whether further pages remain.
        RefreshUtils.getInstance().finishLoading(hasMore, swipeRefreshLayout);
    }
}
