/*
 * Binds favorited lecture items to rows of a single layout, whatever view type the base adapter
 * passes in. Each row shows the cover and teacher avatar through GlideManager, the title and
 * teacher name, and a price block. It also shows a line combining the start date and sale count,
 * and the address.
 */
package com.bralabex.dfjkt.ui.module_favorites.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_favorites.R;
import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;

/**
 * <p>
 * 收藏的讲座
 */

public class FavoritesLectureAdapter extends CommonRecyclerAdapter<CourseInfoBean, FavoritesLectureAdapter.ViewHolder> {

    public FavoritesLectureAdapter(Context context) {
        super(context);
    }

    @Override
    protected FavoritesLectureAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // Every type gets the same holder; inflating without a parent leaves the root's layout_
        // attributes unapplied.
        return new FavoritesLectureAdapter.ViewHolder(mInflater.inflate(R.layout.favorites_item_list_lecture, null));
    }

    @Override
    protected void onBindViewHolder(FavoritesLectureAdapter.ViewHolder viewHolder, CourseInfoBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(viewHolder.faceImg, mContext, item.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(viewHolder.faceHeadImg, mContext, item.getAvatar());
        viewHolder.faceTitleTxt.setText(item.getTitle());
        viewHolder.faceTeacherTxt.setText(item.getTeacher_name());
        // A price of 0 shows only the free text and hides the symbol and amount; otherwise the
        // symbol and formatted price show. All three visibilities are set in both branches, so a
        // recycled row never keeps the previous item's state.
        if (item.getPrice() == 0) {
            viewHolder.facePriceFreeTxt.setVisibility(View.VISIBLE);
            viewHolder.facePriceSymbolTxt.setVisibility(View.GONE);
            viewHolder.facePriceTxt.setVisibility(View.GONE);
        } else {
            viewHolder.facePriceFreeTxt.setVisibility(View.GONE);
            viewHolder.facePriceSymbolTxt.setVisibility(View.VISIBLE);
            viewHolder.facePriceTxt.setVisibility(View.VISIBLE);
            viewHolder.facePriceTxt.setText(PriceUtil.getCommonPrice(item.getPrice()));
        }
        // common_face_desc is filled with two text arguments: first the start date turned into a
        // date string by getChinaDateTime, then the sale count converted with String.valueOf.
        viewHolder.faceDescTxt.setText(mContext.getString(R.string.common_face_desc,
                TimeUtils.getChinaDateTime(item.getStart_play_date()), String.valueOf(item.getSale_nums())));
        viewHolder.faceAddressTxt.setText(item.getAddress());
    }

    /**
     * Looks up each view once when the row is created, so binding only sets content.
     */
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
