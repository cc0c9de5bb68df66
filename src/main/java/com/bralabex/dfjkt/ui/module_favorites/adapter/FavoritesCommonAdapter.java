package com.bralabex.dfjkt.ui.module_favorites.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.MyRatingBar;
import com.baijiayun.glide.GlideManager;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_favorites.R;
import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_favorites.contact.FavoritesCommonContact;

import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.helper.SalesHelper;

/**
 * Renders favorite items of one kind in a RecyclerView, where the kind is a single list-wide type
 * set through setType. getItemViewType returns that type for every position, so
 * onCreateDefaultViewHolder receives it and builds either a course row or a book row.
 * onBindViewHolder branches on the same field to cast and fill the holder. Until setType is called
 * mType is 0, the int default. The type must not change while rows of the other kind are still in
 * use, because the cast in onBindViewHolder assumes the holder matches mType.
 */
public class FavoritesCommonAdapter extends CommonRecyclerAdapter<CourseInfoBean, FavoritesCommonAdapter.ViewHolder> {

  private int mType;//列表类型，同时作为 item 的 viewType

  public FavoritesCommonAdapter(Context context) {
    super(context);
  }

  @Override
  protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
    // Only the course, books and library types produce a holder. Any other type logs and returns
    // null.
    switch (type) {

      case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_COURSE: { //课程
        // Inflated without a parent, so the layout root's layout_ attributes are not applied.
        return new FavoritesCommonAdapter.CourseViewHolder(mInflater.inflate(R.layout.favorites_item_list_live, null));
      }
      case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS: { //图书
        // Books rows use the book layout with rating and comment count left visible.
        return new FavoritesCommonAdapter.BooksViewHolder(mInflater.inflate(R.layout.favorites_recycler_item_book_item, null));
      }
      case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_LIBRARY: { //图书布局，不显示评分与评论数
        // The library type reuses the book layout. Rating and comment count are hidden once here,
        // since onBindViewHolder fills them only for the books type.
        BooksViewHolder holder =  new FavoritesCommonAdapter.BooksViewHolder(mInflater.inflate(R.layout.favorites_recycler_item_book_item, null));
        holder.myRatingBar.setVisibility(View.GONE);
        holder.commentCountTv.setVisibility(View.GONE);
        return holder;
      }
        default:
          Logger.e("you will never see this log , is you see this ,then there is a new type favorite I don't know");
          break;
    }
    return null;
  }

  @Override
  protected void onBindViewHolder(ViewHolder viewHolder, CourseInfoBean item, int position) {
    // mType, not the holder's class, decides the branch; the cast holds because creation used the
    // same type.
    if (mType == FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_COURSE){ //课程
      showCourseView(item, (CourseViewHolder) viewHolder);
    } else { //图书
      // Books and library rows both land here and share every field except rating and comment
      // count.
      BooksViewHolder holder = (BooksViewHolder) viewHolder;
      // The title is built as a spannable with a sales image chosen from the coupon and spell
      // flags, and is set as SPANNABLE text.
      holder.nameTv.setText(SalesHelper.makeImageTitle(mContext, item.getTitle(), SalesHelper.getSalesImage(item.getIs_has_coupon(), item.getIs_has_spell())), TextView.BufferType.SPANNABLE);
      holder.authorTv.setText(item.getTeacher_name());
      // When isHasSpell is true, the spell price shows in red and the regular price is shown
      // struck through beside it. For example, a spell price of 50 with a price of 80 shows 50 in
      // red next to a crossed-out formatted 80.
      if (item.isHasSpell()) {
        // Color is set on every bind because a recycled holder may still carry the green from a
        // free item.
        holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
        holder.priceTv.setText(PriceUtil.getCommonPrice(item.getSpell_price()));
        holder.priceTv.setVisibility(View.VISIBLE);

        holder.originPriceTv.setVisibility(View.VISIBLE);
        holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));
      } else {
        // Without spell there is no original price to compare, so it is hidden. A price of 0 then
        // shows the free text in green, and any other price shows the formatted amount in red.
        holder.originPriceTv.setVisibility(View.GONE);
        if (item.getPrice() == 0) {
          holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
          holder.priceTv.setText(mContext.getString(R.string.common_price_free));
        } else {
          holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
          holder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));
        }
      }

      // Loads the cover, passing common_course_dufault as the default drawable.
      GlideManager.getInstance().setCommonPhoto(holder.bookIv, R.drawable.common_course_dufault, mContext, item.getCourse_cover(), false);
      // Only the books type fills rating and comment count, because library holders have them
      // hidden from creation.
      if(mType == FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS){
        // The grade is drawn as stars on a rating bar that was made non-clickable, so it only
        // displays the value.
        holder.myRatingBar.setStar(item.getGrade());
        holder.commentCountTv.setText(mContext.getString(R.string.common_comment_format, item.getComment_num()));
      }
    }
  }

  /**
   * 显示课程类型数据
   */
  private void showCourseView(final CourseInfoBean dataBean, CourseViewHolder viewHolder) {
    { //课程图标
      GlideManager.getInstance().setCommonPhoto(viewHolder.courseImg,
          mContext, dataBean.getCourse_cover());
    }
    { //老师信息
      viewHolder.teacherTxt.setText(mContext.getString(R.string.common_teacher_pre, dataBean.getTeacher_name()));
    }
    { //课程标题
      viewHolder.titleTv.setText(SalesHelper.makeImageTitle(mContext, dataBean.getTitle(), SalesHelper.getSalesImage(dataBean.getIs_has_coupon(), dataBean.getIs_has_spell())), TextView.BufferType.SPANNABLE);
    }
    { //价格
      // A spell price shows the symbol, the spell price and the struck-through regular price, and
      // hides the free text. Each branch sets all of priceTv, priceSymbolTxt and priceFreeTv
      // because the holder may be recycled from a row that took another branch.
      if (dataBean.isHasSpell()) {
        viewHolder.priceTv.setText(PriceUtil.getCommonPrice(dataBean.getSpell_price()));
        viewHolder.priceTv.setVisibility(View.VISIBLE);
        viewHolder.priceSymbolTxt.setVisibility(View.VISIBLE);
        viewHolder.priceFreeTv.setVisibility(View.GONE);

        viewHolder.originPriceTv.setVisibility(View.VISIBLE);
        viewHolder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(dataBean.getPrice())));
      } else {
        viewHolder.originPriceTv.setVisibility(View.GONE);
        // A price of 0 shows only the free text; any other price shows the symbol and amount.
        if (dataBean.getPrice() == 0) {
          viewHolder.priceFreeTv.setVisibility(View.VISIBLE);
          viewHolder.priceSymbolTxt.setVisibility(View.GONE);
          viewHolder.priceTv.setVisibility(View.GONE);
        } else {
          viewHolder.priceFreeTv.setVisibility(View.GONE);
          viewHolder.priceSymbolTxt.setVisibility(View.VISIBLE);
          viewHolder.priceTv.setVisibility(View.VISIBLE);
          viewHolder.priceTv.setText(PriceUtil.getCommonPrice(dataBean.getPrice()));
        }
      }
    }
    { //课程类型
      // The name always comes from getCoureName, but shouldShowType decides whether the label is
      // visible.
      viewHolder.courseTypeTv.setText(CommonConstant.getCoureName(dataBean.getCourse_type()));
      viewHolder.courseTypeTv.setVisibility(CommonConstant.shouldShowType(dataBean.getCourse_type()) ? View.VISIBLE : View.GONE);
    }
    { //购买人数
      viewHolder.buyCountTxt.setText(mContext.getString(R.string.common_buy_count_format, dataBean.getSale_nums()));
    }
    { //已失效
      // An overlay marks courses for which isInvalid is true; it is cleared again for valid ones
      // when a row is reused.
      viewHolder.invalidFl.setVisibility(dataBean.isInvalid() ? View.VISIBLE : View.GONE);
    }

  }

  /**
   * Sets both the view type of every row and the bind branch, so call it before the list shows
   * data.
   */
  public void setType(int type) {
    mType = type;
  }

  @Override
  public int getItemViewType(int position) {
    return mType;
  }

  /**
   * Holder shared by book and library rows, caching the view lookups once per row.
   */
  public static class BooksViewHolder extends FavoritesCommonAdapter.ViewHolder {
    ImageView bookIv;
    TextView nameTv;
    TextView authorTv;
    MyRatingBar myRatingBar;
    TextView commentCountTv;
    TextView priceTv;
    TextView originPriceTv;

    public BooksViewHolder(View itemView) {
      super(itemView);
      bookIv = itemView.findViewById(R.id.iv_book);
      nameTv = itemView.findViewById(R.id.tv_name);
      authorTv = itemView.findViewById(R.id.tv_author);
      myRatingBar = itemView.findViewById(R.id.my_rating_bar);
      commentCountTv = itemView.findViewById(R.id.tv_comment_count);
      priceTv = itemView.findViewById(R.id.tv_price);
      myRatingBar.setClickable(false);
      originPriceTv = itemView.findViewById(R.id.tv_origin_price);
      // Adds the strike-through flag to the paint's existing flags once per holder, so binds only
      // set text and visibility.
      originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }

  /**
   * Holder for course rows; like the book holder, it strikes through the original price once at
   * creation.
   */
  public static class CourseViewHolder extends FavoritesCommonAdapter.ViewHolder {
    ImageView courseImg;
    TextView titleTv;
    TextView teacherTxt;
    TextView buyCountTxt;
    TextView priceSymbolTxt;
    TextView priceTv;
    TextView priceFreeTv;
    TextView courseTypeTv;
    TextView originPriceTv;
    FrameLayout invalidFl;

    public CourseViewHolder(View itemView) {
      super(itemView);
      courseImg = itemView.findViewById(R.id.course_img);
      titleTv = itemView.findViewById(R.id.title_txt);
      teacherTxt = itemView.findViewById(R.id.teacher_txt);
      buyCountTxt = itemView.findViewById(R.id.tv_buy_count);
      priceSymbolTxt = itemView.findViewById(R.id.tv_price_symbol);
      priceTv = itemView.findViewById(R.id.price_tv);
      priceFreeTv = itemView.findViewById(R.id.price_free_txt);

      courseTypeTv = itemView.findViewById(R.id.tv_course_type);
      originPriceTv = itemView.findViewById(R.id.tv_origin_price);
      originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      invalidFl = itemView.findViewById(R.id.fl_invalid);
    }
  }

  /**
   * Common base so the adapter can be typed over both holder kinds.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {


    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
