/*
 * Renders library products as rows with a cover image, name with sales tags, author and a price
 * pair. When the spell flag is 1, the row shows the spell price in red with the regular price
 * struck through. Otherwise it shows the struck-through del price only when that price is nonzero,
 * and a zero price appears as free in green. The strike-through flag is applied once per view
 * holder, so every bind reuses it.
 */
package com.bralabex.dfjkt.ui.module_library.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryItemBean;

import www.baijiayun.module_common.helper.SalesHelper;

public class LibraryListAdapter extends CommonRecyclerAdapter<LibraryItemBean, LibraryListAdapter.ViewHolder> {
    public LibraryListAdapter(Context context) {
        super(context);
    }

    @Override
    protected LibraryListAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.library_item_list_library,null));
    }

    @Override
    protected void onBindViewHolder(LibraryListAdapter.ViewHolder holder, LibraryItemBean itemT, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.LibraryImg, mContext, itemT.getImg());
        // SalesHelper receives the name together with the spell and coupon flags and writes the
        // result into nameTv.
        SalesHelper.setSalesText(mContext, itemT.getName(),itemT.getIs_has_spell(),itemT.getIs_has_coupon(), holder.nameTv);
        holder.authorTv.setText(itemT.getAuthor());

        // Only a value of exactly 1 takes the spell branch. For any other value the row falls back
        // to the regular price and del price.
        if (itemT.getIs_has_spell()==1){
            holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
            holder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(itemT.getSpell_price())));
            holder.originPriceTv.setVisibility(View.VISIBLE);
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format,PriceUtil.getCommonPrice(itemT.getPrice())));
        }else {
            // Holders are recycled, so each branch sets visibility explicitly. Otherwise a row
            // could keep the original price shown for a previous item.
            if (itemT.getDelPrice()==0) {
                holder.originPriceTv.setVisibility(View.GONE);
            } else {
                holder.originPriceTv.setVisibility(View.VISIBLE);
                holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(itemT.getDelPrice())));
            }

            // The text colour is also set in both branches so a recycled row does not keep the
            // green used for free items.
            if (itemT.getPrice()==0) {
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                holder.priceTv.setText(mContext.getString(R.string.common_price_free));
            } else {
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                holder.priceTv.setText(mContext.getString(R.string.common_price_format,PriceUtil.getCommonPrice(itemT.getPrice())));
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView LibraryImg;
        TextView nameTv;
        TextView authorTv;
        TextView priceTv;
        TextView originPriceTv;
        public ViewHolder(View itemView) {
            super(itemView);
            LibraryImg = itemView.findViewById(R.id.iv_library);
            nameTv = itemView.findViewById(R.id.tv_name);
            authorTv = itemView.findViewById(R.id.tv_author);
            priceTv = itemView.findViewById(R.id.tv_price);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // OR-ing keeps the paint's existing flags while adding the strike-through.
            originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
