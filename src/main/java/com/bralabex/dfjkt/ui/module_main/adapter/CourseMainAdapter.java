/*
 * Feeds a course list that may start with one extra row holding a three-column grid of classify
 * entries. Courses live in the base adapter's item list, while the classify list is kept apart.
 * When that list is non-empty, getItemCount, getItem, getItemViewType and the insert notice in
 * addAll all account for one extra leading row. Binding a course fills a card with stock, price,
 * type, title, teacher and cover. Binding the header pushes the classify list into the nested
 * grid's own adapter. The classify click listener must be set before the header row is created,
 * because it is handed over only then.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;

import java.util.List;

import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.helper.SalesHelper;

public class CourseMainAdapter extends CommonRecyclerAdapter<Object, RecyclerView.ViewHolder> {

    private static final int TYPE_COURSE = 2;
    private static final int TYPE_CLASSIFY = 1;
    private List<CourseClassify.ChildBean> classifys;
    private OnItemClickListener<CourseClassify.ChildBean> classifyListener;


    public CourseMainAdapter(Context context) {
        super(context);
    }

    /**
     * Example: three classify entries and five courses give a count of 6. With a null or empty
     * classify list, the count is just 5.
     */
    @Override
    public int getItemCount() {
        int reItemCount = super.getItemCount();
        reItemCount += classifys == null || classifys.size() == 0 ? 0 : 1;
        return reItemCount;
    }

    @Override
    public Object getItem(int pos) {
        if (classifys != null && classifys.size() != 0) {
            if (pos == 0) {
                return classifys;
            }
            return super.getItem(pos - 1);
        } else {
            return super.getItem(pos);
        }
    }

    @Override
    public void addAll(List<Object> tDatas, boolean needClear) {
        if (needClear) {
            mItems.clear();
        }
        if (null != tDatas && tDatas.size() > 0) {
            // beforeSize is read before the add because it marks where the new rows start.
            int beforeSize = mItems.size();
            mItems.addAll(tDatas);
            if (!needClear) {
                notifyItemRangeInserted(beforeSize + (classifys == null || classifys.size() == 0 ? 0 : 1), tDatas.size());
            } else {
                notifyDataSetChanged();
            }
        } else if (needClear) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return classifys != null && classifys.size() != 0 && position == 0 ? TYPE_CLASSIFY : TYPE_COURSE;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_COURSE) {
            return new ViewHolder(mInflater.inflate(R.layout.main_item_adapter_courseitem_layout, null));
        } else {
            RecyclerView classifyRecyclerView = new RecyclerView(mContext);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtil.dp2px(20);
            classifyRecyclerView.setLayoutParams(layoutParams);
            classifyRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            CourseClassifyAdapter classifyAdapter = new CourseClassifyAdapter(mContext);
            classifyRecyclerView.setAdapter(classifyAdapter);
            classifyRecyclerView.setBackgroundColor(Color.WHITE);
            int dp8 = DensityUtil.dp2px(8);
            classifyRecyclerView.setPadding(dp8, dp8, dp8, dp8);
            // The listener is passed only here, so a later setClassifyClickListener call does not
            // reach a header that already exists.
            classifyAdapter.setOnItemClickListener(classifyListener);
            return new ClassifyHolder(classifyRecyclerView);
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object object, int position) {
        // Anything that isn't a CourseItem is taken to be the header, whose item is the classify
        // list. Each bind of the header replaces the nested adapter's data with the current list.
        if (object instanceof CourseItem) {
            showCourse((ViewHolder) holder, (CourseItem) object);
        } else {
            ((CourseClassifyAdapter) (((RecyclerView) holder.itemView).getAdapter())).addAll(classifys, true);
        }
    }

    private void showCourse(ViewHolder holder, CourseItem course) {
        holder.shoppingCountTv.setText((course.getSalesNum()) + "人已购买");

        // Stock status applies only to live courses. Zero or negative stock shows the empty text
        // in red.
        if (course.getCourseType() == CommonConstant.COURSE_TYPE_LIVE) {
            holder.stockTv.setVisibility(View.VISIBLE);
            if (course.getStock() <= 0) {
                holder.stockTv.setText(R.string.main_degree_is_null);
                holder.stockTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
            } else {
                holder.stockTv.setText(R.string.main_registration);
                holder.stockTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
            }
        } else {
            holder.stockTv.setVisibility(View.GONE);
        }

        // Each branch sets all four price views, so a recycled holder shows nothing left from a
        // previous course. In the group-buy case, the group price is shown with its symbol and the
        // regular price is shown struck through. Otherwise, only the text from getPriceString is
        // shown.
        if (course.isHasSpell()) { //显示拼团价格
            holder.price_tv.setText(PriceUtil.getCommonPrice(course.getSpellPrice()));
            holder.price_tv.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.VISIBLE);
            holder.priceFreeTxt.setVisibility(View.GONE);

            holder.originPriceTv.setVisibility(View.VISIBLE);

            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(course.getPrice())));
        } else {
            holder.originPriceTv.setVisibility(View.GONE);

            holder.priceFreeTxt.setVisibility(View.GONE);
            holder.priceSymbolTxt.setVisibility(View.GONE);
            holder.price_tv.setText(course.getPriceString());
            holder.price_tv.setVisibility(View.VISIBLE);
        }

        // 是否是精品课 直播课 图文课
        holder.courseTypeTv.setVisibility(CommonConstant.shouldShowType(course.getCourseType()) ? View.VISIBLE : View.GONE);
        holder.courseTypeTv.setText(CommonConstant.getCoureName(course.getCourseType()));

        // The title is set as spannable text that SalesHelper builds from the title and an image
        // picked by the coupon and group-buy flags.
        holder.title_tv.setText(SalesHelper.makeImageTitle(mContext,course.getTitle(), SalesHelper.getSalesImage(course.getIsHasCoupon(),course.getIsHasSpell())), TextView.BufferType.SPANNABLE);

        holder.teacher_tv.setText("讲师：" + course.getTeacherName());

        GlideManager.getInstance().setCommonPhoto(holder.course_img, R.drawable.common_course_dufault, mContext, course.getCourseCover(), true);
    }

    /**
     * Replacing the classify list can add or remove the header and so shift every course position,
     * which is why the whole list is redrawn.
     */
    public void setClassify(List<CourseClassify.ChildBean> datas) {
        this.classifys = datas;
        notifyDataSetChanged();
    }

    public void setClassifyClickListener(OnItemClickListener<CourseClassify.ChildBean> classifyClickListener) {
        this.classifyListener = classifyClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView course_img;
        TextView shoppingCountTv;
        TextView price_tv;
        TextView title_tv;
        TextView teacher_tv;
        TextView priceFreeTxt;
        TextView priceSymbolTxt;
        TextView courseTypeTv;
        TextView originPriceTv;
        TextView stockTv;

        public ViewHolder(View itemView) {
            super(itemView);

            course_img = itemView.findViewById(R.id.course_img);
            shoppingCountTv = itemView.findViewById(R.id.tv_shopping_count);
            price_tv = itemView.findViewById(R.id.price_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            teacher_tv = itemView.findViewById(R.id.teacher_tv);
            priceFreeTxt = itemView.findViewById(R.id.price_free_txt);
            priceSymbolTxt = itemView.findViewById(R.id.tv_price_symbol);
            courseTypeTv = itemView.findViewById(R.id.tv_course_type);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // The strike-through is added once per holder and OR'd into the existing paint flags,
            // so the other flags stay set.
            originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            stockTv = itemView.findViewById(R.id.tv_stock);
        }
    }

    /**
     * Holds only the nested RecyclerView, and binding reaches that grid's adapter through
     * itemView.
     */
    private static class ClassifyHolder extends RecyclerView.ViewHolder {
        public ClassifyHolder(View itemView) {
            super(itemView);
        }
    }

}
