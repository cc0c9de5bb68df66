/*
 * Combines a teacher header row and a list of course rows in one RecyclerView adapter. Row 0 is
 * always the header, bound from the TeacherDetailBean. Every later row is a course whose view
 * holder creation and binding are delegated to an inner CommonRecyclerAdapter, with positions
 * shifted down by one. The bean's course list sets the row count while the inner adapter holds the
 * items it binds, so setData and addCourse update both. Course clicks from the inner adapter are
 * translated back to course indexes before they reach the caller's listener.
 */
package com.bralabex.dfjkt.ui.module_teacher.adapter;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_teacher.R;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherCourseBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherDetailBean;

import java.util.List;

import www.baijiayun.module_common.config.CommonConstant;

public class HeaderRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids returned by getItemViewType; only position 0 gets the header type.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final LayoutInflater mInflater;
    private final Context mContext;
    private TeacherDetailBean detailBean;
    /**
     * Holds the course items. This adapter calls its onCreateViewHolder and onBindViewHolder
     * directly, and it is never attached to a RecyclerView itself.
     */
    private CommonRecyclerAdapter<TeacherCourseBean, ItemHolder> itemAdapter;

    public HeaderRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        itemAdapter = new ItemAdapter(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Inflated without a parent, so the layout_ attributes on the header layout's root are
            // dropped.
            return new HeaderHolder(mInflater.inflate(R.layout.teacher_list_item_teacher_header, null));
        } else {
                return itemAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            HeaderHolder hd = (HeaderHolder) holder;
            // detailBean must be set before the header is bound; getItemCount returns 0 until
            // setData, so no row is bound earlier.
            hd.courseCountTv.setText(mContext.getString(R.string.teacher_course_count, detailBean.getTotalCount()));
            hd.descTv.setText(detailBean.getTeacher_info());
            hd.nameTv.setText(detailBean.getName());
            GlideManager.getInstance().setCommonPhoto(hd.teacherIv,mContext,detailBean.getAvatar());
        } else {
            // the header occupies position 0, so course items are shifted by one
            itemAdapter.onBindViewHolder((ItemHolder) holder, position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // No bean gives 0 rows, and a bean with a null course list gives only the header.
        // Otherwise the count is one more than the number of courses: for 3 courses this returns
        // 4, and positions 1 to 3 bind courses 0 to 2.
        return detailBean == null ? 0 : (detailBean.getTeacherCourses() == null ? 1 : (detailBean.getTeacherCourses().size() + 1));
    }

    public void setData(TeacherDetailBean bean) {
        this.detailBean = bean;
        // Passing true hands over the bean's courses as a fresh set before the whole list is
        // redrawn.
        itemAdapter.addAll(detailBean.getTeacherCourses(), true);
        notifyDataSetChanged();
    }

    public void addCourse(List<TeacherCourseBean> list) {
        // Taken before adding, this is the first new row. With a header and 3 courses it is 4, so
        // 2 new courses become rows 4 and 5.
        int pos = getItemCount();
        // Both lists grow so that the row count and the bound items stay in step.
        detailBean.getTeacherCourses().addAll(list);
        itemAdapter.addAll(list);
        notifyItemRangeInserted(pos, list.size());
    }

    public void setOnCourseClickListener(CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean> listener) {
        itemAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean>() {
            @Override
            public void onEvent(int position, View view, TeacherCourseBean bean) {
                // The reported position counts the header row, so one is subtracted. The course is
                // then looked up again by that index instead of using the bean that was passed in.
                listener.onEvent(position - 1, view, itemAdapter.getItem(position - 1));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        private static final int MAX_LINES = 5;
        private ImageView teacherIv;
        private TextView nameTv;
        private TextView descTv;
        private TextView courseCountTv;
        private TextView seeAllTv;

        public HeaderHolder(View view) {
            super(view);
            teacherIv = view.findViewById(R.id.iv_teacher);
            nameTv = view.findViewById(R.id.tv_name);
            descTv = view.findViewById(R.id.tv_desc);
            courseCountTv = view.findViewById(R.id.tv_course_count);
            seeAllTv = view.findViewById(R.id.tv_see_all);

            // show "see all" only when the description's last line is ellipsized
            descTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Checks only the last laid-out line; a positive ellipsis count means the text
                    // was cut off.
                    int lineCount = descTv.getLineCount();
                    Layout layout = descTv.getLayout();
                    int ellipsisLine = lineCount - 1;
                    if (layout.getEllipsisCount(ellipsisLine) > 0) {
                        seeAllTv.setVisibility(View.VISIBLE);
                    } else {
                        seeAllTv.setVisibility(View.GONE);
                    }
                    // Removing itself makes the check run once, on the first draw after the holder
                    // is created. Returning false cancels that drawing pass, so the changed
                    // visibility appears in the next one.
                    descTv.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
            seeAllTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Raises the line limit to 100 to expand the description, then hides the
                    // button.
                    descTv.setMaxLines(100);
                    seeAllTv.setVisibility(View.GONE);
                }
            });

        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView courseIv;
        TextView titleTv;
        TextView buyCountTv;
        TextView priceSymbolTv;
        TextView priceTv;
        TextView priceFreeTv;
        TextView courseTypeTv;

        public ItemHolder(View view) {
            super(view);
            courseIv = view.findViewById(R.id.iv_course);
            titleTv = view.findViewById(R.id.tv_title);
            buyCountTv = view.findViewById(R.id.tv_buy_count);
            priceSymbolTv = view.findViewById(R.id.tv_price_symbol);
            priceTv = view.findViewById(R.id.tv_price);
            priceFreeTv = view.findViewById(R.id.tv_price_free);
            courseTypeTv = view.findViewById(R.id.tv_course_type);
        }
    }

    public static class ItemAdapter extends CommonRecyclerAdapter<TeacherCourseBean, ItemHolder>{

        public ItemAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        protected ItemHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(mInflater.inflate(R.layout.teacher_list_item_teacher_course, null));
        }

        @Override
        protected void onBindViewHolder(ItemHolder holder, TeacherCourseBean item, int position) {
            holder.titleTv.setText(item.getTitle());
            GlideManager.getInstance().setCommonPhoto(holder.courseIv, mContext, item.getCourse_cover());
            // course_type is parsed with Integer.parseInt, which throws NumberFormatException for
            // non-numeric text. The type label's text is set even when the label is hidden.
            holder.courseTypeTv.setVisibility(CommonConstant.shouldShowType(Integer.parseInt(item.getCourse_type())) ? View.VISIBLE : View.GONE);
            holder.courseTypeTv.setText(CommonConstant.getCoureName(Integer.parseInt(item.getCourse_type())));

            // Free courses show only the free label; paid ones show the currency symbol and the
            // price formatted by PriceUtil.
            if (item.isFree()) {
                holder.priceFreeTv.setVisibility(View.VISIBLE);
                holder.priceSymbolTv.setVisibility(View.GONE);
                holder.priceTv.setVisibility(View.GONE);
            } else {
                holder.priceFreeTv.setVisibility(View.GONE);
                holder.priceSymbolTv.setVisibility(View.VISIBLE);
                holder.priceTv.setVisibility(View.VISIBLE);
                holder.priceTv.setText(PriceUtil.getCommonPrice(item.getPrice()));
            }

            holder.buyCountTv.setText(String.valueOf(item.getSales_num()));
        }
    }
}
