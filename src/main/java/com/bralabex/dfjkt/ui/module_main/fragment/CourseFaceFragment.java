/*
 * Shows the face course list screen: a top bar, a filter button, and tabs backed by a ViewPager,
 * with one CourseFaceItemFragment for each classify entry. On creation it builds the views,
 * registers listeners and asks the presenter for filter info. The presenter answers through
 * initTabAndSelection, which rebuilds the tabs and pages and then builds the filter dialog. A page
 * change updates currentPosition and notifies the presenter. When the dialog is confirmed, the
 * selected attributes become a request map that is handed to the page at currentPosition.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.widget.TopBarView;
import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.TabFragmentPagerAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFilterSource;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseFaceListContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.CourseFacePresenter;
import com.bralabex.dfjkt.ui.module_main.view.FilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.adapter.MultiAttributesAdapter;
import www.baijiayun.module_common.bean.BaseAttributes;
import www.baijiayun.module_common.config.CommonConstant;

/**
 * 课程列表
 */
public class CourseFaceFragment extends MvpFragment<CourseFacePresenter> implements CourseFaceListContranct.ICourseMainView {

    private View fake_status_bar;
    TopBarView tbCourse;
    private LinearLayout filter;
    private TabFragmentPagerAdapter adapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FilterDialog filterDialog;
    private MultiAttributesAdapter filterAdapter;
    private CourseFilterSource source;
    private List<Fragment> fragments;
    /**
     * Index of the selected page. onPageSelected keeps it in step with the ViewPager, and the
     * confirm button uses it to pick which page receives the filter. It starts at 0, which matches
     * the first page shown after setAdapter.
     */
    private int currentPosition = 0;

