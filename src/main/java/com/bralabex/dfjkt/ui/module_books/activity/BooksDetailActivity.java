/*
 * Fills the hooks of the common detail screen: the presenter, the title, the top layout and its
 * views, the buy click and the book loading. processLogic asks the presenter for the book by
 * EXTRA_ID, and the presenter answers through showContent. showContent fills the top views, the
 * price and sales areas, the bottom buy bar and two tabs. Buying goes through the presenter after
 * a login check, and an order message on RxBus tells the presenter that a purchase finished.
 */
package com.bralabex.dfjkt.ui.module_books.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.fragment.CommonRichTextFragment;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_books.R;
import com.bralabex.dfjkt.ui.module_books.bean.BookDetailBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.contact.BooksDetailContact;
import com.bralabex.dfjkt.ui.module_books.presenter.BooksDetailPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.comment.fragment.CommentFragment;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailActivity;
import www.baijiayun.module_common.template.shopdetail.PriceLayout;

/**
 * A book's detail on the common detail screen: cover, name, author, sales, price, coupons and
 * group buy, the details and reviews tabs, and buying (always with an address).
 */
@Route(path = "/books/detail")
public class BooksDetailActivity extends DetailActivity<BooksDetailContact.IBooksDetailPresenter> implements
        BooksDetailContact.IBooksDetailView {

    /**
     * Intent key for the book id, read as an int.
     */
    public static final String EXTRA_ID = "extra_id";

    private ImageView mBookIv;
    private TextView mNameTv;
    private TextView mAuthorTv;
    private TextView mDescTv;
    private PriceLayout mPriceLayout;

    @Override
    protected BooksDetailContact.IBooksDetailPresenter onCreatePresenter() {
        return new BooksDetailPresenter(this);
    }

    @Override
    protected int getTitleRes() {
        return R.string.books_book_detail;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.books_layout_book_detail_top;
    }

    /**
     * These views must be found before showContent fills them.
     */
    @Override
    protected void initTopLayout() {
        mBookIv = findViewById(R.id.iv_book);
        mNameTv = findViewById(R.id.tv_name);
        mAuthorTv = findViewById(R.id.tv_author);
        mDescTv = findViewById(R.id.tv_desc);
        mPriceLayout = findViewById(R.id.price_layout);
    }

    @Override
    protected void registerListener() {
        // Keeps the listeners of the base screen, then adds the book's own.
        super.registerListener();
        getBottomBuyTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkLogin returns false, the purchase is skipped.
                if (checkLogin()) {
                    mPresenter.handleBuy();
                }
            }
        });
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) {
                // 333: purchase completed
                if (rxOrderMessage.getActionType() == 333)
                    mPresenter.handleBuySuccess(rxOrderMessage.getShopType(), rxOrderMessage.getShopId());
            }
        });
    }

    @Override
    protected void onJoinGroup(int groupId) {
        mPresenter.joinGroup(groupId);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra gives id 0, which is passed on as is.
        mPresenter.getBooksDetail(getIntent().getIntExtra(EXTRA_ID, 0));
    }

    @Override
    public void showContent(BookDetailBean detailBean, int detailType) {
        BookInfoBean info = detailBean.getInfo();
        multipleStatusView.showContent();
        GlideManager.getInstance().setCommonPhoto(mBookIv, this, info.getImg());
        mNameTv.setText(info.getName());
        mAuthorTv.setText(info.getAuthor());
        // The description formats the sales count first, then the browse count, into one string
        // resource.
        mDescTv.setText(getString(R.string.books_book_detail_desc, info.getSalesNum(), info.getBrowseNum()));

        int salePrice = info.getPrice();
        int vipPrice = info.getVip_price();
        GroupBuyBean groupBuyBean = detailBean.getSpellGroup();
        // The price layout gets the sale price, the VIP price, whether a VIP price is set, the
        // group buy and getDelPrice(), all as the bean returns them.
        mPriceLayout.setPrice(salePrice, vipPrice, info.getIs_setvip(), groupBuyBean, info.getDelPrice());
        // The last argument is true only when getIs_buy() returns 1.
        showSalesLayout(detailBean.getCouponList(), salePrice, vipPrice, info.isVip(), info.getIs_setvip(), groupBuyBean, info.getIs_buy() == 1);
        showStarResult(info.isCollection());

        // A book can be bought again, so the bottom bar never turns to "bought".
        if (groupBuyBean == null || groupBuyBean.isOutOfDate()) {
            showNormalBuyLayout();
            getBottomBuyTextView().setText(R.string.common_buy_directe);
        } else {
            // An active group buy shows the group bar with the sale price and the group price; a
            // null or out-of-date one falls back to direct buying.
            showGroupBottomLayout(salePrice, groupBuyBean.getSpell_price());
        }

        // titles and fragments are parallel lists: the title at index i labels fragment i, so both
        // must grow in the same order.
        List<String> titles = new ArrayList<>();
        titles.add("图书详情");
        titles.add("图书评价");
        List<Fragment> fragments = new ArrayList<>();
        // The details tab loads the book's app detail URL as rich text.
        fragments.add(CommonRichTextFragment.newInstcace(info.getAppDetailUrl()));
        // Reviews are looked up by the book id with the detail type (3, book) as comment type.
        fragments.add(CommentFragment.newInstance(String.valueOf(info.getId()), detailType));
        setBottomLayout(titles, fragments);
    }

    @Override
    public boolean canRepeatBuy() {
        // Answers the base screen's question of whether a bought item can be bought again: a book
        // always can.
        return true;
    }

    @Override
    public void finishView() {
        // Closes the screen when the view contract asks it to.
        finish();
    }
}
