/*
 * Hosts CommentFragment for course "101" in a bare FragmentActivity and checks its paging against
 * the backend's seeded comments. The first load is expected to give exactly 10 items with a bound
 * first row. Scrolling far past the end then loads the next page, which brings the adapter to 12
 * with the two new items appended after the first ten.
 */
package www.baijiayun.module_common;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.baijiayun.module_common.comment.adapter.CommentAdapter;
import www.baijiayun.module_common.comment.fragment.CommentFragment;

import static org.junit.Assert.assertEquals;

/**
 * The comments tab of a course: the first page of the seeded comments from the stand-in, then the
 * next page appended once the list is scrolled to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Started so the fragment's comment requests are answered by the seeded data.
        AppTestSupport.startBackend();
    }

    @Test
    public void listsTheCommentsOfACourseAndLoadsTheNextPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentFragment fragment = CommentFragment.newInstance("101", CommentFragment.TYPE_COURSE);
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        // Both conditions are needed: the adapter count shows the page arrived, and a laid-out
        // child is required before getChildAt(0) can be read.
        AppTestSupport.waitUntil(() -> adapter.getItemCount() == 10 && list.getChildCount() > 0);
        TextView firstName = list.getChildAt(0).findViewById(R.id.user_nice_tv);
        assertEquals("上岸的小李", firstName.getText().toString());
        assertEquals("老师讲得很清楚，逻辑填空终于找到感觉了。",
                ((TextView) list.getChildAt(0).findViewById(R.id.comment_tv)).getText().toString());

        // Scrolling 100,000 px overshoots any ten rows, so the list reaches its end and asks for
        // the next page.
        list.scrollBy(0, 100_000);
        AppTestSupport.waitUntil(() -> adapter.getItemCount() >= 12);

        // Exactly 12 asserts that the second page held two items and that no further page was
        // appended.
        assertEquals(12, adapter.getItemCount());
        assertEquals("备考中的猫", adapter.getItem(10).getUser_nickname());
        assertEquals("回放清晰，上班族也能跟上。", adapter.getItem(11).getContent());
    }
}