    @Override
    protected CourseFacePresenter onCreatePresenter() {
        return new CourseFacePresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_face_fragment_layout);
        fake_status_bar=getViewById(R.id.fake_status_bar);
        //考虑到沉浸，需要填充状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fake_status_bar.setBackgroundResource(R.color.statusbar_color);
        } else {
            //6.0 以下
            fake_status_bar.setBackgroundResource(R.color.statusbar_color_K);
        }
        // The bar gets a colour on either API level but is then hidden, so neither colour shows
        // unless its visibility is changed later.
        fake_status_bar.setVisibility(View.GONE);

        Logger.d("进入fragment");
        // initView must run first, because registerListener attaches to filter and tbCourse, which
        // initView finds. initData runs last, so when the presenter calls back, the ViewPager and
        // the fragments list are ready.
        initView();
        registerListener();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        filter = findViewById(R.id.filter_ll);
        tbCourse = findViewById(R.id.course_tb);
        tbCourse.setCenterText(getResources().getString(R.string.main_course_face_list));
        mTabLayout = findViewById(R.id.mtabLayout);
        mViewPager = findViewById(R.id.viewpager);
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current page is
        // still kept alive.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                currentPosition = position;
                mPresenter.changePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Created empty here and refilled in place by initTabAndSelection. The confirm listener
        // indexes it by currentPosition, so it must hold exactly one page per tab.
        fragments = new ArrayList<>();
    }

    private void initData() {

        mPresenter.getFilterInfo();
    }

    /**
     * 初始化学科列表的tab和fragment
     *
     * @param source
     */
    @Override
    public void initTabAndSelection(CourseFilterSource source) {

        this.source = source;
        //取消所有的fragments
        fragments.clear();
        List<BaseAttributes> classify = source.getClassify();
        ArrayList<String> names = new ArrayList<>();
        //根据筛选中的属性集合
        for (int i = 0; i < classify.size(); i++) {

            names.add(classify.get(i).getName());
            // Page i and tab title i come from the same classify entry, so names and fragments
            // keep the same length and order.
            CourseFaceItemFragment fragment = CourseFaceItemFragment.newInstance(classify.get(i).getId());
            fragments.add(fragment);
        }

        // Each call builds a new adapter, which replaces the previous one on the ViewPager.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, names);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Runs after the tabs are set up and uses the same source, so a new dialog and filter
        // adapter replace any earlier ones.
        initFilterDialog(source);
    }


    /**
     *改变分类
     * @param bean
     */
    @Override
    public void changeClassify(BaseAttributes bean) {

        // Does nothing until initFilterDialog has created the adapter, so a classify change that
        // arrives before the filter info is dropped. Otherwise it clears all selections, then
        // applies bean with 0, which is the index where initFilterDialog inserted the first
        // classify entry.
        if (filterAdapter != null) {

            filterAdapter.reset();
            filterAdapter.changeAttributes(bean, 0);
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPresenter.showFilterDialog();
            }
        });
        tbCourse.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                // Only the back button closes the host activity. Other actions do nothing here.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     *显示筛选弹窗
     */
    @Override
    public void showFilterDialog() {

        // The dialog is only created in initFilterDialog, so a tap on the filter button before the
        // filter info has loaded does nothing.
        if (filterDialog != null) {

            filterDialog.show();
        }
    }

    /**
     * 初始化筛选框
     */
    private void initFilterDialog(CourseFilterSource source) {

        // The raw List type allows a BaseAttributes classify entry to be mixed into the filter
        // list. If classify is empty, get(0) throws.
        List dataSource = source.getFilter();
        //第一个分类放在筛选列表的首位
        dataSource.add(0, source.getClassify().get(0));

        filterDialog = new FilterDialog(getActivity());
        RecyclerView rv = filterDialog.getFilterRecyclerView();
        // Three filter options per row.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        filterAdapter = new MultiAttributesAdapter(mActivity);
        filterAdapter.setList(dataSource);
        rv.setAdapter(filterAdapter);

        //重置
        filterDialog.getResettingButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                filterAdapter.reset();
            }
        });

        //查询
        filterDialog.getConfrimButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getParamsMap reads these rows by position: row 0 is the classify, row 1 the free
                // type, and rows from 2 onward are attribute values.
                List<List<BaseAttributes>> result = filterAdapter.getAllSelectedAttributes();
                // The cast holds because every entry added to fragments is a
                // CourseFaceItemFragment. If no tabs were created, the lookup throws.
                CourseFaceItemFragment fragment = (CourseFaceItemFragment) fragments.get(currentPosition);
                fragment.setFilterResult(getParamsMap(result));
                filterDialog.dismiss();
            }
        });
    }

    public Map<String, String> getParamsMap(List<List<BaseAttributes>> result){
        // The size is only a capacity hint; the map holds at most four keys.
        Map<String, String> paramsMap = new HashMap<>(result.size());

        //参数拼接
        //getId为-1时为全部课程
        List<BaseAttributes> list = result.get(0);
        // A missing or empty first row, or an id of -1, leaves classify_id out of the map. For
        // example, a first row whose id is 5 gives classify_id "5".
        if(list != null && list.size() > 0){
            int id = list.get(0).getId();
            if(id != -1){
                paramsMap.put("classify_id", String.valueOf(id));
            }
        }
        paramsMap.put("course_type", String.valueOf(CommonConstant.COURSE_TYPE_FACE));
        // Row 1 is not checked the way row 0 is, so result must have at least two rows, and row 1
        // must have a first element.
        paramsMap.put("free_type", String.valueOf(result.get(1).get(0).getId()));
        // Rows from index 2 onward are joined into one comma-separated value, using only the first
        // selection of each row. For example, first ids 7, 9 and 12 give attr_val_ids "7,9,12".
        // With exactly two rows, the key is absent.
        if (result.size() > 2) {

            StringBuilder sb = new StringBuilder();
            sb.append(result.get(2).get(0).getId());

            for (int i = 3; i < result.size(); i++) {

                sb.append(",").append(result.get(i).get(0).getId());
            }
            paramsMap.put("attr_val_ids", sb.toString());
        }
        return paramsMap;
    }
}
