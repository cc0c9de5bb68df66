/*
 * Shows a vertical list of related courses handed in through arguments, and opens the course
 * detail screen for the course that is tapped. The list is read once when the view is created,
 * passed to the adapter with addAll, and drawn with thin divider lines. A tap sends the course id
 * as a string under COURSEINFO_ID on the /course/info route.
 */
package com.bralabex.dfjkt.ui.module_course.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.adapter.CourseRelativeAdapter;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_course.config.CourseAppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关课程列表
 */
public class CourseRelativeFragment extends LazyFragment {
    private List<CourseInfoBean.CourseItem> courseInfoChildData;

    private CourseRelativeAdapter mAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Callers must pass an ArrayList; any other List type makes the cast throw ClassCastException.
     */
    public static CourseRelativeFragment newInstance(List<CourseInfoBean.CourseItem> courseInfoChildData) {
        CourseRelativeFragment fragment = new CourseRelativeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("courseInfoChildData", (ArrayList<? extends Parcelable>) courseInfoChildData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.course_relative_layout);

        courseInfoChildData = getArguments().getParcelableArrayList("courseInfoChildData");

        // A missing list becomes empty, so the adapter starts with zero rows instead of failing in
        // addAll.
        if (courseInfoChildData == null) courseInfoChildData = new ArrayList<>();

        mAdapter = new CourseRelativeAdapter(getActivity());
        mAdapter.addAll(courseInfoChildData);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The divider is a 1 dp line in common_line_color3, with padding values 10, 0, 10, 0 in
        // dp.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color3))
                .setLineWidthDp(1)
                .setLinePaddingDp(10, 0, 10, 0));
        mRecyclerView.setAdapter(mAdapter);
        registerListener();
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CourseInfoBean.CourseItem>() {
            @Override
            public void onEvent(int position, View view, CourseInfoBean.CourseItem courseItem) {
                // The id is converted with String.valueOf because the detail route receives it as
                // a string extra under COURSEINFO_ID.
                ARouter.getInstance().build("/course/info").withString(CourseAppConfig.COURSEINFO_ID
                        , String.valueOf(courseItem.getId())).navigation();
            }
        });
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
