/*
 * Drives the books screens under Robolectric against a BackendServer restarted from its seed
 * before each test, and asserts on the texts the seeded data produces. A test opens a screen
 * through an ARouter path, picking up the started Intent with next(null), or through an explicit
 * Intent. It then waits on the main looper until the server's reply is drawn and follows clicks to
 * the next started Intent, checking its target class and extras. Data tweaks go straight into the
 * server's store before the screen starts, so the first request already sees them.
 */
package com.bralabex.dfjkt.ui.module_books;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_books.activity.BooksDetailActivity;
import com.bralabex.dfjkt.ui.module_books.activity.BooksListActivity;
import com.bralabex.dfjkt.ui.module_books.activity.BooksMainActivity;
import com.bralabex.dfjkt.ui.module_books.activity.BooksSearchActivity;
import com.bralabex.dfjkt.ui.module_library.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.AppTestSupport.waitUntil;
import static com.bralabex.dfjkt.ui.module_library.Screens.click;
import static com.bralabex.dfjkt.ui.module_library.Screens.next;
import static com.bralabex.dfjkt.ui.module_library.Screens.root;
import static com.bralabex.dfjkt.ui.module_library.Screens.shows;
import static com.bralabex.dfjkt.ui.module_library.Screens.start;
import static com.bralabex.dfjkt.ui.module_library.Screens.waitFor;
import static com.bralabex.dfjkt.ui.module_library.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The books screens on the seeded books: the home, a category's books, the search and a book's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    /**
     * Replaced in each setUp; tests reach its store to change or inspect rows behind the app's
     * back.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets the store back at its seed, so an edit such as the extra empty recommend
        // group cannot leak into another test.
        server = AppTestSupport.startBackend();
    }

    @Test
    public void homeShowsGroupsAndACategoryOpensItsBooks() throws Exception {
        // No activity launched this route, so next(null) takes the started Intent from the
        // application and waits for the router's thread.
        ARouter.getInstance().build("/books/main").navigation();
        BooksMainActivity home = start(next(null));
        waitFor(home, "公考必备");
        assertTrue(shows(root(home), "国考行测真题汇编"));
        assertTrue(shows(root(home), "教师图书"));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // RecyclerView binds only rows near the visible range, so the bottom section's heading is
        // not found until the list is scrolled to five items before its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 5);
        waitFor(home, home.getString(R.string.books_as_you_like));

        // Back near the top so that the row holding the 教师图书 category is laid out again before it
        // is clicked.
        list.scrollToPosition(1);
        waitFor(home, "教师图书");
        click(root(home), "教师图书");
        Intent opened = next(home);
        assertEquals(BooksListActivity.class.getName(), opened.getComponent().getClassName());
        BooksListActivity books = start(opened);
        waitFor(books, "教师资格证综合素质历年真题");
        // The list screen opens on the tab of the clicked category, here the ViewPager page at
        // index 1.
        assertEquals(1, Screens.find(root(books), androidx.viewpager.widget.ViewPager.class).getCurrentItem());
        click(root(books), "教师资格证综合素质历年真题");
        Intent detail = next(books);
        assertEquals(BooksDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail Intent carries the clicked book's seeded id, 4 for this title; 0 would mean
        // the extra is missing.
        assertEquals(4, detail.getIntExtra(BooksDetailActivity.EXTRA_ID, 0));
    }

    @Test
    public void aRecommendGroupWithoutBooksLeavesTheOthersTheirNamesAndBooks() throws Exception {
        // A recommend group whose book_ids array is empty, put at index 0 of the table so that it
        // is the first group in the reply.
        JsonObject empty = new JsonObject();
        empty.addProperty("id", 9);
        empty.addProperty("name", "暂无图书");
        empty.add("book_ids", new JsonArray());
        server.store().table("book_recommends").add(0, empty);
        BooksMainActivity home = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BooksMainActivity.class));
        waitFor(home, "公考必备");
        assertTrue(shows(root(home), "国考行测真题汇编"));
        // The empty group is not drawn, and the groups after it still show their names and books.
        assertFalse(shows(root(home), "暂无图书"));
    }

    @Test
    public void searchFindsBooksByNameKeepsHistoryAndRefusesAnEmptyWord() throws Exception {
        BooksMainActivity home = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BooksMainActivity.class));
        waitFor(home, "公考必备");
        // The top bar's right icon opens the search screen.
        home.findViewById(R.id.basic_topbar_right_iv).performClick();
        BooksSearchActivity search = start(next(home));
        EditText word = search.findViewById(R.id.search_edit);

        // A word of only spaces counts as empty and is refused with a toast.
        word.setText("  ");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入要搜索的关键字");

        word.setText("面试");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(search, "公务员面试高分答题宝典");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Exactly one seeded book has the word in its name.
        assertEquals(1, results.getAdapter().getItemCount());
        // The searched word is kept in the shared preferences under file and key both named
        // book_search.
        assertTrue(SharedPrefsUtil.getValue(search, "book_search", "book_search", "").contains("面试"));
        click(root(search), "公务员面试高分答题宝典");
        assertEquals(3, next(search).getIntExtra(BooksDetailActivity.EXTRA_ID, 0));
    }

    @Test
    public void aBookIsStarredAndBoughtOnlyWithAnAddress() throws Exception {
        // The route Intent is kept and started twice, as a guest and then after login, so both
        // pages get extra_id 1.
        ARouter.getInstance().build("/books/detail").withInt("extra_id", 1).navigation();
        Intent route = next(null);
        BooksDetailActivity guestPage = start(route);
        waitFor(guestPage, "已售1520 | 浏览8800");
        // As a guest, the buy button opens the login screen instead of an order.
        guestPage.getBottomBuyTextView().performClick();
        assertTrue(next(guestPage).getComponent().getClassName().endsWith("LoginActivity"));

        AppTestSupport.logInSeededUser();
        BooksDetailActivity page = start(route);
        waitFor(page, "国考行测真题汇编");
        ImageView star = page.findViewById(R.id.iv_star);
        Screens.toggleStar(star, R.drawable.common_star_after, R.drawable.common_star);

        page.getBottomBuyTextView().performClick();
        Intent order = next(page);
        assertTrue(order.getComponent().getClassName().endsWith("AgainOrderActivity"));
        // The order screen gets the book's type, its price as the integer 6800, and need_address
        // set to true.
        assertEquals(3, order.getIntExtra("shop_type", 0));
        assertEquals(6800, order.getIntExtra("shop_price", 0));
        assertTrue(order.getBooleanExtra("need_address", false));
        android.app.Activity orderPage = start(order);
        // Runs the order screen's posted work before its submit button is clicked.
        AppTestSupport.idle();
        // The order screen's ids and strings are looked up by name at run time.
        orderPage.findViewById(orderPage.getResources().getIdentifier("post_order_tv", "id", orderPage.getPackageName())).performClick();
        waitForToast(orderPage.getString(orderPage.getResources().getIdentifier("order_no_address_tip", "string", orderPage.getPackageName())));
        // With no address the order is refused with the tip toast, and the screen stays open.
        assertFalse(orderPage.isFinishing());
    }
}
