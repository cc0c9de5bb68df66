/*
 * Flattens one book home payload into a single RecyclerView list of mixed rows: a banner, an
 * optional grid of categories, each non-empty recommend group as a tip header followed by its
 * books, and finally an "as you like" header followed by the round books. setData must run first.
 * It walks the payload once, counts the rows into mCount, and records each header's flat position
 * and the recommend group it belongs to. Every later lookup (view type, tip title, book item) maps
 * a flat position back through those lists. Book and category taps are forwarded to listeners the
 * caller sets, and under a GridLayoutManager each row type gets its own span width.
 */
package com.bralabex.dfjkt.ui.module_books.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.basic.widget.NestedGridLayoutManager;
import com.baijiayun.glide.GlideManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.bralabex.dfjkt.ui.module_books.R;
import com.bralabex.dfjkt.ui.module_books.bean.BookClassifyBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookHomeBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookRecommendBean;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.helper.BannerJumpHelper;
import www.baijiayun.module_common.helper.SalesHelper;
import www.baijiayun.module_common.widget.CommonTipView;

public class BooksHomeAdapter extends RecyclerView.Adapter{

    /**
     * View type codes from getItemViewType. Recommend and round rows share BookHolder and the same
     * binding, and differ only in span width.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_CLASSIFY = 1;
    private static final int TYPE_TIP = 2;
    private static final int TYPE_RECOMMEND = 3;
    private static final int TYPE_ROUND = 4;

    /**
     * Wraps the nested category RecyclerView created in onCreateViewHolder; its adapter is
     * attached at bind time.
     */
    private static class ClassifyHolder extends RecyclerView.ViewHolder{

        public ClassifyHolder(View itemView) {
            super(itemView);
        }
    }

