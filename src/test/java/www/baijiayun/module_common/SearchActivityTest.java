package www.baijiayun.module_common;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.ui.CourseSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The search template's rule, on the app's course search screen: a blank keyword is refused with a
 * toast and the button beside the box stays "cancel".
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @Test
    public void blankKeywordIsRefused() {
        CourseSearchActivity activity = Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.search_edit);
        TextView button = activity.findViewById(R.id.search_txt);

        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idle();

        assertEquals("请输入要搜索的关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.common_cancel), button.getText().toString());
    }
}
