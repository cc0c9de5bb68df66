/*
 * Lists promotable items of one content type. mType, inherited from the base fragment, picks the
 * divider inset, the detail route a tap opens and the type handed to the adapter. Pages come from
 * PromotionCommonPresenter through the multi-refresh template. Share taps in a row go from the
 * adapter straight to the host activity, so the host must be a PromotionActivity.
 */
package com.bralabex.dfjkt.ui.module_public.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.activity.PromotionActivity;
import com.bralabex.dfjkt.ui.module_public.adapter.PromotionCommonAdapter;
import com.bralabex.dfjkt.ui.module_public.bean.PromotionBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PromotionCommonContract;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.PromotionCommonPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class PromotionCommonFragment extends MultiRefreshFragment<PromotionBean, PromotionCommonContract.APromotionCommonPresenter> implements PromotionCommonContract.IPromotionCommonView {

    public static final int TYPE_COURSE = 1;//课程
    public static final int TYPE_BOOKS = 3;//好书
    public static final int TYPE_LIBRARY = 4;//微图书

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        CommonLineDividerDecoration commonLineDividerDecoration = new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL).setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(DensityUtil.dp2px(1));
        // Course rows get a divider inset 10dp on both sides. Every other type gets a 120dp left
        // inset and no right inset.
        if (mType == TYPE_COURSE) {
            commonLineDividerDecoration.setLinePaddingDp(10, 0, 10, 0);
        } else {
            commonLineDividerDecoration.setLinePaddingDp(120, 0, 0, 0);
        }
        recyclerView.addItemDecoration(commonLineDividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }


    @Override
    protected void onPageItemClick(int position, PromotionBean itemInfo) {

        // Each case passes mType as the navigation request code, so a result from the opened
        // screen comes back to mActivity tagged with the type.
        switch (mType) {
            case TYPE_COURSE:
            // default shares the course branch, so an unlisted mType such as 2 still opens the
            // course detail route.
            default:
                // The course route takes the id as a String under course_id. The books and library
                // routes below take it as an int.
                ARouter.getInstance().build("/course/info")
                        .withString("course_id", String.valueOf(itemInfo.getCourse_basis_id()))
                        .navigation(mActivity, mType);
                break;
            case TYPE_BOOKS:
                // Books detail gets the same course_basis_id, but under the key extra_id.
                ARouter.getInstance()
                        .build("/books/detail")
                        .withInt("extra_id", itemInfo.getCourse_basis_id())
                        .navigation(mActivity, mType);
                break;
            // Library detail gets the id under extra_library_id.
            case TYPE_LIBRARY:
                //微图书
                ARouter.getInstance()
                        .build("/library/detail")
                        .withInt("extra_library_id", itemInfo.getCourse_basis_id())
                        .navigation(mActivity, mType);
                break;
        }

    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        PromotionCommonAdapter adapter = new PromotionCommonAdapter(mActivity);
        // The cast runs on every share tap. If this fragment is hosted by any activity other than
        // PromotionActivity, the first tap throws ClassCastException.
        adapter.setOnShareListener(new PromotionCommonAdapter.OnShareListener() {
            @Override
            public void onShareClick(int courseBasisId, int promotionType, int courseType) {
                ((PromotionActivity) mActivity).handleShare(courseBasisId, promotionType, courseType);
            }
        });
        // The adapter gets the same mType that drives the dividers and click routing above.
        adapter.setType(mType);
        return adapter;
    }

    @Override
    protected PromotionCommonContract.APromotionCommonPresenter onCreatePresenter() {
        // The presenter is bound to this view and supplies the list pages to the template.
        return new PromotionCommonPresenter(this);
    }
}