    private static class BannerHolder extends RecyclerView.ViewHolder{
        public BannerHolder(View itemView) {
            super(itemView);
            Banner banner = (Banner) itemView;

            // Banner height is 0.588 of the screen width; for example, a 1080px wide screen gives
            // a 635px tall banner.
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , (int) (ScreenUtils.getScreenWidth() * 0.588)));
            //设置banner样式
            banner.setBannerStyle(0)
                    //设置图片加载器
                    .setImageLoader(new GlideImageLoader())
                    //设置banner动画效果
                    .setBannerAnimation(Transformer.DepthPage)
                    //设置自动轮播，默认为true
                    .isAutoPlay(true)
                    //设置指示器位置（当banner模式中有指示器时）
                    .setIndicatorGravity(6)
                    //设置轮播时间
                    .setDelayTime(3000);
        }

        /**
         * setImages receives BannerBean objects, so each path handed back here is cast to
         * BannerBean and its banner image loaded through GlideManager.
         */
        private class GlideImageLoader implements ImageLoaderInterface<ImageView> {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerBean bannerBean = (BannerBean) path;
                GlideManager.getInstance().setCommonPhoto(imageView, context, bannerBean.getBanner_img());
            }

            @Override
            public ImageView createImageView(Context context) {
                return new ImageView(context);
            }
        }
    }

    private static class TipHolder extends RecyclerView.ViewHolder{
        public TipHolder(View itemView) {
            super(itemView);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams
                    (RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // The 10dp bottom padding plus the 10dp top margin set below separate the header from
            // the rows around it.
            itemView.setPadding(0,0,0,DensityUtil.dp2px(10));
            params.topMargin = DensityUtil.dp2px(10);
            itemView.setLayoutParams(params);

        }
    }

    private static class BookHolder extends RecyclerView.ViewHolder{
        ImageView bookIv;
        TextView nameTv;
        TextView priceTv;
        TextView originPriceTv;

        public BookHolder(View itemView) {
            super(itemView);
            bookIv = itemView.findViewById(R.id.iv_book);
            nameTv = itemView.findViewById(R.id.tv_name);
            priceTv = itemView.findViewById(R.id.tv_price);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // Strike-through is ORed into the existing paint flags so the other flags stay set;
            // the original price always draws crossed out.
            originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private static class ClassifyItemHolder extends RecyclerView.ViewHolder{
        ImageView classifyIv;
        TextView classifyNameTv;
        public ClassifyItemHolder(View itemView) {
            super(itemView);
            classifyIv = itemView.findViewById(R.id.iv_classify);
            classifyNameTv = itemView.findViewById(R.id.tv_classify_name);
        }
    }

    /**
     * Inner grid adapter for the category row, with one cell per category showing its image and
     * title.
     */
    private static class ClassifyAdapter extends CommonRecyclerAdapter<BookClassifyBean,ClassifyItemHolder>{
        public ClassifyAdapter(Context context) {
            super(context);
        }

        @Override
        protected ClassifyItemHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new ClassifyItemHolder(mInflater.inflate(R.layout.books_recycler_item_book_classify,null));
        }

        @Override
        protected void onBindViewHolder(ClassifyItemHolder holder, BookClassifyBean item, int position) {
            GlideManager.getInstance().setCommonPhoto(holder.classifyIv,mContext,item.getImg());
            holder.classifyNameTv.setText(item.getTitle());
        }
    }

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Flat positions of the recommend-group headers, in ascending order as setData adds them. The
     * round header at roundStartPosition is not stored here.
     */
    private List<Integer> mTipPosition = new ArrayList<>();
    /**
     * Parallel to mTipPosition: the index in getRecList() of the group each header belongs to.
     * Empty groups get no header, so the indices can skip, for example [0, 2].
     */
    private List<Integer> mTipGroup = new ArrayList<>();
    private BookHomeBean mData;
    /**
     * Row count built by setData; it stays 0 until a non-null payload arrives.
     */
    private int mCount = 0;
    /**
     * Flat position of the "as you like" header. When there are no round books it equals mCount
     * and matches no row, so every row after the earlier headers counts as recommend.
     */
    private int roundStartPosition;
    /**
     * True only when the payload's category list is non-empty; it decides whether position 1 is
     * the category row.
     */
    private boolean hasClassify;

    public BooksHomeAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_BANNER:
                // The Banner itself serves as the item view; BannerHolder sizes and configures it.
                return new BannerHolder(new Banner(mContext));
            case TYPE_CLASSIFY:
                RecyclerView classifyRecycle = new RecyclerView(mContext);
                classifyRecycle.setLayoutParams(new RecyclerView.LayoutParams
                        (RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
                // Categories are laid out in a four-column inner grid.
                classifyRecycle.setLayoutManager(new NestedGridLayoutManager(mContext, 4,GridLayoutManager.VERTICAL,false));
                classifyRecycle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                return new ClassifyHolder(classifyRecycle);
            case TYPE_TIP:
                CommonTipView tipView = new CommonTipView(mContext);
                RecyclerView.ViewHolder holder = new TipHolder(tipView);
                tipView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                // The header's more button reports id -1 at position 0 with the whole category
                // list; getClassifyItem ignores its position argument.
                tipView.setMoreClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (classifyClickListener != null){
                            classifyClickListener.OnClassifyClick(-1,0,getClassifyItem(1));
                        }
                    }
                });
                return holder;
            case TYPE_RECOMMEND:
            case TYPE_ROUND:
                BookHolder bookHolder = new BookHolder(mInflater.inflate(R.layout.books_recycler_item_book,null));
                // The holder is stored as the view's tag so the shared click listener can read its
                // current adapter position.
                bookHolder.itemView.setTag(bookHolder);
                bookHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = ((BookHolder) v.getTag()).getAdapterPosition();
                        // getAdapterPosition returns -1 when the holder has no position, for
                        // example while it is being removed, and such clicks are dropped.
                        if (bookClickListener != null && position >= 0){
                            bookClickListener.OnBookClick(getBookItem(position));
                        }
                    }
                });
                return bookHolder;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType){
            case TYPE_BANNER:
                // The whole banner list is bound each time, and the titles are collected in the
                // same order for setBannerTitles.
                final List<BannerBean> bannerBeans = getBannerItem(position);
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < bannerBeans.size(); i++) {
                    titles.add(bannerBeans.get(i).getTitle());
                }
                Banner banner = (Banner) holder.itemView;
                banner.setImages(bannerBeans)
                        //设置标题集合（当banner样式有显示title时）
                        .setBannerTitles(titles)
                        //banner设置方法全部调用完毕时最后调用
                        .start();
                banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The code subtracts one before indexing bannerBeans, treating the
                        // reported banner position as starting at 1.
                        BannerJumpHelper.handleBannerClick(bannerBeans.get(position - 1),mContext);
                    }
                });
                break;
            case TYPE_CLASSIFY:
                RecyclerView classifyRecycle = (RecyclerView) holder.itemView;
                // Every bind creates a fresh ClassifyAdapter filled with the full category list,
                // replacing whatever adapter the nested list had.
                ClassifyAdapter classifyAdapter = new ClassifyAdapter(mContext);
                classifyAdapter.addAll(getClassifyItem(position));
                classifyRecycle.setAdapter(classifyAdapter);
                classifyAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<BookClassifyBean>() {
                    @Override
                    public void onEvent(int itemPosition, View view, BookClassifyBean item) {
                        if (classifyClickListener != null){
                            // The clicked position is forwarded, together with the full category
                            // list.
                            classifyClickListener.OnClassifyClick(item.getId(),itemPosition,getClassifyItem(1));
                        }
                    }
                });
                break;
            case TYPE_TIP:
                CommonTipView tipView = (CommonTipView) holder.itemView;
                tipView.setTipTitle(getTipItem(position));
                break;
            case TYPE_RECOMMEND:
            case TYPE_ROUND:
                BookInfoBean bookInfoBean = getBookItem(position);
                BookHolder bookHolder = (BookHolder) holder;
                // Colors and visibility are set on every branch because views are recycled. A
                // spell book shows the spell price in red with the regular price struck through.
                // Otherwise the struck price is hidden, and a zero price shows the free label in
                // green.
                if (bookInfoBean.getIs_has_spell() == 1){
                    bookHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                    bookHolder.priceTv.setText(mContext.getString(R.string.common_price_format,
                            PriceUtil.getCommonPrice(bookInfoBean.getSpell_price())));
                    bookHolder.originPriceTv.setVisibility(View.VISIBLE);
                    bookHolder.originPriceTv.setText(mContext.getString(R.string.common_price_format,
                            PriceUtil.getCommonPrice(bookInfoBean.getPrice())));
                } else {
                    bookHolder.originPriceTv.setVisibility(View.GONE);
                    if (bookInfoBean.getPrice() == 0){
                        bookHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                        bookHolder.priceTv.setText(mContext.getString(R.string.common_price_free));
                    } else {
                        bookHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                        bookHolder.priceTv.setText(mContext.getString(R.string.common_price_format,
                                PriceUtil.getCommonPrice(bookInfoBean.getPrice())));
                    }
                }
                bookHolder.nameTv.setText(bookInfoBean.getName());
                // After the plain name is set, SalesHelper receives the name, the spell and coupon
                // flags, and the name view.
                SalesHelper.setSalesText(mContext,bookInfoBean.getName(),bookInfoBean.getIs_has_spell(),bookInfoBean.getIs_has_coupon(),bookHolder.nameTv);
                GlideManager.getInstance().setCommonPhoto(bookHolder.bookIv,mContext,bookInfoBean.getImg());
                break;

        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);

            // In a 6-span grid, banner, category and header rows fill the whole row, recommend
            // books fit three per row, and round books (the default case) fit two per row.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TYPE_BANNER:
                        case TYPE_CLASSIFY:
                        case TYPE_TIP:
                            return 6;
                        case TYPE_RECOMMEND:
                            return 2;
                        default:
                            return 3;

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Once data is set, position 0 is always the banner. Position 1 is the category row only
        // when categories exist; otherwise headers and books start there.
        if (position == 0){
            return TYPE_BANNER;
        }
        if (hasClassify && position == 1){
            return TYPE_CLASSIFY;
        }
        // Headers are checked before the range test so that a header at a group boundary is never
        // taken for a book.
        if (mTipPosition.contains(position) || roundStartPosition == position){
            return TYPE_TIP;
        }
        // Rows before roundStartPosition belong to recommend groups, and the rows after it belong
        // to the round list.
        if (position < roundStartPosition){
            return TYPE_RECOMMEND;
        } else {
            return TYPE_ROUND;
        }
    }

    private List<BannerBean> getBannerItem(int position){
        // The position is ignored; the single banner row always shows the payload's full banner
        // list.
        return mData.getBanner();
    }

    private List<BookClassifyBean> getClassifyItem(int position){
        return mData.getCateList();
    }

    /**
     * roundStartPosition is checked first because it is never added to mTipPosition. Other tips
     * use the name of the recommend group recorded for them in mTipGroup.
     */
    private String getTipItem(int position){
        if (position == roundStartPosition){
            return mContext.getString(R.string.books_as_you_like);
        }
        // Example: with mTipPosition [2, 6] and mTipGroup [0, 2], position 6 gives index 1, so the
        // title is the name of getRecList().get(2).
        int tipIndex = mTipPosition.indexOf(position);
        return mData.getRecList().get(mTipGroup.get(tipIndex)).getName();
    }

    /**
     * Finds the last header before the position and counts from it. Example with headers [2, 6]
     * and groups [0, 2]: position 4 first meets header 6 at i=1, steps back to index 0, and
     * returns book 4-2-1=1 of group 0. Position 7 meets no later header, so it falls back to
     * header 6 and returns book 0 of group 2.
     */
    private BookInfoBean getBookItem(int position){
        int recommendIndex = -1;
        for (int i = 0; i < mTipPosition.size(); i++){
            if (mTipPosition.get(i) > position){

                // Steps back from the first header past the position to the header just before it;
                // the loop is left at once, so changing i has no other effect.
                recommendIndex = --i;
                break;
            }
        }
        // When no header lies past the position, the position sits after the last header.
        if (recommendIndex == -1){
            recommendIndex = mTipPosition.size() - 1;
        }
        if (position < roundStartPosition){
            return mData.getRecList().get(mTipGroup.get(recommendIndex)).getBook_list().get(position - mTipPosition.get(recommendIndex) - 1);
        } else {
            // Round books start right after their header; for example, roundStartPosition 9 maps
            // position 10 to round book 0. The header search above plays no part on this path.
            return mData.getRoundList().get(position - roundStartPosition - 1);
        }
    }

    /**
     * Rebuilds the row layout from scratch. Example: 8 categories, groups of 3, 0 and 2 books, and
     * 4 round books give banner 0, categories 1, header 2 with books 3-5, header 6 with books 7-8,
     * round header 9 with books 10-13, and mCount 14.
     */
    public void setData(BookHomeBean data){
        mData = data;
        mCount = 0;
        hasClassify = false;
        mTipPosition.clear();
        mTipGroup.clear();
        // A null payload leaves zero rows and returns before notifyDataSetChanged.
        if (mData == null){
            return;
        }
        mCount = mCount+1;
        if (mData.getCateList() != null && mData.getCateList().size() != 0){
            mCount = mCount+1;
            hasClassify = true;
        }
        int groupIndex = 0;
        for (BookRecommendBean bookRecommendBean : mData.getRecList()){
            List<BookInfoBean> infoBeans = bookRecommendBean.getBook_list();
            if (infoBeans != null && infoBeans.size() > 0){
                // The header takes the current position before mCount advances past it and then
                // past the group's books.
                mTipPosition.add(mCount++);
                mTipGroup.add(groupIndex);
                mCount = mCount + infoBeans.size();
            }
            // groupIndex advances for skipped groups too, so mTipGroup keeps real indexes into
            // getRecList().
            groupIndex++;
        }
        List<BookInfoBean> roundList = mData.getRoundList();
        // Set before the round rows are counted, so it is the round header's position, or the row
        // count when there are no round books.
        roundStartPosition = mCount;
        if (roundList != null && roundList.size() > 0 ){
            mCount = mCount+1;
            mCount = mCount + roundList.size();
        }
        notifyDataSetChanged();
    }

    private OnBookClickListener bookClickListener;

    public void setBookClickListener(OnBookClickListener bookClickListener) {
        this.bookClickListener = bookClickListener;
    }

    public interface OnBookClickListener{
        void OnBookClick(BookInfoBean book);
    }

    private OnClassifyClickListener classifyClickListener;

    public void setClassifyClickListener(OnClassifyClickListener classifyClickListener) {
        this.classifyClickListener = classifyClickListener;
    }

    /**
     * Receives the category id, the tapped position and the full category list; the more button
     * sends id -1 and position 0.
     */
    public interface OnClassifyClickListener{
        int CLASSIFY_NONE = -10;
        void OnClassifyClick(int id,int position,List<BookClassifyBean> beans);
    }
}
