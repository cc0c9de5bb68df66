/*
 * Builds the two drop-down panels of a teacher filter menu and reports what the user picks. Panel
 * 0 is a two-column classify list, and panel 1 is a multi-select grid built from the filter list.
 * The classify choice is kept in selectedClassify and the grid choice in selectedFilter. Every
 * change in either panel calls onFilterDone, so the listener always gets both current values
 * together. Listeners must be set before the user interacts, or those changes are dropped.
 */
package com.bralabex.dfjkt.ui.module_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.basic.adapter.MenuAdapter;
import com.baijiayun.basic.adapter.Simple1TextAdapter;
import com.baijiayun.basic.adapter.SimpleTextAdapter;
import com.baijiayun.basic.utils.CommonUtil;
import com.baijiayun.basic.utils.UIUtil;
import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.baijiayun.basic.widget.typeview.DoubleListView;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherFilterBean;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;
import www.baijiayun.module_common.widget.MultiGridAdapter;
import www.baijiayun.module_common.widget.MultiGridView;

public class TeachDropMemuAdapter implements MenuAdapter {

    private final Context mContext;
    /**
     * The length of this array sets the menu count, and its indexes match the cases in getView: 0
     * is the classify list and 1 is the filter grid.
     */
    private static final String[] TITLES = {"分类","筛选"};

    private MultiGridAdapter multiGridAdapter;

    /**
     * Taken from the bean at construction. createDoubleListView calls size() on it, so the bean's
     * classify list must not be null.
     */
    private List<? extends BaseAttributes> mClassifyList;
    private DoubleListView<BaseAttributes, BaseAttributes> mComTypeDoubleListView;
    private List<? extends BaseAttributes> mFilterList;
    private OnTitleChangeListener onTitleChangeListener;

    /**
     * The last classify chosen, either a childless left item or a right item. It stays null until
     * the first choice, and onFilterDone then reports it as id 0.
     */
    private BaseAttributes selectedClassify;
    /**
     * The ids from the grid's last confirm. It is null until the first confirm and is passed on as
     * it is.
     */
    private List<Integer> selectedFilter;

    private OnFilterDoneListener onFilterDoneListener;


    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        this.onFilterDoneListener = onFilterDoneListener;
    }

    /**
     * Holds the list references the bean returns now. Calling the bean's setters later does not
     * change what this adapter shows.
     */
    public TeachDropMemuAdapter(Context context,TeacherFilterBean filterBean){
        mContext = context;
        this.mClassifyList = filterBean.getClassifyList();
        this.mFilterList = filterBean.getFilterList();
    }

    @Override
    public int getMenuCount() {
        return TITLES.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Positions 0 and 1 both get a 140 dp bottom margin, converted with UIUtil.dp against this
        // context.
        if(position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Positions 0 and 1 build a new panel on each call. Any other position returns the
        // container's existing child at that index, which is null when no such child exists.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createDoubleListView();
                break;
            case 1:
                view = createMultiGridView();
                break;
        }
        return view;
    }

    @Override
    public void setOnTitleChangeListener(OnTitleChangeListener listener) {
        this.onTitleChangeListener = listener;
    }


    /**
     * Both column adapters start with null data, and the lists are supplied further down through
     * setLeftList and setRightList.
     */
    private View createDoubleListView() {
        mComTypeDoubleListView = new DoubleListView<BaseAttributes, BaseAttributes>(mContext)
                .leftAdapter(new Simple1TextAdapter<BaseAttributes>(null, mContext) {
                    @Override
                    public String provideText(BaseAttributes item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView textView) {
                        textView.setPadding(0, UIUtil.dp(TeachDropMemuAdapter.this.mContext, 15), 0, UIUtil.dp(TeachDropMemuAdapter.this.mContext, 15));
                    }
                })
                .rightAdapter(new SimpleTextAdapter<BaseAttributes>(null, mContext) {
                    @Override
                    public String provideText(BaseAttributes item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView textView) {
                        textView.setPadding(0, UIUtil.dp(TeachDropMemuAdapter.this.mContext, 15), 0, UIUtil.dp(TeachDropMemuAdapter.this.mContext, 15));
                        textView.setBackgroundResource(android.R.color.white);
                    }
                });

        mComTypeDoubleListView.onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<BaseAttributes, BaseAttributes>() {
            @Override
            public List<BaseAttributes> provideRightList(BaseAttributes item, int position, boolean isNew) {
                // The returned children become the right column, and the cast hands back null or
                // an empty list for a leaf. The leaf is reported only when isNew is true.
                List<? extends BaseAttributes> childs = item.getChild();
                // A leaf classify is selected directly
                if (CommonUtil.isEmpty(childs) && isNew) {
                    if(onTitleChangeListener!=null) {
                        onTitleChangeListener.onTitleChanged(0, item.getName());
                    }
                    selectedClassify = item;
                    onFilterDone();
                }
                return (List<BaseAttributes>) childs;
            }
        }).onRightItemClickListener(new DoubleListView.OnRightItemClickListener<BaseAttributes, BaseAttributes>() {
            @Override
            public void onRightItemClick(BaseAttributes leftItem, BaseAttributes rightItem) {
                // Choosing a child sets menu title 0 to the child's name and reports it in place
                // of any earlier classify.
                if(onTitleChangeListener!=null) {
                    onTitleChangeListener.onTitleChanged(0, rightItem.getName());
                }
                selectedClassify = rightItem;
                onFilterDone();
            }
        });

        // The left column starts with index 0 checked. The right column shows that item's children
        // with nothing checked (-1). If those children are null, an empty list is used, so the
        // right column never gets null. For example, a first classify with no children gives an
        // empty right column.
        mComTypeDoubleListView.setLeftList(mClassifyList, 0);
        List<BaseAttributes> rightList = null;
        if (mClassifyList.size() > 0) {
            rightList = (List<BaseAttributes>) mClassifyList.get(0).getChild();
        }
        if(rightList == null){
            rightList = new ArrayList<>();
        }
        mComTypeDoubleListView.setRightList(rightList, -1);

        // Shades only the left column, so the white right-column rows set above stand out against
        // it.
        mComTypeDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(com.bralabex.dfjkt.ui.module_teacher.R.color.main_common_b_c_fafafa));
        return mComTypeDoubleListView;
    }

    private View createMultiGridView(){
        // A new grid adapter is built each time this panel is created. Its confirm replaces
        // selectedFilter with the full id list rather than merging it.
        multiGridAdapter = new MultiGridAdapter(mContext,mFilterList);
        return new MultiGridView(mContext).setAdapter(multiGridAdapter)
                .setFilterConfirmListener(new MultiGridView.FilterConfirmListener() {
                    @Override
                    public void filterConfirm(List<Integer> ids) {
                        selectedFilter = ids;
                        onFilterDone();
                    }
                });
    }

    /**
     * Sends both stored choices at once. For example, choosing classify id 5 and then confirming
     * grid ids [2, 3] gives onFilterDone(5, [2, 3]), while confirming the grid first gives
     * onFilterDone(0, [2, 3]).
     */
    private void onFilterDone(){
        if(onFilterDoneListener!=null) {
            onFilterDoneListener.onFilterDone(selectedClassify == null ? 0 : selectedClassify.getId(), selectedFilter);
        }
    }


    public interface OnFilterDoneListener{
        void onFilterDone(int classifyId,List<Integer> filterIds);
    }
}
