/*
 * RecyclerView adapter that lists related courses from CourseInfoBean.CourseItem entries.
 * CommonRecyclerAdapter calls onCreateDefaultViewHolder to inflate the item layout into a
 * ViewHolder that looks up its views once. It then calls onBindViewHolder with the item for each
 * position to fill the cover, title, teacher, price, course-type tag and sales count. Each price
 * view gets its visibility set in both branches, so a recycled holder carries nothing over from
 * its previous item.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;

import www.baijiayun.module_common.config.CommonConstant;

public class CourseRelativeAdapter extends CommonRecyclerAdapter<CourseInfoBean.CourseItem,CourseRelativeAdapter.ViewHolder> {
    public CourseRelativeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout params are not applied from the
        // RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.course_item_course_relative, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CourseInfoBean.CourseItem courseItem, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.courseImg, mContext, courseItem.getCourse_cover());
        holder.titleTxt.setText(courseItem.getTitle());
        // The teacher name is inserted into the common_teacher_pre format string.
        holder.teacherTxt.setText(mContext.getString(R.string.common_teacher_pre,courseItem.getTeacher_name()));
        // The max price is compared as text, so only the exact string "0" counts as free; "0.00"
        // or null falls to the paid branch and shows getPriceString().
        if ("0".equals(courseItem.getMaxPrice())) {
            holder.priceFreeTxt.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.GONE);
            holder.priceTxt.setVisibility(View.GONE);
        } else {
            holder.priceFreeTxt.setVisibility(View.GONE);
            holder.priceSymbolTxt.setVisibility(View.GONE);
            holder.priceTxt.setVisibility(View.VISIBLE);
            holder.priceTxt.setText(courseItem.getPriceString());

        }
        holder.courseTypeTv.setText(CommonConstant.getCoureName(courseItem.getCourse_type()));
        // CommonConstant decides both the tag's text and whether it shows at all for this course
        // type.
        holder.courseTypeTv.setVisibility(CommonConstant.shouldShowType(courseItem.getCourse_type()) ? View.VISIBLE : View.GONE);
        // String.valueOf is needed because setText with an int would be treated as a string
        // resource id.
        holder.buyCountTxt.setText(String.valueOf(courseItem.getSales_num()));
    }

    /**
     * The fields are package-private so onBindViewHolder can read them directly, and they are
     * filled once per holder in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView courseImg;
        TextView titleTxt;
        TextView teacherTxt;
        TextView priceTxt;
        TextView priceSymbolTxt;
        TextView priceFreeTxt;
        TextView buyCountTxt;
        TextView courseTypeTv;
        public ViewHolder(View itemView) {
            super(itemView);
            this.courseImg = itemView.findViewById(R.id.course_img);
            titleTxt = itemView.findViewById(R.id.title_txt);
            teacherTxt = itemView.findViewById(R.id.teacher_txt);
            buyCountTxt = itemView.findViewById(R.id.buy_count_txt);
            priceSymbolTxt = itemView.findViewById(R.id.tv_price_symbol);
            priceTxt = itemView.findViewById(R.id.price_txt);
            priceFreeTxt = itemView.findViewById(R.id.price_free_txt);
            courseTypeTv=itemView.findViewById(R.id.tv_course_type);
        }
    }
}
