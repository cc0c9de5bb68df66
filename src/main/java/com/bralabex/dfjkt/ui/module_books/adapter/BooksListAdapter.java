/*
 * Binds book rows for the search list from BookInfoBean: cover, name with sales marks through
 * SalesHelper, author, star grade, comment count and price. Prices follow three cases. Spell books
 * show the spell price with the regular price struck through. Other books show a struck delPrice
 * only when it is non-zero. A zero price shows the free label in green.
 */
package com.bralabex.dfjkt.ui.module_books.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.MyRatingBar;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_books.R;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;

import www.baijiayun.module_common.helper.SalesHelper;

public class BooksListAdapter extends CommonRecyclerAdapter<BookInfoBean,BooksListAdapter.ViewHolder>{

    public BooksListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.books_recycler_item_book_item,null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BookInfoBean item, int position) {
        // A spell book shows its spell price in red, with the regular price struck through beside
        // it.
        if (item.getIs_has_spell() == 1){
            holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
            holder.priceTv.setText(mContext.getString(R.string.common_price_format,
                    PriceUtil.getCommonPrice(item.getSpell_price())));
            holder.originPriceTv.setVisibility(View.VISIBLE);
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format,
                    PriceUtil.getCommonPrice(item.getPrice())));
        } else {
            // A zero delPrice hides the struck price; any other value is shown crossed out next to
            // the current price.
            if (item.getDelPrice() == 0){
                holder.originPriceTv.setVisibility(View.GONE);
            } else {
                holder.originPriceTv.setVisibility(View.VISIBLE);
                holder.originPriceTv.setText(mContext.getString(R.string.common_price_format,
                        PriceUtil.getCommonPrice(item.getDelPrice())));
            }
            // Both colors are set explicitly because a recycled row may still carry the other
            // color: green with the free label for a zero price, red with the formatted price
            // otherwise.
            if (item.getPrice() == 0){
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                holder.priceTv.setText(mContext.getString(R.string.common_price_free));
            } else {
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                holder.priceTv.setText(mContext.getString(R.string.common_price_format,
                        PriceUtil.getCommonPrice(item.getPrice())));
            }
        }
        holder.authorTv.setText(item.getAuthor());
        SalesHelper.setSalesText(mContext,item.getName(),item.getIs_has_spell(),item.getIs_has_coupon(),holder.nameTv);
        GlideManager.getInstance().setCommonPhoto(holder.bookIv,mContext,item.getImg());
        // The book's grade drives the star bar, and the comment count is formatted through the
        // common comment string.
        holder.myRatingBar.setStar(item.getGrade());
        holder.commentCountTv.setText(mContext.getString(R.string.common_comment_format,item.getComment_num()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView bookIv;
        TextView nameTv;
        TextView authorTv;
        TextView commentCountTv;
        TextView priceTv;
        TextView originPriceTv;
        MyRatingBar myRatingBar;

        public ViewHolder(View itemView) {
            super(itemView);
            bookIv = itemView.findViewById(R.id.iv_book);
            nameTv = itemView.findViewById(R.id.tv_name);
            authorTv = itemView.findViewById(R.id.tv_author);
            commentCountTv = itemView.findViewById(R.id.tv_comment_count);
            priceTv = itemView.findViewById(R.id.tv_price);
            myRatingBar = itemView.findViewById(R.id.my_rating_bar);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // The original price is always drawn crossed out; the flag is ORed in so the other
            // paint flags stay set.
            originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Made non-clickable, so the bar only shows the grade set in onBindViewHolder.
            myRatingBar.setClickable(false);
        }
    }
}
