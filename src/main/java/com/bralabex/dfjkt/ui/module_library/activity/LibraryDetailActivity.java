/*
 * Shows one library item's detail page on top of the shared DetailActivity template. processLogic
 * asks the presenter for the item by the id in the intent, and the presenter answers through
 * showContent, showBottomTab and showBuySuccess. showContent fills the header, price and sales
 * area, then picks the bottom bar: either the plain buy button or a group-buy bar. Buy clicks
 * reach the presenter only after a login check, and order messages from RxBus let the presenter
 * handle a newly bought item.
 */
package com.bralabex.dfjkt.ui.module_library.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.fragment.CommonRichTextFragment;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryDetailBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryFileBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryInfoBean;
import com.bralabex.dfjkt.ui.module_library.contact.LibraryDetailContact;
import com.bralabex.dfjkt.ui.module_library.fragment.LibraryInfoFragment;
import com.bralabex.dfjkt.ui.module_library.presenter.LibraryDetailPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.comment.fragment.CommentFragment;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailActivity;
import www.baijiayun.module_common.template.shopdetail.PriceLayout;

@Route(path = "/library/detail")
public class LibraryDetailActivity extends DetailActivity<LibraryDetailContact.ILibraryDetailPresenter> implements
        LibraryDetailContact.ILibraryDetailView {

    /**
     * Intent key for the library id; when the extra is missing, processLogic falls back to id 0.
     */
    public static final String EXTRA_LIBRARY_ID = "extra_library_id";

    private ImageView mLibraryIv;
    private TextView mNameTv;
    private TextView mAuthorTv;
    private TextView mDescTv;
    private PriceLayout mPriceLayout;
    /**
     * Purchase state as last passed to showBottomTab, reported by checkBuy.
     */
    private boolean isBuy;

    @Override
    protected LibraryDetailContact.ILibraryDetailPresenter onCreatePresenter() {
        return new LibraryDetailPresenter(this);
    }

    @Override
    protected int getTitleRes() {
        return R.string.library_library_detail;
    }

    @Override
    protected void initTopLayout() {
        mLibraryIv = findViewById(R.id.iv_library);
        mNameTv = findViewById(R.id.tv_name);
        mAuthorTv = findViewById(R.id.tv_author);
        mDescTv = findViewById(R.id.tv_desc);
        mPriceLayout = findViewById(R.id.price_layout);
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.library_layout_library_detail_top;
    }


    @Override
    protected void registerListener() {
        super.registerListener();
        // Buying needs a logged-in user, so checkLogin gates the presenter call.
        getBottomBuyTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    mPresenter.handleBuyClick();
                }
            }
        });
        // Subscribed with this activity as the owner, so order messages carry the bought item's
        // shop type and id to the presenter.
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
        mPresenter.getLibraryDetail(getIntent().getIntExtra(EXTRA_LIBRARY_ID, 0));
    }


    @Override
    public void showContent(LibraryDetailBean bean, List<CouponBean> coupon) {
        LibraryInfoBean info = bean.getInfo();
        multipleStatusView.showContent();
        GlideManager.getInstance().setCommonPhoto(mLibraryIv, this, info.getImg());
        mNameTv.setText(info.getName());
        mAuthorTv.setText(info.getAuthor());
        // The description line is formatted from the item's sales count and browse count.
        mDescTv.setText(getString(R.string.library_library_main_desc, info.getSales_num(), info.getBrowse_num()));

        //显示价格信息
        int sale_price = info.getPrice();
        int vip_price = info.getVip_price();
        boolean is_vip = info.isVip();
        int is_setvip = bean.getInfo().getIs_setvip();
        GroupBuyBean groupBuyBean = bean.getSpellGroup();
        // The price layout gets the sale price, VIP price, VIP flag, crossed-out price and any
        // group-buy data, so it can choose what to display.
        mPriceLayout.setPrice(sale_price, vip_price, is_setvip, groupBuyBean, info.getDelPrice());


        //显示销售信息布局
        boolean is_buy = info.getIs_buy() == 1;
        showSalesLayout(coupon, sale_price, vip_price, is_vip, is_setvip, groupBuyBean, is_buy);

        //收藏
        showStarResult(info.isCollect());

        //购买后显示底部状态
        boolean isOver = info.isBuy();
        // The group-buy bar appears only when the item is not bought and a group buy exists and is
        // still in date. Otherwise the normal buy bar is used; for example, a null groupBuyBean
        // goes to showBuySuccess, so getSpell_price is never called on null.
        boolean groupIsOver = groupBuyBean == null || groupBuyBean.isOutOfDate();
        if (isOver || groupIsOver) {
            showBuySuccess(info.isBuy(), groupBuyBean);
        } else {
            //拼团
            showGroupBottomLayout(sale_price, groupBuyBean.getSpell_price());
        }
    }

    /**
     * Builds three bottom tabs in a fixed order: the rich-text description, the file list, which
     * receives isBuy, and the comments for this id.
     */
    @Override
    public void showBottomTab(int id, String desc, List<LibraryFileBean> period, boolean isBuy) {
        this.isBuy = isBuy;
        List<String> titles = new ArrayList<>();
        titles.add("文库详情");
        titles.add("文库目录");
        titles.add("文库评价");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommonRichTextFragment.newInstcace(desc));
        fragments.add(LibraryInfoFragment.newInstance(period, isBuy));
        fragments.add(CommentFragment.newInstance(String.valueOf(id), 4));
        setBottomLayout(titles, fragments);
    }

    @Override
    public void showBuySuccess(boolean isBuy, GroupBuyBean groupBuyBean) {
        showNormalBuyLayout();
        // A bought item shows the bought label with the button disabled, so no second purchase can
        // start from here; an unbought item shows the direct-buy label.
        getBottomBuyTextView().setText(isBuy ? R.string.common_bought : R.string.common_buy_directe);
        getBottomBuyTextView().setEnabled(!isBuy);
    }

    public boolean checkBuy() {
        return isBuy;
    }

    @Override
    public boolean canRepeatBuy() {
        return false;
    }

    @Override
    public void finishView() {
        finish();
    }
}
