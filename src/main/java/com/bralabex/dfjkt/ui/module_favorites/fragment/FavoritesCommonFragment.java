/*
 * Shows one favorites category as a list that can be refreshed and paged. The type given to
 * newInstance is read in initData, sent to the presenter, and reused as the request code when a
 * detail screen opens. A RESULT_OK result with a matching code, or an RxBus message of type 1002,
 * reloads the list. The presenter reports back through the show methods, dataSuccess, loadFinish
 * and removeCollect.
 */
package com.bralabex.dfjkt.ui.module_favorites.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;
import com.bralabex.dfjkt.ui.module_favorites.R;
import com.bralabex.dfjkt.ui.module_favorites.adapter.FavoritesCommonAdapter;
import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_favorites.contact.FavoritesCommonContact;
import com.bralabex.dfjkt.ui.module_favorites.presenter.FavoritesCommonPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 *描述：公用收藏
 */
public class FavoritesCommonFragment extends MvpFragment<FavoritesCommonContact.IFavoritesCommonPresenter>
        implements FavoritesCommonContact.IFavoritesCommonView {

    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Category code from the arguments, which also serves as the request code checked in
     * onActivityResult.
     */
    private int mType;
    private FavoritesCommonAdapter mAdapter;
    /**
     * Kept as a field so that initData can change its padding after initView has attached it.
     */
    private CommonLineDividerDecoration decoration;

    /**
     * Stores type under the "type" key that initData reads back. If the key is missing,
     * Bundle.getInt returns 0.
     */
    public static Fragment newInstance(int type) {
        FavoritesCommonFragment fragment = new FavoritesCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.common_multi_status_layout);
        // The order matters: initView creates the views and the decoration, initData creates
        // mAdapter, and registerListener sets listeners on mAdapter. Putting registerListener
        // before initData would dereference a null adapter.
        initView();
        initData();
        registerListener();
    }

    private void initData() {
        mType = getArguments().getInt("type");
        // Uses the overload that takes a type, as both reload paths do. Pull gestures use the
        // (first, refresh) overload instead.
        mPresenter.getFavoritesList(mType);

        mAdapter = new FavoritesCommonAdapter(mActivity);
        mAdapter.setType(mType);
        mRecyclerView.setAdapter(mAdapter);
        // Only course lists keep the 10dp left inset from initView. Other lists get a 120dp left
        // inset and no right inset.
        if (mType != FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_COURSE) {// 非课程列表
            decoration.setLinePaddingDp(120, 0, 0, 0);
        }
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        // Both gestures start disabled, and only dataSuccess enables them, so nothing can be
        // pulled until the first page arrives.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        // Draws a 1px-thick line (dp2px(1)) with a 10dp inset on each side.
        decoration = new CommonLineDividerDecoration(mActivity, RecyclerView.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(DensityUtil.dp2px(1))
                .setLinePaddingDp(10, 0, 10, 0);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void registerListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page without refresh, while onRefresh passes
                // refresh=true.
                mPresenter.getFavoritesList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getFavoritesList(false, true);
            }
        });

        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CourseInfoBean>() {
            @Override
            public void onEvent(int position, View view, CourseInfoBean bean) {
                // Taps on deleted items are swallowed, but the long-press menu below still works
                // for them.
                if (bean.isInvalid()) {
                    // 已删除
                    return;
                }
                ARouter arouter = ARouter.getInstance();
                int type = bean.getType();
                Postcard card;
                // For example, type 3 with id 7 opens /books/detail with extra_id=7, and type 6
                // with id 42 opens /course/info with course_id "42".
                switch (type) {
                    case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_LIBRARY:// 图书馆
                        card = arouter.build("/library/detail").withInt("extra_library_id", bean.getCourse_basis_id());
                        break;
                    case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS:// 书籍
                        card = arouter.build("/books/detail").withInt("extra_id", bean.getCourse_basis_id());
                        break;
                    default:
                        card = arouter.build("/course/info")
                                .withString("course_id", String.valueOf(bean.getCourse_basis_id()));
                        break;
                }
                // Passes mType as the request code, which is the value onActivityResult compares.
                card.navigation(mActivity, mType);
            }
        });

        mAdapter.setOnItemLongClickListener(new CommonRecyclerAdapter.OnItemLongClickListener<CourseInfoBean>() {
            @Override
            public void onEvent(int position, View view, CourseInfoBean item) {
                // A new TextView and PopupWindow are built on every long press.
                TextView collectView = createCollectTextView(mActivity, item);
                final PopupWindow popupWindow = new PopupWindow(collectView);
                collectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.cancelCollect(position, item);
                        // The popup closes as soon as the cancel request is issued, without
                        // waiting for its outcome.
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setTouchable(true);
                // A touch outside the popup dismisses it.
                popupWindow.setOutsideTouchable(true);
                // Centers the 100dp by 50dp popup on the item, using integer division. For
                // example, at density 3 with an item 360px wide and 150px tall: x = (360-300)/2 =
                // 30 and y = -(150+150)/2 = -150, so the popup's top moves from the item's bottom
                // up to its top.
                popupWindow.showAsDropDown(view,
                        (view.getWidth() - DensityUtil.dp2px(100)) / 2,
                        -(view.getHeight() + DensityUtil.dp2px(50)) / 2,
                        Gravity.CENTER);
            }

            private TextView createCollectTextView(Context context, CourseInfoBean bean) {
                TextView collectView = new TextView(context);
                collectView.setWidth(DensityUtil.dp2px(100));
                collectView.setHeight(DensityUtil.dp2px(50));
                collectView.setGravity(Gravity.CENTER);
                collectView.setBackgroundResource(R.drawable.favorites_pop_bg);
                collectView.setTextColor(ContextCompat.getColor(context, R.color.main_text_color_title));
                collectView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                collectView.setText(R.string.favorites_cancel_collect);
                return collectView;
            }
        });

        //收到类型为 1002 的消息时重新加载数据
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new Consumer<RxMessageBean>() {
            @Override
            public void accept(RxMessageBean bean) throws Exception {
                // Other message types are ignored.
                switch (bean.getMessageType()) {
                    case 1002:
                        // The list is requested again into the same adapter, which keeps its
                        // click and long-press listeners.
                        mPresenter.getFavoritesList(mType);
                        break;
                }
            }
        });
    }

    @Override
    protected FavoritesCommonContact.IFavoritesCommonPresenter onCreatePresenter() {
        return new FavoritesCommonPresenter(this);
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
    public void dataSuccess(List<CourseInfoBean> courseInfoList, boolean isRefresh) {
        multipleStatusView.showContent();
        // Both gestures are enabled after each success, and no code here disables them again.
        mAdapter.addAll(courseInfoList, isRefresh);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void loadFinish(boolean isSuccess) {
        // Lets RefreshUtils end any running refresh or load-more animation, passing isSuccess
        // through.
        RefreshUtils.getInstance().finishLoading(isSuccess, mRefreshLayout);
    }

    @Override
    public void removeCollect(int position) {
        // Removes by index only, so the position must still match the adapter's current list.
        mAdapter.removeItem(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions are needed: a course tab (type 6) reloads only for RESULT_OK with
        // request code 6.
        if (resultCode == Activity.RESULT_OK && requestCode == mType) {
            mPresenter.getFavoritesList(mType);
        }
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }
}
