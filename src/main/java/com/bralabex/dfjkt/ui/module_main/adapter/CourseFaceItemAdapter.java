/*
 * Binds face-to-face course entries to a card with a cover, a teacher avatar, a title marked by
 * sales tags, the teacher name, an address, a description line and a price area. Each bind sets
 * every view, including the visibility of all three price views, so a recycled holder keeps
 * nothing from an earlier row.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFaceBean;

import www.baijiayun.module_common.helper.LiveTimeHelper;
import www.baijiayun.module_common.helper.SalesHelper;

public class CourseFaceItemAdapter extends CommonRecyclerAdapter<CourseFaceBean, CourseFaceItemAdapter.MyViewHolder> {
    public CourseFaceItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected MyViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.main_recycler_item_face, null));
    }

    @Override
    protected void onBindViewHolder(MyViewHolder holder, CourseFaceBean data, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.faceImg, mContext, data.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(holder.faceHeadImg, mContext, data.getAvatar());
        // SalesHelper sets the title into faceTitleTxt, using the group-buy and coupon flags.
        SalesHelper.setSalesText(mContext, data.getTitle(),data.getIs_has_spell(),data.getIs_has_coupon(), holder.faceTitleTxt);
        holder.faceTeacherTxt.setText(data.getTeacher());
        holder.faceDescTxt.setText(mContext.getString(R.string.common_face_play));
        // The description is built from the play window that LiveTimeHelper formats from the start
        // and end dates, plus the sales count turned into a string.
        holder.faceDescTxt.setText(mContext.getString(R.string.common_face_desc,
                LiveTimeHelper.getFaceTime(data.getStart_play_date(), data.getEnd_play_date()), String.valueOf(data.getSales_num())));

        holder.faceAddressTxt.setText(data.getAddress());

        // A price of 0 shows only the free label, whatever the group-buy flag says. Any other
        // price hides that label and shows the symbol and the amount.
        if (data.getPrice() == 0) {
            holder.facePriceFreeTxt.setVisibility(View.VISIBLE);
            holder.facePriceSymbolTxt.setVisibility(View.GONE);
            holder.facePriceTxt.setVisibility(View.GONE);
        } else {
            holder.facePriceFreeTxt.setVisibility(View.GONE);
            holder.facePriceSymbolTxt.setVisibility(View.VISIBLE);
            holder.facePriceTxt.setVisibility(View.VISIBLE);
            // When is_has_spell is 1, the group price is shown in place of the regular one, and
            // any other value falls back to getPrice. Example: with a price of 5000, a spell price
            // of 3000 and the flag at 1, the amount shows PriceUtil's form of 3000.
            if (data.getIs_has_spell() == 1) {
                holder.facePriceTxt.setText(PriceUtil.getCommonPrice(data.getSpell_price()));
            } else {
                holder.facePriceTxt.setText(PriceUtil.getCommonPrice(data.getPrice()));
            }
        }
    }

    /**
     * Caches the nine views of main_recycler_item_face, looked up once per created holder, so
     * binding needs no lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView faceImg;
        ImageView faceHeadImg;
        TextView faceTitleTxt;
        TextView faceTeacherTxt;
        TextView faceAddressTxt;
        TextView faceDescTxt;
        TextView facePriceSymbolTxt;
        TextView facePriceTxt;
        TextView facePriceFreeTxt;

        public MyViewHolder(View itemView) {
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
