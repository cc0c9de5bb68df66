/*
 * Lists promotion items either as course cards or as book cards, and mType, set through setType,
 * decides the view type for the whole list. onCreateDefaultViewHolder builds a holder class from
 * that type, and onBindViewHolder fills it with a title carrying a coupon image, a promotion
 * amount, the price or a free label, and a buy count. Each card's share icon reports its adapter
 * position to onPositionClickListener. That listener looks up the item and forwards its
 * course_basis_id, the current mType and its course_type to the OnShareListener when one is set.
 */
package com.bralabex.dfjkt.ui.module_public.adapter;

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
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.PromotionBean;
import com.bralabex.dfjkt.ui.module_public.fragment.PromotionCommonFragment;

import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.helper.SalesHelper;

public class PromotionCommonAdapter extends CommonRecyclerAdapter<PromotionBean, PromotionCommonAdapter.ViewHolder> {

    /**
     * A single value for every row, because getItemViewType returns it for each position. Holder
     * creation and the bind branch both follow it, so it should be set before items are shown.
     */
    private int mType;

    public void setType(int type) {
        mType = type;
    }

    public PromotionCommonAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder viewHolder = null;
        // TYPE_COURSE uses the course layout, and TYPE_BOOKS and TYPE_LIBRARY share the book
        // layout. Any other value only logs.
        switch (viewType) {
            case PromotionCommonFragment.TYPE_COURSE:
                // Both holder kinds get the same onPositionClickListener, so share taps from
                // either layout take one path.
                viewHolder = new CourseViewHolder(mInflater.inflate(R.layout.public_item_list_live, null), onPositionClickListener);
                break;
            case PromotionCommonFragment.TYPE_BOOKS:
            case PromotionCommonFragment.TYPE_LIBRARY:
                viewHolder = new BooksViewHolder(mInflater.inflate(R.layout.public_recycler_item_book_item, null), onPositionClickListener);
                break;
            default:
                Logger.e("you will never see this log , is you see this ,then there is a new type Promotion I don't know");
                break;

        }
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, PromotionBean promotionBean, int i) {
        // This cast relies on onCreateDefaultViewHolder, where TYPE_COURSE builds a
        // CourseViewHolder and TYPE_BOOKS and TYPE_LIBRARY build a BooksViewHolder.
        if (mType == PromotionCommonFragment.TYPE_COURSE) {
            showCourseView(promotionBean, (CourseViewHolder) viewHolder);
        } else {
            BooksViewHolder booksViewHolder = ((BooksViewHolder) viewHolder);
            // The title is set as SPANNABLE together with a sales image that SalesHelper picks
            // from is_has_coupon.
            booksViewHolder.nameTv.setText(SalesHelper.makeImageTitle(mContext, promotionBean.getTitle(),
                    SalesHelper.getSalesImage(promotionBean.getIs_has_coupon(), 0)),
                    TextView.BufferType.SPANNABLE);
            // The promotion amount is price times proportion over 100. For example, a price of
            // 2000 with a proportion of 15 gives 300, which is formatted by getCommonPrice into
            // public_promotion_amount_pre.
            booksViewHolder.dividendAmountTv.setText(mContext.getString(R.string.public_promotion_amount_pre,
                    PriceUtil.getCommonPrice(promotionBean.getPrice() * promotionBean.getProportion() / 100)));
            booksViewHolder.buyCountTv.setText(mContext.getString(R.string.common_books_buy_count_format, promotionBean.getSales_num()));

            // The original price is hidden on every bind even though its strikethrough is prepared
            // in the holder.
            booksViewHolder.originPriceTv.setVisibility(View.GONE);
            // A price of 0 shows the green free label, and any other price shows the formatted
            // price in red. Both branches set color and text, so a recycled card never keeps the
            // previous row's look.
            if (promotionBean.getPrice() == 0) {
                booksViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                booksViewHolder.priceTv.setText(mContext.getString(R.string.common_price_free));
            } else {
                booksViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                booksViewHolder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(promotionBean.getPrice())));
            }
            GlideManager.getInstance().setCommonPhoto(booksViewHolder.bookIv, R.drawable.common_course_dufault, mContext, promotionBean.getCourse_cover(), false);
        }
    }

    private void showCourseView(PromotionBean promotionBean, CourseViewHolder viewHolder) {
        GlideManager.getInstance().setCommonPhoto(viewHolder.courseImg, mContext, promotionBean.getCourse_cover());

        viewHolder.dividendAmountTv.setText(mContext.getString(R.string.public_promotion_amount_pre,
                PriceUtil.getCommonPrice(promotionBean.getPrice() * promotionBean.getProportion() / 100)));

        viewHolder.titleTv.setText(SalesHelper.makeImageTitle(mContext, promotionBean.getTitle(),
                SalesHelper.getSalesImage(promotionBean.getIs_has_coupon(), 0)),
                TextView.BufferType.SPANNABLE);

        viewHolder.originPriceTv.setVisibility(View.GONE);
        // Free courses show priceFreeTv and hide the symbol and price, and paid ones do the
        // reverse. Each branch sets all three visibilities for the same reason as the color above.
        if (promotionBean.getPrice() == 0) {
            viewHolder.priceFreeTv.setVisibility(View.VISIBLE);
            viewHolder.priceSymbolTxt.setVisibility(View.GONE);
            viewHolder.priceTv.setVisibility(View.GONE);
        } else {
            viewHolder.priceFreeTv.setVisibility(View.GONE);
            viewHolder.priceSymbolTxt.setVisibility(View.VISIBLE);
            viewHolder.priceTv.setVisibility(View.VISIBLE);
            viewHolder.priceTv.setText(PriceUtil.getCommonPrice(promotionBean.getPrice()));
        }
        // The type label is shown only when shouldShowType accepts course_type, but its text is
        // set in both cases.
        viewHolder.courseTypeTv.setVisibility(CommonConstant.shouldShowType(promotionBean.getCourse_type()) ? View.VISIBLE : View.GONE);
        viewHolder.courseTypeTv.setText(CommonConstant.getCoureName(promotionBean.getCourse_type()));
        viewHolder.buyCountTxt.setText(mContext.getString(R.string.common_buy_count_format, promotionBean.getSales_num()));
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * Holds the views of the course layout and wires its share icon to the adapter's position
     * callback.
     */
    public static class CourseViewHolder extends ViewHolder {

        ImageView courseImg;
        TextView titleTv;
        TextView buyCountTxt;
        TextView dividendAmountTv;
        TextView priceSymbolTxt;
        TextView priceTv, priceFreeTv;
        TextView courseTypeTv, originPriceTv;
        ImageView shareIv;

        public CourseViewHolder(View view, OnPositionClickListener onPositionClickListener) {
            super(view);
            courseImg = view.findViewById(R.id.course_img);
            titleTv = view.findViewById(R.id.title_txt);
            buyCountTxt = view.findViewById(R.id.tv_buy_count);
            dividendAmountTv = view.findViewById(R.id.tv_dividend_amount);
            priceSymbolTxt = view.findViewById(R.id.tv_price_symbol);
            priceTv = view.findViewById(R.id.price_tv);
            priceFreeTv = view.findViewById(R.id.price_free_txt);
            courseTypeTv = view.findViewById(R.id.tv_course_type);
            originPriceTv = view.findViewById(R.id.tv_origin_price);
            shareIv = view.findViewById(R.id.iv_share);
            // Adds the strikethrough flag with OR, which keeps the paint's other flags as they
            // were.
            originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            shareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than when the holder is
                    // built, so it follows the row the holder currently shows.
                    int position = getAdapterPosition();
                    onPositionClickListener.onPositionClick(position, v);
                }
            });
        }
    }

    /**
     * Holds the views of the book layout, which serves both TYPE_BOOKS and TYPE_LIBRARY.
     */
    public static class BooksViewHolder extends ViewHolder {

        ImageView bookIv, shareIv;
        TextView nameTv, buyCountTv, dividendAmountTv, priceTv, originPriceTv;


        public BooksViewHolder(View view, OnPositionClickListener onPositionClickListener) {
            super(view);
            bookIv = view.findViewById(R.id.iv_book);
            nameTv = view.findViewById(R.id.tv_name);
            buyCountTv = view.findViewById(R.id.tv_buy_count);
            dividendAmountTv = view.findViewById(R.id.tv_dividend_amount);
            shareIv = view.findViewById(R.id.iv_share);
            priceTv = view.findViewById(R.id.tv_price);
            originPriceTv = view.findViewById(R.id.tv_origin_price);
            originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            shareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    onPositionClickListener.onPositionClick(position, v);
                }
            });
        }
    }

    /**
     * Common base class, so the adapter's generic holder type covers both layouts.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Turns a share tap into item data, and does nothing while no share listener has been set.
     */
    private OnPositionClickListener onPositionClickListener = new OnPositionClickListener() {
        @Override
        public void onPositionClick(int position, View view) {
            if (mOnShareListener != null) {
                PromotionBean item = getItem(position);
                mOnShareListener.onShareClick(item.getCourse_basis_id(), mType, item.getCourse_type());
            }
        }
    };


    private OnShareListener mOnShareListener;

    public interface OnShareListener {
        /**
         * promotionType is the adapter's mType at the moment of the tap, not a field of the item.
         */
        void onShareClick(int courseBasisId, int promotionType, int courseType);
    }

    public interface OnPositionClickListener {
        void onPositionClick(int position, View view);
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
    }
}
