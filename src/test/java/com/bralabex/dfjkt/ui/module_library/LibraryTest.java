/*
 * Drives the library screens on seeded documents: the category list, a document's detail page, my
 * documents and the file page. The detail page is seen as a guest, as a logged-in user who has not
 * bought the document, and as one who has. Screens are reached through the router or a hand-built
 * intent, then built with Screens.start from the intent Screens.next captured. Bought state comes
 * from a paid order inserted straight into the stub store before the page is started, so the
 * page's first load already sees it.
 */
package com.bralabex.dfjkt.ui.module_library;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_library.activity.LibraryDetailActivity;
import com.bralabex.dfjkt.ui.module_library.activity.LibraryMainActivity;
import com.bralabex.dfjkt.ui.module_library.activity.MyLibraryActivity;
import com.bralabex.dfjkt.ui.module_library.activity.MyLibraryFileActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.AppTestSupport.waitUntil;
import static com.bralabex.dfjkt.ui.module_library.Screens.click;
import static com.bralabex.dfjkt.ui.module_library.Screens.next;
import static com.bralabex.dfjkt.ui.module_library.Screens.root;
import static com.bralabex.dfjkt.ui.module_library.Screens.start;
import static com.bralabex.dfjkt.ui.module_library.Screens.waitFor;
import static com.bralabex.dfjkt.ui.module_library.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library screens on the seeded documents: by category, one document's detail (guest, buyer-to-be,
 * buyer) and my documents.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    /**
     * The id goes in as an int under EXTRA_LIBRARY_ID, matching what the category list passes, as
     * the first test checks.
     */
    static Intent detail(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), LibraryDetailActivity.class)
                .putExtra(LibraryDetailActivity.EXTRA_LIBRARY_ID, id);
    }

    /** A paid order of the seeded user for the document. */
    private void bought(int libraryId) {
        // Type 4 matches the shop_type the buy button sends for a document. pay_states 2 is the
        // value the bought-document tests rely on as paid.
        JsonObject order = new JsonObject();
        order.addProperty("user_id", 1);
        order.addProperty("shop_type", 4);
        order.addProperty("shop_id", libraryId);
        order.addProperty("pay_states", 2);
        // Tests call this before starting the page, so the order is present on the page's first
        // request.
        server.store().insert("orders", order);
    }

    @Test
    public void documentsAreListedByCategoryAndOpenTheirDetail() throws Exception {
        ARouter.getInstance().build("/library/main").navigation();
        LibraryMainActivity main = start(next(null));
        waitFor(main, "历年国考行测真题及解析（PDF）");
        // Selecting the other category reloads the list, so the wait is for one of its documents,
        // which is id 2.
        click(root(main), "教师资料");
        waitFor(main, "教资笔试高频考点汇总");
        click(root(main), "教资笔试高频考点汇总");
        Intent opened = next(main);
        assertEquals(LibraryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(LibraryDetailActivity.EXTRA_LIBRARY_ID, 0));
    }

    @Test
    public void aGuestSeesFilesAndReviewsAndIsSentToLogIn() throws Exception {
        LibraryDetailActivity page = start(detail(1));
        waitFor(page, "历年国考行测真题及解析（PDF）");
        waitFor(page, "已售2350 | 浏览5600");
        // Page 2 holds the reviews and page 1 the files; each is waited for before being read.
        page.selectPage(2);
        waitFor(page, "真题解析很详细，推荐下载。");
        page.selectPage(1);
        waitFor(page, "2023年国考行测真题.pdf");
        // A guest tapping a file, or the buy button below, is sent to login both times.
        click(root(page), "2023年国考行测真题.pdf");
        assertTrue(next(page).getComponent().getClassName().endsWith("LoginActivity"));
        page.getBottomBuyTextView().performClick();
        assertTrue(next(page).getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void aBuyerToBeStarsTakesACouponIsToldToBuyAndGoesToTheOrder() throws Exception {
        AppTestSupport.logInSeededUser();
        LibraryDetailActivity page = start(detail(2));
        waitFor(page, "教资笔试高频考点汇总");
        ImageView star = page.findViewById(R.id.iv_star);
        Screens.toggleStar(star, R.drawable.common_star_after, R.drawable.common_star);

        page.findViewById(R.id.coupon_img).performClick();
        android.app.Dialog couponDialog = ShadowDialog.getLatestDialog();
        ListView coupons = couponDialog.findViewById(R.id.coupon_select_dialog_listView);
        // The coupon list fills from a request, so its single coupon is awaited before item 0 is
        // clicked with no view.
        waitUntil(() -> coupons.getAdapter().getCount() == 1);
        coupons.performItemClick(null, 0, 0);
        waitForToast(page.getString(R.string.common_collect_success));
        // The coupon dialog is closed before the page is used again.
        couponDialog.dismiss();

        page.selectPage(1);
        waitFor(page, "综合素质高频考点.docx");
        click(root(page), "综合素质高频考点.docx");
        // The document is not bought yet, so tapping a file only shows the buy tip toast.
        waitForToast(page.getString(R.string.common_buy_tip));

        TextView buy = page.getBottomBuyTextView();
        assertEquals(page.getString(R.string.common_buy_directe), buy.getText().toString());
        buy.performClick();
        Intent order = next(page);
        // The buy button starts the again-order screen with document type 4, id 2, price 990 and
        // no address needed.
        assertTrue(order.getComponent().getClassName().endsWith("AgainOrderActivity"));
        assertEquals(4, order.getIntExtra("shop_type", 0));
        assertEquals(2, order.getIntExtra("shop_id", 0));
        assertEquals(990, order.getIntExtra("shop_price", 0));
        assertFalse(order.getBooleanExtra("need_address", true));
    }

    @Test
    public void aBoughtDocumentsFileOpens() throws Exception {
        AppTestSupport.logInSeededUser();
        bought(2);
        LibraryDetailActivity page = start(detail(2));
        waitFor(page, "教资笔试高频考点汇总");
        // With the inserted paid order, the bottom button shows the bought text and is disabled.
        assertEquals(page.getString(R.string.common_bought), page.getBottomBuyTextView().getText().toString());
        assertFalse(page.getBottomBuyTextView().isEnabled());
        page.selectPage(1);
        waitFor(page, "教育知识与能力高频考点.pptx");
        click(root(page), "教育知识与能力高频考点.pptx");
        Intent view = next(page);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A bought file opens as ACTION_VIEW on a URL under the backend's library/file/2/ path.
        assertTrue(view.getDataString().startsWith(server.baseUrl() + "library/file/2/"));
    }

    @Test
    public void myDocumentsListTheBoughtOnesAndTheirFilesOpen() throws Exception {
        AppTestSupport.logInSeededUser();
        bought(1);
        ARouter.getInstance().build("/library/mylibrary").navigation();
        MyLibraryActivity mine = start(next(null));
        waitFor(mine, "历年国考行测真题及解析（PDF）");
        // The file count line of the bought document; the list must hold only that one document.
        waitFor(mine, "共3个文件");
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        click(root(mine), "历年国考行测真题及解析（PDF）");
        Intent files = next(mine);
        assertEquals(MyLibraryFileActivity.class.getName(), files.getComponent().getClassName());
        MyLibraryFileActivity filePage = start(files);
        waitFor(filePage, "真题答案速查表.xlsx");
        // The file list's RecyclerView is found inside fl_container, and position 2, the third
        // row, is taken. findViewHolderForAdapterPosition returns null for rows not laid out, so
        // the preceding wait must have shown it.
        View row = Screens.find(filePage.findViewById(R.id.fl_container), RecyclerView.class)
                .findViewHolderForAdapterPosition(2).itemView;
        row.findViewById(R.id.iv_download).performClick();
        // The download icon opens the file with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, next(filePage).getAction());
    }
}
