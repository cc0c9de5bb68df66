/*
 * Lists teachers with a drop-down filter menu above the list. Startup first asks the presenter for
 * the filter categories. Only when onFilterSuccess delivers them is the menu adapter built and the
 * first teacher list requested, so the list depends on that call. Choosing a filter re-queries
 * with the chosen category and filter ids, scrolling to the end asks for further rows, and tapping
 * a teacher opens TeacherDetailActivity with that teacher's id. Presenter results arrive through
 * the view callbacks, which switch the status view between loading, no-network, empty, error and
 * content panels.
 */
package com.bralabex.dfjkt.ui.module_teacher.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.DropDownMenu;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.bralabex.dfjkt.ui.module_teacher.R;
import com.bralabex.dfjkt.ui.module_teacher.adapter.TeachDropMemuAdapter;
import com.bralabex.dfjkt.ui.module_teacher.adapter.TeacherListAdapter;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherFilterBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherInfoBean;
import com.bralabex.dfjkt.ui.module_teacher.contract.TeacherListContract;
import com.bralabex.dfjkt.ui.module_teacher.presenter.TeacherListPresenter;

import java.util.List;

/**
 * Route path by which ARouter can open this screen.
 */
@Route(path = "/teacher/teacherlist")
public class TeacherListActivity extends MvpActivity<TeacherListContract.ATeacherListPresenter> implements TeacherListContract.ITeacherListView {

    private DropDownMenu dropDownMenu;
    private SmartRefreshLayout refreshLayout;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private TeacherListAdapter teacherListAdapter;
    /**
     * Built afresh in each onFilterSuccess call from the received filter bean.
     */
    private TeachDropMemuAdapter adapter;
    private TopBarView topBarView;

    @Override
    protected TeacherListContract.ATeacherListPresenter onCreatePresenter() {
        return new TeacherListPresenter(this);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.teacher_activity_teacher_list);
        topBarView = getViewById(R.id.top_bar_view);
        dropDownMenu = getViewById(R.id.dropDownMenu);
        multipleStatusView = getViewById(R.id.mFilterContentView);
        // Sets the layout shown by showContent; the refresh layout and list lookups follow this
        // call.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);

        refreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(this, refreshLayout);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Draws a 1 dp divider between rows in the shared line colour, inset 10 px on the left and
        // right.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(1).setLinePaddingPx(10, 0, 10, 0)
                .setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));
        teacherListAdapter = new TeacherListAdapter(this);
        recyclerView.setAdapter(teacherListAdapter);
    }

    @Override
    protected void registerListener() {

        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });

        teacherListAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<TeacherInfoBean>() {
            @Override
            public void onEvent(int position, View view, TeacherInfoBean teacher) {
                Intent intent;
                intent = new Intent(TeacherListActivity.this, TeacherDetailActivity.class);
                // Puts the teacher id under the key that TeacherDetailActivity reads in
                // processLogic.
                intent.putExtra(TeacherDetailActivity.EXTRA_TEACHER_ID, teacher.getTeacher_id());
                TeacherListActivity.this.startActivity(intent);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fires when the list is scrolled to its end and asks the presenter for further
                // rows.
                mPresenter.getList(false);
            }
        });
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
        // Fetches the filter categories first; the teacher list itself is requested from
        // onFilterSuccess.
        mPresenter.getClassifyInfo();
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
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoMoreToast() {

    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void dataSuccess(List<TeacherInfoBean> list, boolean isRefresh) {

        multipleStatusView.showContent();
        // isRefresh is forwarded unchanged to the adapter, which receives both first results and
        // later pages through this call.
        teacherListAdapter.addAll(list, isRefresh);
    }

    @Override
    public void loadFinish(boolean success) {
        // Ends the refresh layout's loading state through the shared helper, passing the success
        // flag.
        RefreshUtils.getInstance().finishLoading(success, refreshLayout);
    }

    @Override
    public void onFilterSuccess(TeacherFilterBean bean) {
        adapter = new TeachDropMemuAdapter(this, bean);
        adapter.setOnFilterDoneListener(new TeachDropMemuAdapter.OnFilterDoneListener() {
            @Override
            public void onFilterDone(int classifyId, List<Integer> filterIds) {
                // Re-queries with the chosen category id and filter id list, then closes the menu.
                mPresenter.getTeacherList(classifyId, filterIds);
                dropDownMenu.close();
            }
        });
        // Requests the first teacher list with no filter arguments, just before the menu is
        // attached.
        mPresenter.getTeacherList();
        dropDownMenu.setMenuAdapter(adapter);
    }
}
