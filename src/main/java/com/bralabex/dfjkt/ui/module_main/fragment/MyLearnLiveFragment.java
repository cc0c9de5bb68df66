/*
 * Shows a month calendar for picking a day, with the live courses for the picked day listed below
 * it, all inside a multi-state view. initView sets up the list and limits the calendar from the
 * current month to the fixed end given to setRange, then scrolls to the current date.
 * registerListener must follow it, since it hooks the calendar, the month arrows and the adapter
 * made there. Picking a date asks the presenter for that day's courses, which setCurrentCourseInfo
 * shows, and setMouthCourseList marks days given as dash-separated year-month-day strings. Month
 * changes store the shown year and month, which the back arrow checks.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.NestedLinearLayoutManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.haibin.calendarview.CalendarView;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.MyLearnLiveAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.LiveCourseBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MyLearnLiveContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.MyLearnLivePresenter;
import com.bralabex.dfjkt.ui.module_main.view.MyLearnItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyLearnLiveFragment extends MvpFragment<MyLearnLiveContranct.IMyLearnLivePresenter> implements MyLearnLiveContranct.IMyLearnLiveView {

    private RecyclerView mRecyclerView;
    private CalendarView mCalendarView;
    private TextView mSelectedMonthTxt;
    private LinearLayout mEmptyLayout;
    private ImageView mPreMonthImg;
    private ImageView mNextMonthImg;
    private MyLearnLiveAdapter mAdapter;
    /**
     * Shown year and month, written by the month-change listener and read by the back arrow's
     * bound check.
     */
    private int mSelectedYear;
    private int mSelectedMonth;
    private MultipleStatusView multipleStatusView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.common_multi_status_layout);
        initView();
        registerListener();
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The calendar, arrows and list live in this content layout, so it is set before the
        // lookups below.
        multipleStatusView.setContentViewResId(R.layout.main_mylear_live_layout);
        mCalendarView = findViewById(R.id.calendarView);
        mSelectedMonthTxt = findViewById(R.id.selected_month_txt);
        mPreMonthImg = findViewById(R.id.pre_month_img);
        mNextMonthImg = findViewById(R.id.next_month_img);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEmptyLayout = getViewById(R.id.empty_layout);

        mAdapter = new MyLearnLiveAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new NestedLinearLayoutManager(mActivity));
        // Decoration colours and the clock icon come from resources; the clock drawable is passed
        // to the decoration as its icon.
        MyLearnItemDecoration decoration = new MyLearnItemDecoration();
        decoration.setDecoraColor(getResources().getColor(R.color.common_line_color2));
        decoration.setLineColor(getResources().getColor(R.color.common_line_color));
        decoration.setDecorationDrawable(getResources().getDrawable(R.drawable.common_clock_icon));
        mRecyclerView.addItemDecoration(decoration);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1-based month setRange takes; for
        // example MONTH 0 becomes 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        // The lower bound is the current year and month, so earlier months are outside the range.
        mCalendarView.setRange(year, month, 2030, 12);
        mCalendarView.scrollToCurrent(false);
    }

    @Override
    protected void registerListener() {
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Updates the header with the new year and month and stores both for the back
                // arrow.
                mSelectedMonthTxt.setText(getString(R.string.main_my_learn_date, year, month));
                mSelectedYear = year;
                mSelectedMonth = month;
            }
        });

        mCalendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Every selection, tapped or not, since isClick is ignored, requests the courses
                // for that year, month and day.
                mPresenter.getLiveCourseList(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }
        });

        mPreMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back only while the shown month is after the calendar's current month.
                // With a current month of 5, shown month 6 of the same year scrolls back, and
                // shown month 5 does not; any later year always scrolls back.
                if ((mSelectedYear > mCalendarView.getCurYear()) || (mSelectedYear == mCalendarView.getCurYear() && mSelectedMonth > mCalendarView.getCurMonth())) {
                    mCalendarView.scrollToPre();
                }
            }
        });

        mNextMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forward arrow makes no bound check here, unlike the back arrow.
                mCalendarView.scrollToNext();
            }
        });

        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<LiveCourseBean.ListBean>() {
            @Override
            public void onEvent(int position, View view, LiveCourseBean.ListBean listBean) {
                // The item's shop_id is sent as the course_id of the info screen.
                ARouter.getInstance().build("/course/info")
                        .withString("course_id", String.valueOf(listBean.getShop_id()))
                        .navigation();
            }
        });

        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new Consumer<RxMessageBean>() {
            @Override
            public void accept(RxMessageBean bean) throws Exception {
                if (bean.getMessageType() == 1002) {
                    // Message type 1002 calls the presenter's no-argument overload rather than the
                    // dated one used on selection.
                    mPresenter.getLiveCourseList();
                }
            }
        });

    }

    @Override
    protected MyLearnLiveContranct.IMyLearnLivePresenter onCreatePresenter() {
        return new MyLearnLivePresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return true;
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
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void setCurrentCourseInfo(List<LiveCourseBean.ListBean> list) {
        multipleStatusView.showContent();
        // The content state is shown first. A null or empty list is then shown by swapping the
        // list for the empty layout inside it, rather than through showNoData.
        if (list == null || list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            //设置直播
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            mAdapter.addAll(list, true);
        }
    }

    @Override
    public void setMouthCourseList(List<String> list) {
        List<com.haibin.calendarview.Calendar> schemeList = new ArrayList<>();
        // Each string is split on "-" and its first three parts are parsed as year, month and day.
        // A part that is not a number throws NumberFormatException, fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a null list throws NullPointerException.
        for (String date : list) {
            String[] datas = date.split("-");
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            calendar.setYear(Integer.parseInt(datas[0]));
            calendar.setMonth(Integer.parseInt(datas[1]));
            calendar.setDay(Integer.parseInt(datas[2]));
            schemeList.add(calendar);
        }
        // The parsed days are handed to the calendar together as its scheme dates.
        mCalendarView.setSchemeDate(schemeList);
    }

}
