/*
 * Drives the user profile screen against the backend started by AppTestSupport and checks each
 * edit twice: as text on the profile and as a field of user 1 in the backend's store. setUp starts
 * the backend, logs in the seeded user, opens UserActivity and waits for the seeded nickname, so
 * every test begins with the rows bound. Each edit clicks a row by adapter position. The row
 * either starts an editor for a result, which UserViews.forResult drives and answers back, or
 * shows a picker dialog, which UserViews.turnWheel and clickIn operate. The test then polls until
 * both the screen and the store show the change.
 */
package com.bralabex.dfjkt.ui.module_user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_user.activity.UserActivity;
import com.bralabex.dfjkt.ui.module_user.activity.UserNameEditActivity;
import com.bralabex.dfjkt.ui.module_user.activity.UserSexEditActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile: the stored user's rows, and each edit stored by the stand-in and shown again; an empty
 * nickname is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    /**
     * Kept so tests can read the backend's store directly instead of trusting what the screen
     * shows.
     */
    private BackendServer server;
    private UserActivity profile;
    /**
     * Rows are addressed by adapter position: the tests use 0 for the avatar, 1 nickname, 3 sex, 4
     * birthday, 5 region and 6 grade.
     */
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
        profile = UserViews.open(UserActivity.class, new Intent());
        rows = profile.findViewById(R.id.recyclerView);
        // Waiting for the seeded nickname means the profile's data has arrived and the rows are
        // bound; clicking a row before that could find no view holder yet.
        UserViews.waitForText(profile, "备考小王");
    }

    /**
     * Reads user 1 from the store on every call rather than caching it, so conditions polled by
     * waitFor see each update as it lands.
     */
    private JsonObject storedUser() {
        return server.store().byId("users", 1);
    }

    @Test
    public void showsTheStoredUserAndStoresNameAndSex() {
        UserViews.waitForText(profile, "13800000000");
        UserViews.waitForText(profile, "女");

        // Row 1 starts the name editor for a result; forResult builds it from the recorded intent,
        // types and saves, waits for it to finish and hands its result back so the profile
        // refreshes.
        UserViews.clickRow(rows, 1);
        UserViews.forResult(profile, UserNameEditActivity.class, edit -> {
            UserViews.type(edit, R.id.change_name_edit, "上岸小王");
            UserViews.clickTopBarRight(edit);
        });
        UserViews.waitForText(profile, "上岸小王");
        // The screen text alone could come from the returned result, so the stored nickname is
        // checked as well to prove the save reached the backend.
        assertEquals("上岸小王", storedUser().get("user_nickname").getAsString());

        UserViews.clickRow(rows, 3);
        UserViews.forResult(profile, UserSexEditActivity.class, edit -> {
            UserViews.click(edit, R.id.male_layout);
            UserViews.clickTopBarRight(edit);
        });
        UserViews.waitForText(profile, "男");
        // After choosing the male_layout option the stored sex field is expected to be 0.
        assertEquals(0, storedUser().get("sex").getAsInt());
    }

    @Test
    public void storesBirthdayRegionAndGradeFromThePickers() {
        UserViews.clickRow(rows, 4);
        Dialog date = UserViews.dialog();
        // The index is computed as 2001 minus 1970, which is 31, so it lands on 2001 only if the
        // year wheel's first entry is 1970. Only the year wheel is turned, so the month and day in
        // the expected date come from the picker's starting position.
        UserViews.turnWheel(date, 0, 2001 - 1970);
        UserViews.clickIn(date, R.id.basic_picker_confirm);
        // The save runs as a request after confirm, so the test polls the store instead of
        // asserting once.
        UserViews.waitFor(() -> storedUser().get("birthday").getAsString().equals("2001-05-20"));

        UserViews.clickRow(rows, 5);
        Dialog region = UserViews.dialog();
        // Only the first wheel is turned, to index 2; the lower wheels keep whatever the picker
        // set after that change, which is expected to give the three-level text and area id
        // checked below.
        UserViews.turnWheel(region, 0, 2);
        UserViews.clickIn(region, R.id.basic_picker_confirm);
        UserViews.waitForText(profile, "江苏省 南京市 玄武区");
        UserViews.waitFor(() -> "320102".equals(storedUser().get("area_id").getAsString()));

        UserViews.clickRow(rows, 6);
        Dialog grade = UserViews.dialog();
        UserViews.turnWheel(grade, 0, 1);
        UserViews.clickIn(grade, R.id.basic_picker_confirm);
        UserViews.waitForText(profile, "高中");
        // Index 1 on the grade wheel is expected to show that text and store grade_id 8.
        UserViews.waitFor(() -> storedUser().get("grade_id").getAsInt() == 8);

        // The same rows come back from the stand-in on the next visit.
        UserActivity again = UserViews.open(UserActivity.class, new Intent());
        // A fresh UserActivity loads its rows from the backend, so these waits prove the three
        // values were persisted and not just kept in the first screen's views.
        UserViews.waitForText(again, "2001-05-20");
        UserViews.waitForText(again, "江苏省 南京市 玄武区");
        UserViews.waitForText(again, "高中");
    }

    @Test
    public void uploadsThePickedAvatar() throws Exception {
        // Both storage permissions are granted in the shadow application first, so any runtime
        // permission check on the album path finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 120 by 120 PNG is written to the cache dir, so the upload has a readable file
        // behind the Uri returned from the album.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        UserViews.clickRow(rows, 0);
        Dialog choose = UserViews.dialog();
        ViewGroup items = choose.findViewById(R.id.basic_bottom_dialog_items);
        // The album option is expected in the bottom sheet, and it is taken to be the first child,
        // which the next line clicks.
        assertTrue(UserViews.shows(items, "从相册选择"));
        items.getChildAt(0).performClick();
        AppTestSupport.idle();

        // The album answers the pick as it answers the screen: the picture's Uri in the result.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result goes straight to the profile's onActivityResult via the shadow, as if the
        // album had returned this picture.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The upload and the profile update are asynchronous, so the test waits until the stored
        // avatar path carries the expected upload prefix.
        UserViews.waitFor(() -> storedUser().get("avatar").getAsString().contains("/uploads/avatar_1_"));
        String avatar = storedUser().get("avatar").getAsString();
        // The stored value is captured once so the local logged-in user held by AppUserInfoHelper
        // is compared against exactly the path the backend saved.
        UserViews.waitFor(() -> avatar.equals(AppUserInfoHelper.getInstance().getUserInfo().getUserAval()));
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        UserViews.clickRow(rows, 1);
        // The editor is built by hand instead of through forResult, because forResult waits for
        // the child to finish and this editor is expected to stay open.
        Intent request = shadowOf(profile).getNextStartedActivityForResult().intent;
        UserNameEditActivity edit = UserViews.open(UserNameEditActivity.class, request);
        UserViews.type(edit, R.id.change_name_edit, "   ");
        UserViews.clickTopBarRight(edit);

        UserViews.waitForToast("昵称不能为空");
        // A refused save must leave the editor open and the stored nickname at its seeded value.
        assertFalse(edit.isFinishing());
        assertEquals("备考小王", storedUser().get("user_nickname").getAsString());
    }
}
