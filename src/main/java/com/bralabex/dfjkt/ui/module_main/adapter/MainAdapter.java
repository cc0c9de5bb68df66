/*
 * Feeds a RecyclerView home screen by flattening one IndexBean into a single list of rows: a
 * banner, an entry row, book and course groups that each have a title row, a horizontal detonation
 * strip, face-course rows and news rows. setData hands the bean to MainConfig, which orders the
 * blocks by their configured sort values or a fixed default, then lays them out end to end and
 * records where each block and each group title starts. getItemViewType, getItemCount and the
 * index lookups in onBindViewHolder all read those recorded positions. So setData must run before
 * any binding, and the positions must match the bean held in mIndexBean. Most taps go to listener
 * interfaces set by the host, but book items and the notice bar route on their own.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.glide.GlideManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.HomeConfigBean;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBean;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBookBean;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBookItem;
import com.bralabex.dfjkt.ui.module_main.bean.IndexCourseBean;
import com.bralabex.dfjkt.ui.module_main.bean.IndexCourseListBean;
import com.bralabex.dfjkt.ui.module_main.bean.IndexDetonationData;
import com.bralabex.dfjkt.ui.module_main.bean.IndexMessageBean;
import com.bralabex.dfjkt.ui.module_main.loader.GlideImageLoader;
import com.bralabex.dfjkt.ui.module_main.view.MainCourseView;
import com.bralabex.dfjkt.ui.module_main.view.MainEntryView;
import com.bralabex.dfjkt.ui.module_main.view.MainLectureView;
import com.bralabex.dfjkt.ui.module_main.view.MainNewsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.widget.CommonTipView;
import www.baijiayun.module_common.widget.VerticalScrollTextView;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types are what getItemViewType returns. They are numbered apart from MainConfig's
     * ORDER_TYPE_* block constants, and VIEW_TYPE_TITLE is used for the header row of every titled
     * block.
     */
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_ENTRY = 1;
    private static final int VIEW_TYPE_TITLE = 2;
    private static final int VIEW_TYPE_BOOK = 3;
    private static final int VIEW_TYPE_DETONATION = 4;
    private static final int VIEW_TYPE_COURSE = 5;
    private static final int VIEW_TYPE_FACE_COURSE = 6;
    private static final int VIEW_TYPE_NEWS = 7;

    /**
     * Used to create every item view. The notice click casts it to BaseActivity, so it must be one
     * when a logged-out user taps the notice.
     */
    private final Context mContext;
    /**
     * Replaced by setData. Every bind reads it, and it must be the same bean the current config
     * positions were computed from.
     */
    private IndexBean mIndexBean;
    /**
     * Null until the first setData, which is why getItemCount reports zero until then. Later
     * setData calls update this same instance instead of replacing it.
     */
    private MainConfig config;
    private OnCourseClickListener mOnCourseClickListener;
    private OnEntryClickListener mOnEntryClickListener;
    private OnSubjectClickListener mOnSubjectClickListener;
    private BannerClickListener mOnBannerClickListener;
    private OnMoreClickListener mOnMoreClickListener;
    private OnNewsClickListener mOnNewsClickListener;

    public MainAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item views are built from mContext without the parent, so the banner, entry, title and
        // book holders set their own layout params.
        return generateViewHolder(viewType);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup. Book and course items take one span and
        // every other row takes two, so in a two-span grid books and courses sit two per row while
        // titles, the banner and lists fill the width.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == VIEW_TYPE_BOOK || viewType == VIEW_TYPE_COURSE) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    private RecyclerView.ViewHolder generateViewHolder(int viewType) {
        // An unknown view type leaves ret null.
        RecyclerView.ViewHolder ret = null;

        switch (viewType) {
            case VIEW_TYPE_BANNER:
                // The banner is created in code, and BannerHolder gives it its size and playback
                // settings.
                ret = new BannerHolder(new Banner(mContext));
                break;
            case VIEW_TYPE_ENTRY:
                // The entry row is filled from config by EntryHolder's constructor, not on bind.
                ret = new EntryHolder(View.inflate(mContext, R.layout.main_item_list_entry, null));
                break;
            case VIEW_TYPE_TITLE:
                ret = new
                        TitleHolder(new CommonTipView(mContext));
                break;
            case VIEW_TYPE_BOOK:
                ret = new BookHolder(View.inflate(mContext, R.layout.main_item_list_book, null));
                break;
            case VIEW_TYPE_DETONATION:
                // DetonationHolder needs the context to build its own inner adapter and layout
                // manager.
                ret = new DetonationHolder(View.inflate(mContext, R.layout.main_item_list_detonation, null),mContext);
                break;
            case VIEW_TYPE_COURSE:
                ret = new
                        CourseHolder(new MainCourseView(mContext));
                break;
            case VIEW_TYPE_FACE_COURSE:
                ret = new
                        FaceCourseHolder(new MainLectureView(mContext));
                break;
            case VIEW_TYPE_NEWS:
                ret = new
                        NewsHolder(new MainNewsView(mContext));
                break;
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_BANNER:
                // Titles are collected in the same order as the banner list, so title i labels
                // image i.
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < mIndexBean.getBannerList().size(); i++) {
                    titles.add(mIndexBean.getBannerList().get(i).getTitle());
                }
                Banner banner = (Banner) holder.itemView;
                banner.setImages(mIndexBean.getBannerList()).setBannerTitles(titles).start();
                // A new listener is attached on every bind. It reads mIndexBean at click time, and
                // nothing happens unless a banner listener is set.
                banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (null != mOnBannerClickListener) {
                            // banner click positions start at 1
                            BannerBean bean = mIndexBean.getBannerList().get(position - 1);
                            mOnBannerClickListener.onBannerClick(bean);
                        }
                    }
                });
                break;
            case VIEW_TYPE_TITLE:
                TitleHolder titleHolder = (TitleHolder) holder;
                CommonTipView titleView = (CommonTipView) titleHolder.itemView;
                // config.getTipType tells which block this title row heads, and that decides both
                // the text and the more link.
                showTipView(config.getTipType(position), titleView, position);
                break;
            case VIEW_TYPE_BOOK:
                final BookHolder bookHolder = (BookHolder) holder;
                // Resolves the group and the item from the recorded book title positions; see
                // getBookBean.
                final IndexBookItem bookBean = getBookBean(position);
                GlideManager.getInstance()
                        .setCommonPhoto(bookHolder.courseIv, mContext, bookBean.getImg());
                bookHolder.courseNameTv.setText(bookBean.getName());
                // A price of exactly zero shows the free label instead of a formatted price.
                if (bookBean.getPrice() == 0) {
                    bookHolder.coursePriceFreeTv.setVisibility(View.VISIBLE);
                    bookHolder.coursePriceTv.setVisibility(View.GONE);
                } else {
                    bookHolder.coursePriceFreeTv.setVisibility(View.GONE);
                    bookHolder.coursePriceTv.setVisibility(View.VISIBLE);
                    bookHolder.coursePriceTv.setText(mContext.getString(R.string.common_price_format,
                            PriceUtil.getCommonPrice(bookBean.getPrice())));
                }
                bookHolder.commentCountTxt.setText(String.valueOf(bookBean.getBrowseNum()));
                bookHolder.shoppingCountTv.setText(String.valueOf(bookBean.getSalesNum()));
                bookHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Book items route straight to the book detail screen with the book id,
                        // without going through a host listener.
                        ARouter.getInstance()
                                .build("/books/detail")
                                .withInt("extra_id", bookBean.getId())
                                .navigation();
                    }
                });
                break;
            case VIEW_TYPE_DETONATION:
                final DetonationHolder detonationHolder = (DetonationHolder) holder;
                // The whole detonation block is one row, so the full list goes into the holder's
                // inner horizontal adapter on each bind.
                List<IndexDetonationData> dataList = mIndexBean.getTodayDetonationList();
                detonationHolder.adapter.addAll(dataList, true);
                detonationHolder.adapter.setOnItemClickListener(
                        new CommonRecyclerAdapter.OnItemClickListener<IndexDetonationData>() {
                    @Override
                    public void onEvent(int position, View convertView, IndexDetonationData indexDetonationData) {
                        // Detonation taps are reported through the course listener, which is read
                        // at click time.
                        if (mOnCourseClickListener != null) {
                            mOnCourseClickListener.onCourseClick(1, indexDetonationData.getId());
                        }
                    }
                });
                break;
            case VIEW_TYPE_COURSE:
                final MainCourseView courseView = (MainCourseView) holder.itemView;
                // getCourseBean maps the flat position to its course group and the item within it.
                courseView.setCourseBean(getCourseBean(position));
                // The listener is handed over at bind time, so one set later only reaches course
                // views bound after that.
                courseView.setOnCourseClickListener(mOnCourseClickListener);
                courseView.setBackgroundColor(Color.WHITE);
                break;
            case VIEW_TYPE_FACE_COURSE:
                MainLectureView lectureView = (MainLectureView) holder.itemView;
                // Items follow the block's title row, so subtracting the block start and one gives
                // the list index. With the block starting at 16, position 17 reads element 0 and
                // 18 reads element 1.
                int index = position - config.getFaceCoursePosition() - 1;
                lectureView.setLectureInfo(mIndexBean.getFaceCourseList().get(index));
                lectureView.setOnCourseClickListener(mOnCourseClickListener);
                lectureView.setBackgroundColor(Color.WHITE);
                // The divider is hidden only for the list's final element, compared with the full
                // list size rather than the capped row count.
                lectureView.showBottomDivider(index != mIndexBean.getFaceCourseList().size() - 1);
                break;
            case VIEW_TYPE_NEWS:
                MainNewsView newsView = (MainNewsView) holder.itemView;
                // News rows come only from the first news group. The index works like the
                // face-course one: block start plus the title row.
                int newsIndex = position - config.getNewsPosition() - 1;
                newsView.setNewsInfo(mIndexBean.getNewsList().get(0).getCourse_list().get(newsIndex));
                newsView.showBottomDivider(newsIndex != mIndexBean.getNewsList().get(0).getCourse_list().size() - 1);
                newsView.setOnNewsClickListener(mOnNewsClickListener);
                newsView.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    /**
     * type is the VIEW_TYPE_* value from getTipType, not a block ORDER_TYPE_*. The text comes from
     * getTipString, and the more link's visibility and click type depend on type.
     */
    private void showTipView(int type, CommonTipView view, int position) {
        view.setTipTitle(getTipString(type, position));
        int moreType = -1;
        // Book, course and face-course titles pass COURSE_TYPE_BOOK, COURSE_TYPE_ALL and
        // COURSE_TYPE_FACE to the more listener. News shows the link but passes -1, and every
        // other type hides it.
        switch (type) {
            case VIEW_TYPE_NEWS:
                view.hideMoreLayout(false);
                break;
            case VIEW_TYPE_BOOK:
                moreType = CommonConstant.COURSE_TYPE_BOOK;
                view.hideMoreLayout(false);
                break;
            case VIEW_TYPE_COURSE:
                view.hideMoreLayout(false);
                moreType = CommonConstant.COURSE_TYPE_ALL;
                break;
            case VIEW_TYPE_FACE_COURSE:
                view.hideMoreLayout(false);
                moreType = CommonConstant.COURSE_TYPE_FACE;
                break;
            default:
                view.hideMoreLayout(true);
                break;
        }
        final int clickType = moreType;
        // The click listener is set for every type, including ones whose link was hidden.
        // mOnMoreClickListener is called directly, so it must be set before a visible more link is
        // tapped.
        view.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMoreClickListener.onMoreClick(clickType);
            }
        });
    }

    /**
     * Without a block config, only course titles get text, taken from the group's own name. Every
     * other title returns null.
     */
    private String getTipString(int type, int position) {
        String title = null;
        if (mIndexBean.getHomeBlockConfig() == null && type != VIEW_TYPE_COURSE) {
            return title;
        }
        switch (type) {
            case VIEW_TYPE_FACE_COURSE:
                // These names come from the block config, which the check above guarantees is
                // non-null for these types.
                title = mIndexBean.getHomeBlockConfig().getFaceCourseList().getHome_name();
                break;
            case VIEW_TYPE_NEWS:
                title = mIndexBean.getHomeBlockConfig().getNewsList().getHome_name();
                break;
            case VIEW_TYPE_BOOK:
                title = mIndexBean.getHomeBlockConfig().getBookList().getHome_name();
                break;
            case VIEW_TYPE_COURSE:
                // The title's position is looked up in coursePositions to find its group. With
                // coursePositions [13, 18], position 18 gives index 1, the second group's name.
                List<Integer> positions = config.getCoursePositions();
                int index = positions.indexOf(position);
                title = mIndexBean.getTodayCoursesList().get(index).getName();
                break;
            case VIEW_TYPE_DETONATION:
                title = mIndexBean.getHomeBlockConfig()
                        .getTodayDetonationList().getHome_name();
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Picks the group whose title is the last one before position. The first title position
     * greater than position marks the next group, so the group is the one before it, and when none
     * is greater the last group is used. With bookPositions [2, 6], position 4 picks group 0 and
     * item 4 - 1 - 2 = 1, while position 9 picks group 1 and item 9 - 1 - 6 = 2. Only item
     * positions may be passed, since a title row would give item index -1.
     */
    private IndexBookItem getBookBean(int position) {
        int index = -1;
        List<Integer> bookPositions = config.getBookPositions();
        for (int i = 0; i < bookPositions.size(); i++) {
            if (position < bookPositions.get(i)) {
                index = i - 1;
                break;
            }
        }
        if (index == -1) {
            index = bookPositions.size() - 1;
        }
        return mIndexBean.getBookList().get(index)
                .getBook_list()
                .get(position - 1 - bookPositions.get(index));
    }

    /**
     * Same search as getBookBean, over coursePositions and todayCoursesList. With coursePositions
     * [13, 18], position 16 picks group 0 and item 2, and position 19 picks group 1 and item 0.
     */
    private IndexCourseBean getCourseBean(int position) {
        int index = -1;
        List<Integer> positions = config.getCoursePositions();
        for (int i = 0; i < positions.size(); i++) {
            if (position < positions.get(i)) {
                index = i - 1;
                break;
            }
        }
        if (index == -1) {
            index = positions.size() - 1;
        }
        return mIndexBean.getTodayCoursesList().get(index)
                .getCourse_list()
                .get(position - 1 - positions.get(index));
    }

    private <T> T get(List<T> list, int index) {
        if (list.size() > index) {
            return list.get(index);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the positions computed in MainConfig. The item count stays zero until
        // setData creates config.
        return config.checkType(position);
    }

    @Override
    public int getItemCount() {
        return config == null ? 0 : config.totalSize;
    }

    /**
     * Replaces the bean, recomputes the block positions for it and rebinds everything. The config
     * is created once and then updated in place, so values it keeps between updates carry over,
     * such as modelConfig when the new bean has no block config.
     */
    public void setData(IndexBean indexBean) {
        mIndexBean = indexBean;
        if (config == null) {
            config = MainConfig.initConfig(mIndexBean);
        } else {
            config.updateConfig(mIndexBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Listeners are read either at tap time or when a row is bound, so they may be set before or
     * after setData. Course and news views only pick up a new listener on their next bind.
     */
    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        mOnMoreClickListener = onMoreClickListener;
    }

    public void setOnCourseClickListener(OnCourseClickListener onCourseClickListener) {
        mOnCourseClickListener = onCourseClickListener;
    }

    public void setOnBannerClickListener(BannerClickListener onBannerClickListener){
        mOnBannerClickListener=onBannerClickListener;
    }

    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        mOnNewsClickListener = onNewsClickListener;
    }

    public void setOnSubjectClickListener(OnSubjectClickListener onSubjectClickListener){
        mOnSubjectClickListener=onSubjectClickListener;
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        mOnEntryClickListener = onEntryClickListener;
    }

    /**
     * Images and titles arrive on bind; this holder only fixes size and playback settings.
     */
    private static class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View itemView) {
            super(itemView);
            Banner banner = (Banner) itemView;
            // The height is 0.588 of the screen width, truncated to int: a 1080-pixel-wide screen
            // gives 635 pixels.
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (ScreenUtils.getScreenWidth() * 0.588)));
            //设置banner样式
            banner.setBannerStyle(0);
            //设置图片加载器

            banner.setImageLoader(new GlideImageLoader());
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.DepthPage);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置指示器位置
            banner.setIndicatorGravity(6);
            //设置轮播时间
            banner.setDelayTime(3000);
        }
    }

    /**
     * Not static, so it can read config, mIndexBean and the listeners. It fills the entry row and
     * the notice ticker once, at construction, and onBindViewHolder has no entry case, so later
     * setData calls reach this row only if a new holder is created.
     */
    private class EntryHolder extends RecyclerView.ViewHolder {

        private LinearLayout mNoticeLl;
        private VerticalScrollTextView mNoticeScrollTextView;


        public EntryHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setBackgroundColor(Color.WHITE);

            // setData must already have run, since both config and mIndexBean are read here.
            List<HomeConfigBean.Config> configList = config.getModelConfig();
            ViewGroup container = itemView.findViewById(R.id.ll_entry_container);
            // Existing children of the container are reused in order and must be MainEntryView
            // instances. Missing ones are added with weight 1, so the entries share the row width
            // equally.
            for (int i = 0; i < configList.size(); i++) {
                MainEntryView view = (MainEntryView) container.getChildAt(i);
                if (view == null) {
                    view = new MainEntryView(mContext);
                    container.addView(
                            view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                changeConfig(view, configList.get(i));
            }
            // Children beyond the configured count are removed from the end, so three configs over
            // five children leave the first three.
            while (container
                    .getChildCount() > configList.size()) {
                container.removeViewAt(configList.size());
            }

            mNoticeScrollTextView = itemView.findViewById(R.id.notice_scroll_text_view);
            mNoticeLl = itemView.findViewById(R.id.ll_notice);

            ArrayList<String> list = new ArrayList<>();
            // getMessage must not return null, since a for-each over null throws. An empty list
            // just gives the ticker no lines.
            for (IndexMessageBean messageBean : mIndexBean.getMessage()) {
                list.add(messageBean.getMessageInfo());
            }
            // Shows one line at a time and starts scrolling as soon as the holder is built.
            mNoticeScrollTextView.setMaxLines(1);
            mNoticeScrollTextView.setTextList(list);
            mNoticeScrollTextView.setAnimTime(300);
            mNoticeScrollTextView.setTextStillTime(2000);
            mNoticeScrollTextView.setTextStyle(12, 0, Color.BLACK);
            mNoticeScrollTextView.startAutoScroll();

            mNoticeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to login through the hosting BaseActivity, and a
                    // logged-in one opens the notice screen.
                    if(AppUserInfoHelper.getInstance().getUserInfo()==null){
                        ((BaseActivity)mContext).jumpToLogin();
                    }else {
                        ARouter.getInstance()
                                .build("/public/notice").navigation();
                    }
                }
            });
        }

        /**
         * Sets the entry's name, icon and click. A string switch throws on null, so getBn must be
         * non-null. Any key other than the four listed gets the community icon and
         * ENTRY_COMMUNITY.
         */
        private void changeConfig(MainEntryView view, HomeConfigBean.Config entryConfig) {
            String name=entryConfig.getHome_name();
            int img;
            int type= OnEntryClickListener.ENTRY_LIBRARY;

            // the entry icon and click type follow the block key
            switch (entryConfig.getBn()) {
                case "book":
                    img = R.drawable.main_home_books;
                    type = OnEntryClickListener.ENTRY_BOOKS;
                    break;
                case "library":
                    img = R.drawable.main_home_download;
                    type = OnEntryClickListener.ENTRY_LIBRARY;
                    break;
                case "teacher":
                    img = R.drawable.main_home_teacher;
                    type = OnEntryClickListener.ENTRY_TEACHER;
                    break;
                case "question":
                    img = R.drawable.main_home_library;
                    type = OnEntryClickListener.ENTRY_QUESTION;
                    break;
                default:
                    img = R.drawable.main_home_community;
                    type = OnEntryClickListener.ENTRY_COMMUNITY;
            }
            view.setEntryName(name);
            view.setEntryIv(img);
            final int entryType = type;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnEntryClickListener) {
                        // The listener is read at tap time and skipped when unset. The name passed
                        // is the config's home name, the same text shown on the entry.
                        mOnEntryClickListener.onEntryClick(entryType, entryConfig.getHome_name());
                    }
                }
            });
        }
    }

    /**
     * Title rows are CommonTipViews whose text and more link are set on each bind by showTipView.
     */
    private static class TitleHolder extends RecyclerView.ViewHolder {

        public TitleHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Each holder owns its own horizontal list and MainDetonationAdapter, with a 15 dp divider
     * between items. Binding only swaps the data.
     */
    private static class DetonationHolder extends RecyclerView.ViewHolder {
        RecyclerView detonationRecyclerView;
        MainDetonationAdapter adapter;

        public DetonationHolder(View itemView, Context context) {
            super(itemView);
            detonationRecyclerView = itemView.findViewById(R.id.detonation_recyclerview);
            adapter = new MainDetonationAdapter(context);
            detonationRecyclerView.addItemDecoration(
                    new CommonLineDividerDecoration(context, 0).setLineWidthPx(DensityUtil.dp2px(15)));
            detonationRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            detonationRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * The child views are looked up once here and reused on every bind.
     */
    private static class BookHolder extends RecyclerView.ViewHolder {
        RoundImageView courseIv;
        TextView courseNameTv;
        TextView coursePriceTv;
        TextView coursePriceFreeTv;
        TextView commentCountTxt;
        TextView shoppingCountTv;

        public BookHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            courseIv = itemView.findViewById(R.id.iv_course);
            courseNameTv = itemView.findViewById(R.id.tv_course_name);
            coursePriceTv = itemView.findViewById(R.id.tv_course_price);
            coursePriceFreeTv = itemView.findViewById(R.id.tv_course_price_free);
            commentCountTxt = itemView.findViewById(R.id.comment_count_txt);
            shoppingCountTv = itemView.findViewById(R.id.tv_shopping_count);
        }
    }

    /**
     * The course, lecture and news holders only wrap their custom views. Binding casts itemView
     * back to that view.
     */
    private static class CourseHolder extends RecyclerView.ViewHolder {

        public CourseHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FaceCourseHolder extends RecyclerView.ViewHolder{

        public FaceCourseHolder(View itemView) {
            super(itemView);
        }
    }

    private static class NewsHolder extends RecyclerView.ViewHolder{

        public NewsHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Computes the flat layout. typeOrder lists block types in display order, and orderPosition
     * holds the matching start row of each, or POSITION_INVALID when that block produced no rows.
     * bookPositions and coursePositions hold each group's title row, and totalSize is the number
     * of rows.
     */
    static class MainConfig {
        /**
         * Block kinds used in typeOrder. checkType and getTipType translate them into the
         * adapter's VIEW_TYPE_* values.
         */
        static final int ORDER_TYPE_BANNER = 0;
        static final int ORDER_TYPE_ENTRY = 1;
        static final int ORDER_TYPE_BOOK = 2;
        static final int ORDER_TYPE_COURSE = 3;
        static final int ORDER_TYPE_FACE_COURSE = 4;
        static final int ORDER_TYPE_NEWS = 5;
        static final int ORDER_TYPE_DETONATION = 6;

        /**
         * Caps on shown rows: at most 4 items per book or course group, 2 face courses and 5 news
         * items. A 9-item group still takes 1 title row plus 4 item rows.
         */
        static final int MAX_COURSE_COUNT = 4;
        static final int MAX_FACE_COURSE_COUNT = 2;
        static final int MAX_NEWS_COUNT = 5;
        static final int POSITION_INVALID = -1;

        /**
         * Used when the bean has no block config. Every block type is listed, and empty ones end
         * up as POSITION_INVALID.
         */
        static Integer[] DEFAULT_ORDER = {
                ORDER_TYPE_BANNER,
                ORDER_TYPE_ENTRY,
                ORDER_TYPE_BOOK,
                ORDER_TYPE_DETONATION,
                ORDER_TYPE_COURSE,
                ORDER_TYPE_FACE_COURSE,
                ORDER_TYPE_NEWS
        };

        int totalSize;
        int bannerPosition = POSITION_INVALID;
        int entryPosition = POSITION_INVALID;
        int subjectPosition = POSITION_INVALID;
        int detonationPosition = POSITION_INVALID;
        List<Integer> coursePositions = new ArrayList<>();
        List<Integer> bookPositions = new ArrayList<>();
        int facePosition = POSITION_INVALID;
        int newsPosition = POSITION_INVALID;
        /**
         * Parallel to typeOrder: entry i is the first row of block typeOrder[i], or
         * POSITION_INVALID if that block produced no rows.
         */
        List<Integer> orderPosition = new ArrayList<>();
        List<Integer> typeOrder = new ArrayList<>();
        /**
         * Displayed entry configs in sort order. EntryHolder builds one entry view per element.
         */
        List<HomeConfigBean.Config> modelConfig = new ArrayList<>();

        private MainConfig() {
        }

        /**
         * The new instance starts with an empty modelConfig, so when the bean has no block config
         * the entry block takes no row.
         */
        public static MainConfig initConfig(IndexBean indexBean) {
            MainConfig ret = new MainConfig();
            ret.updateConfig(indexBean);
            return ret;
        }

        // resolves the view type from the last shown block starting at or before the position
        public int checkType(int position) {
            // Invalid entries are skipped, and blockIndex starts at 0, so a position before every
            // later start resolves to the first block. With orderPosition [0, 1, 2, 11, 13, 16,
            // 19], position 12 stops at 13 and resolves to the block starting at 11.
            int blockIndex = ORDER_TYPE_BANNER;
            int size = orderPosition.size();
            for (int i = 0; i < size; i++) {
                Integer value = orderPosition.get(i);
                if (value != POSITION_INVALID) {
                    if (value > position) {
                        return checkType(typeOrder.get(blockIndex), position, orderPosition.get(blockIndex));
                    }
                    blockIndex = i;
                }
            }
            return checkType(typeOrder.get(blockIndex), position, orderPosition.get(blockIndex));
        }

        /**
         * Turns a block type into a row type. Book and course blocks test membership in their
         * group title lists, since each group has its own title. Face-course, news and detonation
         * blocks have a single title at their start. Unknown block types fall back to
         * VIEW_TYPE_BANNER.
         */
        private int checkType(int type, int position, int start) {
            switch (type) {
                case ORDER_TYPE_BANNER:
                    return VIEW_TYPE_BANNER;
                case ORDER_TYPE_ENTRY:
                    return VIEW_TYPE_ENTRY;
                case ORDER_TYPE_BOOK:
                    if (bookPositions.contains(position)) {
                        return VIEW_TYPE_TITLE;
                    }
                    return VIEW_TYPE_BOOK;
                case ORDER_TYPE_COURSE:
                    if (coursePositions.contains(position)) {
                        return VIEW_TYPE_TITLE;
                    }
                    return VIEW_TYPE_COURSE;
                case ORDER_TYPE_FACE_COURSE:
                    if (position == start) {
                        return VIEW_TYPE_TITLE;
                    }
                    return VIEW_TYPE_FACE_COURSE;
                case ORDER_TYPE_NEWS:
                    if (position == start) {
                        return VIEW_TYPE_TITLE;
                    }
                    return VIEW_TYPE_NEWS;
                case ORDER_TYPE_DETONATION:
                    if (position == start) {
                        return VIEW_TYPE_TITLE;
                    }
                    return VIEW_TYPE_DETONATION;
            }
            return VIEW_TYPE_BANNER;
        }


        /**
         * Lays the blocks out end to end in typeOrder order. updatePosition returns where the next
         * block starts. A block that returns its own start had no rows, so it is recorded as
         * POSITION_INVALID and the start does not move.
         */
        public void updateConfig(IndexBean indexBean) {
            List<Integer> result = calculateTypeOrder(indexBean.getHomeBlockConfig());
            typeOrder = result;
            orderPosition.clear();

            // Example with DEFAULT_ORDER: a nonempty modelConfig, book groups of 3 and 6,
            // detonation data, one course group of 2, 3 face courses and 7 news items. The starts
            // are 0, 1, 2, 11, 13, 16 and 19, and totalSize is 25.
            int startPosition = 0;
            for (Integer type : result) {
                int position = updatePosition(type, startPosition, indexBean);
                if (position == startPosition) {
                    orderPosition.add(POSITION_INVALID);
                } else {
                    orderPosition.add(startPosition);
                    startPosition = position;
                }
            }
            // Layout starts at row 0, so the first free position after the last block equals the
            // row count.
            totalSize = startPosition;
        }

        /**
         * With no block config the fixed DEFAULT_ORDER is used and modelConfig keeps its previous
         * value.
         */
        private List<Integer> calculateTypeOrder(HomeConfigBean bean) {
            if (bean == null) {
                return Arrays.asList(DEFAULT_ORDER);
            }
            // type and order are kept as parallel lists sorted by each block's sort value. A block
            // is added only when its display is 1.
            List<Integer> type = new ArrayList<>();
            List<Integer> order = new ArrayList<>();
            // Each addOrder inserts before the first strictly larger sort, so equal sort values
            // keep this call order: banner, news, book, courses, face courses, detonation, entry.
            addOrder(type, order, bean.getBannerList(), ORDER_TYPE_BANNER);
            addOrder(type, order, bean.getNewsList(), ORDER_TYPE_NEWS);
            addOrder(type, order, bean.getBookList(), ORDER_TYPE_BOOK);
            addOrder(type, order, bean.getTodayCoursesList(), ORDER_TYPE_COURSE);
            addOrder(type, order, bean.getFaceCourseList(), ORDER_TYPE_FACE_COURSE);
            addOrder(type, order, bean.getTodayDetonationList(), ORDER_TYPE_DETONATION);
            addOrder(type, order, bean.getModelList(), ORDER_TYPE_ENTRY);
            // getModelList must be non-null here, since getList is called on it directly. A null
            // ModelList from getList gives an empty modelConfig.
            modelConfig = calculateModelOrder(bean.getModelList().getList());
            return type;
        }

        /**
         * Returns the displayed entry configs in sort order. Ties keep the order book, discuss,
         * library, teacher, question.
         */
        private List<HomeConfigBean.Config> calculateModelOrder(HomeConfigBean.ModelList modelList) {
            List<HomeConfigBean.Config> result = new ArrayList<>();
            if (modelList == null) {
                return result;
            }
            sortConfig(result, modelList.getBook());
            sortConfig(result, modelList.getDiscuss());
            sortConfig(result, modelList.getLibrary());
            sortConfig(result, modelList.getTeacher());
            sortConfig(result, modelList.getQuestion());
            return result;
        }

        private void sortConfig(List<HomeConfigBean.Config> result,
                                HomeConfigBean.Config config) {
            // One insertion-sort step: the config goes before the first element with a strictly
            // greater sort, otherwise at the end. Sorts [1, 3] plus 2 give [1, 2, 3], and another
            // 3 lands after the existing 3. Configs whose display is not 1 are dropped.
            if (config.getDisplay() == 1) {
                for (int i = 0; i < result.size(); i++) {
                    int value = result.get(i).getSort();
                    if (value > config.getSort()) {
                        result.add(i, config);
                        return;
                    }
                }
                result.add(config);
            }
        }

        private void addOrder(List<Integer> type, List<Integer> order, HomeConfigBean.Config config, int typeValue) {
            // Same insertion as sortConfig, applied to both lists together. Banner sort 1 and news
            // sort 3 give order [1, 3]. A book with sort 2 is then inserted at index 1, making the
            // types banner, book, news.
            if (config.getDisplay() == 1) {
                for (int i = 0; i < order.size(); i++) {
                    int value = order.get(i);
                    if (value > config.getSort()) {
                        order.add(i, config.getSort());
                        type.add(i, typeValue);
                        return;
                    }
                }
                order.add(config.getSort());
                type.add(typeValue);
            }
        }

        /**
         * Records where one block starts and returns the start of the next block. Returning
         * startPosition unchanged means the block is empty. The banner always takes one row, and
         * the entry row takes one only when modelConfig has any element.
         */
        private int updatePosition(int type, int startPosition, IndexBean indexBean) {
            int nextPosition = startPosition;
            switch (type) {
                case ORDER_TYPE_BANNER:
                    bannerPosition = startPosition;
                    nextPosition = startPosition + 1;
                    break;
                case ORDER_TYPE_ENTRY:
                    if (modelConfig == null || modelConfig.size() <= 0) {
                        break;
                    }
                    entryPosition = startPosition;
                    nextPosition = startPosition + 1;
                    break;
                case ORDER_TYPE_BOOK:
                    // Group title positions are rebuilt on each update. Each group takes one title
                    // row plus up to MAX_COURSE_COUNT items, and a group whose item list is null
                    // still gets its title row.
                    bookPositions.clear();
                    List<IndexBookBean> bookList = indexBean.getBookList();
                    if (bookList == null || bookList.size() <= 0) {
                        break;
                    }
                    for (IndexBookBean bookListBean : bookList) {
                        List<IndexBookItem> bookItems = bookListBean.getBook_list();
                        bookPositions.add(startPosition);
                        int titleCount = 1;
                        int listCount;
                        if (bookItems == null) {
                            listCount = 0;
                        } else if (bookItems.size() > MAX_COURSE_COUNT) {
                            listCount = MAX_COURSE_COUNT;
                        } else {
                            listCount = bookItems.size();
                        }
                        startPosition += titleCount + listCount;
                    }
                    nextPosition = startPosition;
                    break;
                case ORDER_TYPE_COURSE:
                    // Same counting as books, recorded into coursePositions. A null course list
                    // still gives the group a title row.
                    coursePositions.clear();
                    List<IndexCourseListBean> courseListList = indexBean.getTodayCoursesList();
                    if (courseListList == null || courseListList.size() <= 0) {
                        break;
                    }
                    for (IndexCourseListBean courseListBean : courseListList) {
                        List<IndexCourseBean> courseList = courseListBean.getCourse_list();
                        coursePositions.add(startPosition);
                        int titleCount = 1;
                        int listCount;
                        if (courseList == null) {
                            listCount = 0;
                        } else if (courseList.size() > MAX_COURSE_COUNT) {
                            listCount = MAX_COURSE_COUNT;
                        } else {
                            listCount = courseList.size();
                        }
                        startPosition += titleCount + listCount;
                    }
                    nextPosition = startPosition;
                    break;
                case ORDER_TYPE_FACE_COURSE:
                    // A title row plus at most two lectures: three lectures starting at 16 end at
                    // 19.
                    if (indexBean.getFaceCourseList() == null || indexBean.getFaceCourseList().size() <= 0) {
                        break;
                    }
                    facePosition = startPosition;
                    int titleCount = 1;
                    int listCount;
                    if (indexBean.getFaceCourseList().size() > MAX_FACE_COURSE_COUNT) {
                        listCount = MAX_FACE_COURSE_COUNT;
                    } else {
                        listCount = indexBean.getFaceCourseList().size();
                    }
                    nextPosition = startPosition + titleCount + listCount;
                    break;
                case ORDER_TYPE_NEWS:
                    // Only the first news group counts. The block is skipped unless that group has
                    // at least one item, and otherwise it takes a title plus up to five rows:
                    // seven items starting at 19 end at 25.
                    if (indexBean.getNewsList() == null
                            || indexBean.getNewsList().size() <= 0
                            || indexBean.getNewsList().get(0).getCourse_list() == null
                            || indexBean.getNewsList().get(0).getCourse_list().size() <= 0) {
                        break;
                    }
                    newsPosition = startPosition;
                    int newsCount;
                    if (indexBean.getNewsList().get(0).getCourse_list().size() > MAX_NEWS_COUNT) {
                        newsCount = MAX_NEWS_COUNT;
                    } else {
                        newsCount = indexBean.getNewsList().get(0).getCourse_list().size();
                    }
                    nextPosition = startPosition + 1 + newsCount;
                    break;
                case ORDER_TYPE_DETONATION:
                    if (indexBean.getTodayDetonationList() == null
                            || indexBean.getTodayDetonationList().size() <= 0) {
                        break;
                    }
                    // One title row and one row for the horizontal strip, however many items the
                    // strip holds.
                    nextPosition = startPosition + 2;
                    break;
            }
            return nextPosition;
        }

        /**
         * Start of the face-course block, read from the matching orderPosition entry;
         * onBindViewHolder subtracts it to index the list. The block must be in typeOrder, since
         * indexOf -1 would make orderPosition.get throw.
         */
        public int getFaceCoursePosition() {
            int index = typeOrder.indexOf(ORDER_TYPE_FACE_COURSE);
            return orderPosition.get(index);
        }

        /**
         * Same lookup for the news block, which must also be present in typeOrder.
         */
        public int getNewsPosition() {
            int index = typeOrder.indexOf(ORDER_TYPE_NEWS);
            return orderPosition.get(index);
        }

        /**
         * Returns the live lists, which updateConfig clears and refills.
         */
        public List<Integer> getBookPositions() {
            return bookPositions;
        }

        public List<Integer> getCoursePositions() {
            return coursePositions;
        }

        /**
         * Course and book group titles are checked first because each group has its own title. Other
         * titles are found as block starts in orderPosition. Anything else maps to
         * VIEW_TYPE_BANNER.
         */
        public int getTipType(int position) {
            if (coursePositions.contains(position)) {
                return VIEW_TYPE_COURSE;
            }
            if (bookPositions.contains(position)) {
                return VIEW_TYPE_BOOK;
            }
            // A face-course, news or detonation title sits exactly at its block start, so indexOf
            // finds it. The position must be a block start, since indexOf -1 would make
            // typeOrder.get throw.
            int index = orderPosition.indexOf(position);
            int type = typeOrder.get(index);
            switch (type) {
                case ORDER_TYPE_BOOK:
                    return VIEW_TYPE_BOOK;
                case ORDER_TYPE_FACE_COURSE:
                    return VIEW_TYPE_FACE_COURSE;
                case ORDER_TYPE_NEWS:
                    return VIEW_TYPE_NEWS;
                case ORDER_TYPE_DETONATION:
                    return VIEW_TYPE_DETONATION;
                default:
                    break;
            }
            return VIEW_TYPE_BANNER;
        }

        /**
         * The live list, replaced whenever a block config is present.
         */
        public List<HomeConfigBean.Config> getModelConfig() {
            return modelConfig;
        }
    }

    /**
     * Receives taps on course, lecture and detonation items; for a detonation tap the id is the
     * tapped item's id.
     */
    public interface OnCourseClickListener {
        void onCourseClick(int type, int id);
    }

    public interface OnSubjectClickListener{
        void onCourseClick(int type, String id);
    }

    /**
     * Receives the banner element that was tapped, looked up from the one-based click position.
     */
    public interface BannerClickListener{
        void onBannerClick(BannerBean bean);
    }
    /**
     * Handed to each MainNewsView on bind.
     */
    public interface OnNewsClickListener {
        void onNewsClick(int id);
    }

    /**
     * Receives the COURSE_TYPE_* value of the tapped title, or -1 for the news title.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int type);
    }

    /**
     * The ENTRY_* constants are the types changeConfig reports, chosen from each entry config's
     * key.
     */
    public interface OnEntryClickListener {
        int ENTRY_LIBRARY = 0;
        int ENTRY_BOOKS = 1;
        int ENTRY_TEACHER = 2;
        int ENTRY_COMMUNITY = 3;
        int ENTRY_QUESTION = 4;

        void onEntryClick(int type, String name);
    }
}
