/*
 * RecyclerView adapter that shows subject course cards from SubjectItemBean entries in the common
 * course list item layout. onBindViewHolder picks one of three price displays: the spell price
 * with the struck-through regular price, the free label, or the plain price. It then fills the
 * title, course-type tag, teacher and cover. The strike-through paint flag is applied once when
 * each holder is built, so every later bind of originPriceTv keeps it.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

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
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.SubjectItemBean;

import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.helper.SalesHelper;

public class SubjectItemAdapter extends CommonRecyclerAdapter<SubjectItemBean,SubjectItemAdapter.ViewHolder> {
    public SubjectItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.common_item_course_list_layout,null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SubjectItemBean dataBean, int position) {
        // The sales count is joined to a fixed suffix label by string concatenation.
        holder.shoppingCountTv.setText(dataBean.getSales_num()  + "人已购买");
        // When isHasSpell() is true, the spell price becomes the main price and the regular price
        // goes into originPriceTv through common_price_format.
        if (dataBean.isHasSpell()){
            //拼团价格
            holder.price_tv.setText(PriceUtil.getCommonPrice(dataBean.getSpell_price()) );
            holder.price_tv.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.VISIBLE);
            holder.priceFreeTv.setVisibility(View.GONE);
            holder.originPriceTv.setVisibility(View.VISIBLE);
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(dataBean.getPrice())));

        }else{

            // Hidden up front in the non-spell path, so a recycled holder from a spell item does
            // not keep its struck-through price.
            holder.originPriceTv.setVisibility(View.GONE);
            // Compared exactly with 0; for example, price 0 hides the number and symbol and shows
            // the free label, while any other value is formatted by PriceUtil.getCommonPrice.
            if (dataBean.getPrice() == 0 ){
                //免费
                holder.price_tv.setVisibility(View.GONE);
                holder.priceSymbolTxt.setVisibility(View.GONE);
                holder.priceFreeTv.setVisibility(View.VISIBLE);
            }else {

                holder.price_tv.setText(PriceUtil.getCommonPrice(dataBean.getPrice()) );
                holder.price_tv.setVisibility(View.VISIBLE);
                holder.priceSymbolTxt.setVisibility(View.VISIBLE);
                holder.priceFreeTv.setVisibility(View.GONE);
            }
        }
        // Builds a spannable title whose sales image is chosen from the coupon and spell flags.
        holder.title_tv.setText(SalesHelper.makeImageTitle(mContext,
                dataBean.getTitle(),
                SalesHelper.getSalesImage(dataBean.getIs_has_coupon(), dataBean.getIs_has_spell())),
                TextView.BufferType.SPANNABLE);
        // This plain-text set replaces the spannable title from the call above, so the card shows
        // only the title text.
        holder.title_tv.setText(dataBean.getTitle());
        // CommonConstant decides both whether the tag shows and its text for the course type.
        holder.courseTypeTv.setVisibility(CommonConstant.shouldShowType(dataBean.getCourse_type()) ? View.VISIBLE : View.GONE);
        holder.courseTypeTv.setText(CommonConstant.getCoureName(dataBean.getCourse_type()));
        // The teacher name is joined to a fixed prefix label.
        holder.teacher_tv.setText("讲师："+dataBean.getTeacher_name());
        GlideManager.getInstance().setCommonPhoto(holder.course_img,mContext,dataBean.getCourse_cover());
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView course_img;
        TextView shoppingCountTv;
        TextView price_tv,title_tv,teacher_tv;
        TextView priceFreeTv,priceSymbolTxt;
        TextView originPriceTv,courseTypeTv;


        public ViewHolder(View itemView) {
            super(itemView);
            course_img=itemView.findViewById(R.id.course_img);
            shoppingCountTv=itemView.findViewById(R.id.tv_shopping_count);
            price_tv=itemView.findViewById(R.id.tv_price);
            title_tv=itemView.findViewById(R.id.title_tv);

            teacher_tv=itemView.findViewById(R.id.teacher_tv);
            priceFreeTv=itemView.findViewById(R.id.tv_price_free);
            priceSymbolTxt=itemView.findViewById(R.id.tv_price_symbol);
            courseTypeTv=itemView.findViewById(R.id.tv_course_type);
            originPriceTv=itemView.findViewById(R.id.tv_origin_price);
            // ORs STRIKE_THRU_TEXT_FLAG into the existing paint flags so the other flags stay set;
            // this happens once per holder, not on each bind.
            originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
