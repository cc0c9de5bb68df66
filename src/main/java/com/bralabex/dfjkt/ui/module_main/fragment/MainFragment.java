/*
 * Home screen. MainItemPresenter's getHomePageData loads an IndexBean, which MainAdapter shows in
 * a two-column grid. Every adapter click callback either navigates with ARouter or makes
 * MainActivity switch to its course position with a Bundle of arguments. While loading, a dialog
 * is shown. On no network, no data or a server error, a text view is shown that retries the load
 * when tapped. Pull-down refresh starts disabled and is turned on by the first successful load.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.RefreshUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.MainAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MainItemContact;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.MainItemPresenter;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;

import www.baijiayun.module_common.activity.CommonWebViewActivity;
import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.helper.BannerJumpHelper;

public class MainFragment extends MvpFragment<MainItemPresenter> implements MainItemContact.IMainItemView {
    
    private SmartRefreshLayout swipeRefreshLayout;


    private TextView mErrorTxt;

    private MainAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected MainItemPresenter onCreatePresenter() {
        return new MainItemPresenter(this);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_fragment_layout);
        initView();
        registerListener();
        // The first load is requested as soon as the view is built and the listeners are in place.
        mPresenter.getHomePageData();
    }

    @Override
    public void initView() {
        super.initView();
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(getActivity(),swipeRefreshLayout);
        // Both refresh and load-more start off. SuccessIndexData later turns refresh on, so
        // pull-down refresh is only offered once data has been shown.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);
        mAdapter = new MainAdapter(getActivity());
        mRecyclerView = findViewById(R.id.mFilterContentView);
        // Two columns, vertical scrolling.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2, RecyclerView.VERTICAL,false));
        mRecyclerView.setAdapter(mAdapter);
        mErrorTxt = findViewById(R.id.error_txt);
    }

    @Override
    public void SuccessIndexData(IndexBean data) {
        // Hides any error text left from an earlier failed load.
        mErrorTxt.setVisibility(View.GONE);
        swipeRefreshLayout.setEnableRefresh(true);
        // Ends a pull-down refresh started by the listener in registerListener.
        swipeRefreshLayout.finishRefresh();
        // The whole IndexBean goes to the adapter in one call.
        mAdapter.setData(data);
    }

    @Override
    public void showLoadView() {
        // Uses a fixed waiting message in the loading dialog.
        showLoadV("请稍等...");
    }

    @Override
    public void showNoNetWork() {
        // Each failure callback closes the dialog, shows a fixed message and sets a new click
        // listener that replaces the earlier one. A tap reopens the dialog and requests the data
        // again.
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("无网络");
        mErrorTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadView();
                mPresenter.getHomePageData();
            }
        });
    }

    @Override
    public void showNoData() {
        // Same retry flow as showNoNetWork, with a different fixed message.
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("无数据");
        mErrorTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadView();
                mPresenter.getHomePageData();
            }
        });
    }

    @Override
    public void showErrorData() {
        // Same retry flow again, with a server-busy message.
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("服务器繁忙");
        mErrorTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadView();
                mPresenter.getHomePageData();
            }
        });
    }


    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down refresh calls the same request as the first load.
                mPresenter.getHomePageData();
            }
        });
        mAdapter.setOnMoreClickListener(new MainAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(int courseType) {
                // -1, COURSE_TYPE_FACE and COURSE_TYPE_BOOK each open their own route. Every other
                // value is handed to MainActivity.switchFragment(POSITION_COURSE, ...) as the course
                // type.
                if (courseType==-1){
                    ARouter.getInstance().build("/public/newslist").navigation();
                    return;
                }
                if (courseType == CommonConstant.COURSE_TYPE_FACE){
                    ARouter.getInstance().build("/main/face").navigation();
                    return;
                }
                if (courseType == CommonConstant.COURSE_TYPE_BOOK){
                    ARouter.getInstance().build("/books/main").navigation();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt(CourseMainFragment.EXTRA_COURSE_TYPE,courseType);
                ((MainActivity)getActivity()).switchFragment(MainActivity.POSITION_COURSE,bundle);

            }
        });
        mAdapter.setOnCourseClickListener(new MainAdapter.OnCourseClickListener() {
            @Override
            public void onCourseClick(int courseType, int courseId) {
                // courseType is ignored here. Only courseId is passed on, converted to a string
                // for the "course_id" extra.
                ARouter.getInstance().build("/course/info").withString("course_id",String.valueOf(courseId)).navigation();
            }
        });
        mAdapter.setOnBannerClickListener(new MainAdapter.BannerClickListener() {
            @Override
            public void onBannerClick(BannerBean banner) {


              // Deciding where a banner leads is left entirely to BannerJumpHelper.
              BannerJumpHelper.handleBannerClick(banner, mActivity);

            }
        });
        mAdapter.setOnSubjectClickListener(new MainAdapter.OnSubjectClickListener() {
            @Override
            public void onCourseClick(int subjectId, String name) {
                // Always sends type 1, with the subject id as a string and the subject name.
                ARouter.getInstance().build("/course/subjectlist").withInt("type",1).withString("subject_id",String.valueOf(subjectId)).withString("subject_name",name).navigation();

            }
        });
        mAdapter.setOnNewsClickListener(new MainAdapter.OnNewsClickListener() {


            @Override
            public void onNewsClick(int newsId) {
                // The news id is passed as a string extra.
                ARouter.getInstance().build("/public/news").withString("news_id",String.valueOf(newsId)).navigation();

            }
        });
        mAdapter.setOnEntryClickListener(new MainAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(int entryType, String title) {
                // Only the library and books entries leave a route in page and reach the navigation
                // at the end. The teacher, community and question entries return on their own.
                String page="";
                switch (entryType){
                    case MainAdapter.OnEntryClickListener.ENTRY_LIBRARY:
                        page = "/library/main";
                        break;
                    case MainAdapter.OnEntryClickListener.ENTRY_BOOKS:
                        page = "/books/main";
                        break;
                    case MainAdapter.OnEntryClickListener.ENTRY_TEACHER:
                        Bundle bundle = new Bundle();
                        // Passes a fixed category id under EXTRA_COURSE_CLASSIFY, the key
                        // CourseMainFragment reads from its arguments when it becomes visible.
                        bundle.putInt(CourseMainFragment.EXTRA_COURSE_CLASSIFY, 57);
                        ((MainActivity)mActivity).switchFragment(MainActivity.POSITION_COURSE,bundle);
                        return;
                    case MainAdapter.OnEntryClickListener.ENTRY_COMMUNITY:
                        Bundle zhuanyebundle = new Bundle();
                        // Passes -1 as the category under the same key.
                        zhuanyebundle.putInt(CourseMainFragment.EXTRA_COURSE_CLASSIFY, -1);
                        ((MainActivity)mActivity).switchFragment(MainActivity.POSITION_COURSE,zhuanyebundle);
                        return;
                    case MainAdapter.OnEntryClickListener.ENTRY_QUESTION:
                        // A logged-out user is sent to login and no page is opened.
                        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                            jumpToLogin();
                            return;
                        }
                       // The practice page address carries the current user's token and uid as
                       // query parameters.
                       String question_url = "https://mquestion.quizhost.example/practise?token=" + AppUserInfoHelper.getInstance().getUserInfo().getUserToken() + "&user_id=" + AppUserInfoHelper.getInstance().getUserInfo().getUid();
                        Logger.i("robin_url ---> question url opened");
                        // The page opens in the common web view, using the entry title as its
                        // title.
                        CommonWebViewActivity.startWebViewActivity(mActivity, question_url,title, true);
                        return;
                }


                ARouter.getInstance().build(page).navigation();

            }
        });
    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public boolean isLazyFragment() {
        // Returns true, unlike CourseFragment and CourseMainFragment, which return false.
        return true;
    }




}
