/*
 * Shows one course category as a vertical, pull-to-refresh and load-more list. The category comes
 * in through newInstance's arguments. onCreateViewLazy builds the views and the adapter, wires the
 * listeners, then asks CoursePresenter for the first page. The presenter answers through the
 * CourseView callbacks: SuccessData fills the adapter, isLoadData ends load-more, and the show*
 * methods switch the MultipleStatusView between loading, error, empty and content. Tapping a child
 * category reloads the list for that child. Tapping a course opens the course detail route.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.CourseMainAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.CoursePresenter;

import java.util.List;

public class CourseFragment extends MvpFragment<CoursePresenter>implements CourseContranct.CourseView{
    public static final String EXTRA_COURSE_TYPE = "extra_course_type";
    public static final String EXTRA_COURSE_CLASSIFY = "extra_course_classify";
    public static final String EXTRA_COURSE_CHILD_CLASSIFY = "extra_course_child_classify";
    /**
     * Marks that no child category is pending. initData compares against it and resets the field
     * to it after each use.
     */
    public static final int INVALID =-1;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private int courseChildClassify=INVALID;
    private CourseMainAdapter mAdapter;
    private CourseClassify classify;
    private View fake_status_bar;

    /**
     * The category is stored under the "classify" key, which onCreateViewLazy reads back. It must
     * not be null, because onCreateViewLazy calls getId and getChild on it.
     */
    public static CourseFragment newInstance(CourseClassify classify){
        CourseFragment fragment=new CourseFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("classify",classify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CoursePresenter onCreatePresenter() {
        return new CoursePresenter(this);
    }

    /**
     * initView must run before registerListener, because the listeners are attached to views and
     * the adapter that initView creates. classify is read before the first request, so showNoData
     * can inspect it when the presenter reports an empty result.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_course_fragment_layout);
        initView();
        registerListener();
        classify = getArguments().getParcelable("classify");
        initData(classify.getId());
        mAdapter.setClassify(classify.getChild());
    }



    @Override
    public void initView() {
        super.initView();
        multipleStatusView=getViewById(R.id.mFilterContentView);
        multipleStatusView.setContentViewResId(R.layout.main_layout_course_fragment);

        swipeRefreshLayout= getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity,swipeRefreshLayout);

        mRecyclerView = getViewById(R.id.recyclerView);
        // The adapter is built here, so registerListener and onCreateViewLazy can only use it
        // after initView has run.
        mAdapter = new CourseMainAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
        mRecyclerView.setAdapter(mAdapter);

    }

    // A pending child classify takes precedence once over the given classify
    private void initData(int classifyId) {
        // For example, with no pending child (courseChildClassify is -1) and classifyId 12,
        // targetItem is 12 and the field stays -1.
        int targetItem=courseChildClassify==INVALID?classifyId:courseChildClassify;
        courseChildClassify=INVALID;

        mPresenter.getItemData(targetItem);
    }

    @Override
    public void SuccessData(List<CourseItem> data, boolean isRefresh) {
        // Only a refresh result ends the refresh animation here. Load-more completion is reported
        // separately through isLoadData.
        if (isRefresh){
            swipeRefreshLayout.finishRefresh();
        }
        multipleStatusView.showContent();
        // Refresh is enabled again on every successful result.
        swipeRefreshLayout.setEnableRefresh(true);
        // The raw List cast lets the CourseItem list go to an adapter whose item listener is typed
        // on Object. isRefresh tells addAll whether to replace the items or append to them.
        mAdapter.addAll((List) data,isRefresh);
    }

    @Override
    public void isLoadData(boolean isLoad) {
        // isLoad is handed to RefreshUtils, which ends the load-more state of the refresh layout.
        RefreshUtils.getInstance().finishLoading(isLoad,swipeRefreshLayout);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more and pull-down refresh differ only in the first argument: false here,
                // true in the refresh listener below. Neither passes a category id, unlike the
                // first load and the child-category click.
                mPresenter.getItemData(false,false);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getItemData(true,false);
            }
        });
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<Object>(){

            @Override
            public void onEvent(int position, View v, Object data) {
                // Items come from SuccessData as CourseItem, so the cast holds. The course id
                // travels as the string extra "course_id".
                ARouter.getInstance().build("/course/info").withString("course_id",((CourseItem)data).getId()).navigation();
            }
        });
        mAdapter.setClassifyClickListener(new CommonRecyclerAdapter.OnItemClickListener<CourseClassify.ChildBean>() {
            @Override
            public void onEvent(int position, View v, CourseClassify.ChildBean child) {
                // A child id of 0 falls back to its parent. For example, a child with id 0 and
                // parentId 12 loads 12, while a child with id 34 loads 34.
                int classifyId=child.getId()==0?child.getParentId():child.getId();
                mPresenter.getItemData(classifyId,true,false);
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.retry();
            }
        });
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        // If the category has no children, the empty page is shown. Otherwise the content view
        // stays visible, and only the course items are removed and the adapter is notified.
        if (classify.getChild() == null || classify.getChild().size() == 0) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
            mAdapter.getItems().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public boolean isLazyFragment() {
        // Returns false here, while MainFragment returns true.
        return false;
    }
}
