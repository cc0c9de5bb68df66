/*
 * Binds face-to-face course cards in a recycler list. Each card shows a cover, the teacher's
 * avatar and name, a title with sales markers, a time and sales-count line, an address and a
 * price. The price shows a free label when the regular price is zero. Otherwise it shows a
 * currency symbol and the group-buy price or the regular price.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseFaceBean;

import www.baijiayun.module_common.helper.LiveTimeHelper;
import www.baijiayun.module_common.helper.SalesHelper;

public class CourseFaceAdapter extends CommonRecyclerAdapter<CourseFaceBean, CourseFaceAdapter.ViewHolder> {
    public CourseFaceAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated without a parent view, and no layout params are set afterward.
        return new ViewHolder(mInflater.inflate(R.layout.course_recycler_item_face, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, CourseFaceBean course, int position) {

        // Both images go through the shared Glide helper, which loads the given address into the
        // view for this context.
        GlideManager.getInstance().setCommonPhoto(viewHolder.faceImg, mContext, course.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(viewHolder.faceHeadImg, mContext, course.getAvatar());

        // The title text is built by the sales helper from the group-buy and coupon flags, so
        // markers for either can appear next to it.
        SalesHelper.setSalesText(mContext, course.getTitle(), course.getIs_has_spell(), course.getIs_has_coupon(), viewHolder.faceTitleTxt);

        viewHolder.faceTeacherTxt.setText(course.getTeacher());
        viewHolder.faceDescTxt.setText(mContext.getString(R.string.common_face_play));

        // 名师课程面授
        viewHolder.faceDescTxt.setText(mContext.getString(R.string.common_face_desc,
                LiveTimeHelper.getFaceTime(course.getStart_play_date(), course.getEnd_play_date()),
                String.valueOf(course.getSales_num())));

        // The address is shown as given, with no fallback for an empty value.
        viewHolder.faceAddressTxt.setText(course.getAddress());

        // Only the regular price decides free or paid. A course with price 0 shows the free label
        // even if it has a group-buy price.
        if (course.getPrice() == 0) { // 免费
            viewHolder.facePriceFreeTxt.setVisibility(View.VISIBLE);
            viewHolder.facePriceSymbolTxt.setVisibility(View.GONE);
            viewHolder.facePriceTxt.setVisibility(View.GONE);
        } else {
            viewHolder.facePriceFreeTxt.setVisibility(View.GONE);
            viewHolder.facePriceSymbolTxt.setVisibility(View.VISIBLE);
            viewHolder.facePriceTxt.setVisibility(View.VISIBLE);

            // For a paid course with the group-buy flag at 1, the group-buy price replaces the
            // regular one. With the flag at 0, the regular price is shown.
            if (course.getIs_has_spell() == 1) {//拼团
                viewHolder.facePriceTxt.setText(PriceUtil.getCommonPrice(course.getSpell_price()));
            } else {
                viewHolder.facePriceTxt.setText(PriceUtil.getCommonPrice(course.getPrice()));
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView faceImg;
        ImageView faceHeadImg;
        TextView faceTitleTxt;
        TextView faceTeacherTxt;
        TextView faceAddressTxt;
        TextView faceDescTxt;
        TextView facePriceSymbolTxt;
        TextView facePriceTxt;
        TextView facePriceFreeTxt;

        public ViewHolder(View itemView) {
            super(itemView);

            // The nine views are looked up once per holder, so binding only sets their content.
            faceImg = itemView.findViewById(R.id.face_img);
            faceHeadImg = itemView.findViewById(R.id.face_head_img);
            faceTitleTxt = itemView.findViewById(R.id.face_title_txt);
            faceTeacherTxt = itemView.findViewById(R.id.face_teacher_txt);
            faceAddressTxt = itemView.findViewById(R.id.face_address_txt);
            faceDescTxt = itemView.findViewById(R.id.face_desc_txt);
            facePriceSymbolTxt = itemView.findViewById(R.id.face_price_symbol_txt);
            facePriceTxt = itemView.findViewById(R.id.face_price_txt);
            facePriceFreeTxt = itemView.findViewById(R.id.face_price_free_txt);

        }
    }
}
