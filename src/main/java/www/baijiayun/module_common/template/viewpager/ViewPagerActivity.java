/*
 * Base screen that shows one tab and one page per category item of type C, with a status view over
 * the pager for loading, empty and error states. initView builds the top bar, the tab indicator
 * and the pager adapter. processLogic then either uses a category list passed in the intent or
 * asks the presenter to load one. The presenter reports back through dataSuccess or the show
 * methods. Subclasses supply the title resource, each item's tab text and integer type, and the
 * fragment class that every page uses.
 */
package www.baijiayun.module_common.template.viewpager;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.IndicatorAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.template.multirecycler.MultiRecyclerFragment;

/**
 * @param <P> top tab presenter
 * @param <C> classify
 */
public abstract class ViewPagerActivity<C extends Parcelable, P extends ViewPagerContact.ViewPagerPresenter> extends MvpActivity<P> implements ViewPagerContact.IViewPagerView<C> {

    /**
     * Intent key for a Parcelable ArrayList of C. When the extra is present, processLogic shows
     * the list directly and no request is made.
     */
    public static String EXTRA_CLASSIFY = "extra_classify";
    protected ViewPager mViewPager;
    private ScrollIndicatorView mPagerIndicator;
    private MultipleStatusView mMultipleStateView;
    private TopBarView mTopBarView;
    private IndicatorViewPager indicatorViewPager;
    private IndicatorAdapter mPagerAdapter;

    /**
     * Subclasses overriding this must call super, because every field used by processLogic and the
     * view callbacks is assigned here, mPagerAdapter included.
     */
    @CallSuper
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_activity_view_pager);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        mTopBarView = getViewById(R.id.topbarview);
        mTopBarView.getCenterTextView().setText(getPageTitleRes());

        mViewPager = getViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current one alive, so nearby category pages
        // are not rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(2);
        mPagerIndicator = getViewById(R.id.view_pager_indicator);
        mPagerIndicator.setSplitAuto(true);
        // Underline drawn at the bottom of the selected tab. Its height is fixed at 2dp whatever
        // the tab height, and its width is left to DrawableBar's default.
        DrawableBar drawableBar = new DrawableBar(this, R.drawable.common_shape_pager_indicator, ScrollBar.Gravity.BOTTOM) {
            @Override
            public int getHeight(int tabHeight) {
                return DensityUtil.dp2px(2);
            }

            @Override
            public int getWidth(int tabWidth) {
                return super.getWidth(tabWidth);
            }
        };
        mPagerIndicator.setScrollBar(drawableBar);
        // Links the indicator and the pager so tab taps and swipes stay in step; the adapter set
        // below serves both.
        indicatorViewPager = new IndicatorViewPager(mPagerIndicator, mViewPager);
        // Tab text colour moves between these two colours as tabs become selected or unselected
        // while swiping.
        mPagerIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.main_bg), getResources().getColor(R.color.main_text_color_accent)));
        // Each page is built from its category: the tab text comes from getClassifyTitle, and the
        // page comes from MultiRecyclerFragment.newInstance with the category's integer type and
        // the subclass's fragment class. The adapter holds no items until dataSuccess calls
        // setData.
        mPagerAdapter = new IndicatorAdapter<C>(getSupportFragmentManager(), this) {
            @Override
            protected String getTitle(C classify) {
                return getClassifyTitle(classify);
            }

            @Override
            protected Fragment getFragment(C classify) {
                return MultiRecyclerFragment.newInstance(getClassifyType(classify), getFragmentClass());
            }
        };

        indicatorViewPager.setAdapter(mPagerAdapter);

    }


    @Override
    protected void registerListener() {
        // Every top-bar click is treated as back, whatever its action code.
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
    }

    @CallSuper
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A caller that already has the categories can put them under EXTRA_CLASSIFY so the tabs
        // appear at once. Without the extra, data is null and the presenter's request drives the
        // status view before dataSuccess fills the tabs. An empty list in the extra is not null,
        // so it goes straight to dataSuccess and hides the status view instead of showing the
        // empty state.
        List<C> data = getIntent().getParcelableArrayListExtra(EXTRA_CLASSIFY);
        if (data == null) {
            mPresenter.getClassify();
        } else {
            dataSuccess(data);
        }

    }


    @Override
    public void dataSuccess(List<C> data) {
        // Replaces the adapter's items with this list and hides the status overlay, which reveals
        // the pager.
        mPagerAdapter.setData(data);
        mMultipleStateView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadView() {
        // Each show method switches the overlay's state and makes it visible again, because
        // dataSuccess may have set it to GONE.
        mMultipleStateView.showLoading();
        mMultipleStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
        mMultipleStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoData() {
        mMultipleStateView.showEmpty();
        mMultipleStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorData() {
        mMultipleStateView.showError();
        mMultipleStateView.setVisibility(View.VISIBLE);

    }

    /**
     * Class passed to MultiRecyclerFragment.newInstance for every page.
     */
    protected abstract Class<? extends ViewPagerFragment> getFragmentClass();

    protected abstract int getPageTitleRes();

    /**
     * Integer handed to each page's fragment as its type.
     */
    protected abstract int getClassifyType(C classify);

    public abstract String getClassifyTitle(C classify);
}
