/*
 * Robolectric test of the promotion centre for a seeded user who is not yet a promoter. An
 * agreement dialog appears on opening and refuses confirmation until its checkbox is ticked. Once
 * confirmed it closes and the items to promote load. Tapping share must raise a new alert titled
 * with the share tip, and tapping the books tab must move the pager to page 1.
 */
package com.bralabex.dfjkt.ui.module_public;

import android.app.Dialog;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_public.activity.PromotionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The promotion centre: a user who is not a promoter agrees to become one, then sees the items to
 * promote, shares one and switches to the books tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        // The agreement dialog only makes sense for a logged-in user, so each test logs in first.
        AppTestSupport.logInSeededUser();
    }

    @Test
    public void becomePromoterAfterTheAgreementThenShareAnItem() {
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        // The dialog is waited for by its confirm button, since another dialog may be the latest
        // while the screen loads.
        PublicViews.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog agreement = ShadowDialog.getLatestDialog();

        agreement.findViewById(R.id.tv_confirm).performClick();
        // Without the tick, confirming only shows the tip toast and leaves the dialog open.
        assertEquals(activity.getString(R.string.public_check_protocol_tip), PublicViews.toast());

        ((CheckBox) agreement.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        agreement.findViewById(R.id.tv_confirm).performClick();
        // The items appear only after confirmation succeeds, and only then must the dialog be
        // gone.
        PublicViews.waitForText(activity, "国考行测高分突破直播班");
        assertFalse(agreement.isShowing());

        // The current latest alert is saved so the wait below can tell that sharing opened a new
        // one.
        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        PublicViews.click(activity, R.id.iv_share);
        PublicViews.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        assertEquals(activity.getString(R.string.public_promotion_share_tip),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        PublicViews.clickText(activity, "好书");
        // The books tab is the second page, index 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
