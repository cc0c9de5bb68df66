/*
 * Robolectric tests of the address list and editor against the stub backend, with the seeded user
 * logged in. The list asks for the editor with a started-for-result intent. The edit helper builds
 * that editor from the intent, fills and saves it, and hands its result back to the list. A second
 * test opens the list in selection mode and reads the picked address from the result intent.
 */
package com.bralabex.dfjkt.ui.module_public;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_public.activity.AddressActivity;
import com.bralabex.dfjkt.ui.module_public.activity.AddressEditActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;
import www.baijiayun.module_common.address.bean.AddressBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's addresses: add, edit, set default and delete; and picking one for a caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    /**
     * Inserts an address for user 1 directly into the store, marked default, with three region
     * codes.
     */
    private void storeAddress(String name) {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", 1);
        a.addProperty("user_name", name);
        a.addProperty("mobile", "13800000000");
        a.addProperty("consignee", "长安街1号");
        a.addProperty("region_lv1", "110000");
        a.addProperty("region_lv2", "110100");
        a.addProperty("region_lv3", "110101");
        a.addProperty("is_default", 1);
        server.store().insert("addresses", a);
    }

    /** Runs the editor the list asked for, saves it, and hands its result back to the list. */
    private static void edit(AddressActivity list, String name, boolean pickRegion) {
        // Takes the editor request the list last made; the caller must have tapped add or edit
        // first, or there is none to take.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddressEditActivity.class.getName(), asked.intent.getComponent().getClassName());
        AddressEditActivity editor = Robolectric.buildActivity(AddressEditActivity.class, asked.intent).setup().get();
        PublicViews.type(editor, R.id.et_name, name);
        // A new address needs a region: saving with only name, phone and street shows the
        // incomplete toast, and confirming the picker's default selection fills 北京市北京市东城区.
        if (pickRegion) {
            PublicViews.type(editor, R.id.et_phone, "13800000001");
            PublicViews.type(editor, R.id.et_detail, "人民路8号");
            PublicViews.clickTopBarRight(editor);
            assertEquals(editor.getString(R.string.public_address_incomplete), PublicViews.toast());
            PublicViews.click(editor, R.id.tv_region);
            ShadowDialog.getLatestDialog().findViewById(R.id.basic_picker_confirm).performClick();
            assertEquals("北京市北京市东城区", ((TextView) editor.findViewById(R.id.tv_region)).getText().toString());
        }
        PublicViews.clickTopBarRight(editor);
        PublicViews.waitFor(editor::isFinishing);
        // The list receives the editor's result only through this call, and the waits that follow
        // depend on it.
        shadowOf(list).receiveResult(asked.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void addEditSetDefaultAndDelete() {
        storeAddress("李四");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        PublicViews.waitForText(list, "李四");

        PublicViews.clickTopBarRight(list);
        edit(list, "张三", true);
        PublicViews.waitForText(list, "张三");
        assertEquals(2, rows.getAdapter().getItemCount());

        PublicViews.row(rows, 1).findViewById(R.id.tv_edit).performClick();
        edit(list, "张三丰", false);
        PublicViews.waitForText(list, "张三丰");

        // Making row 1 the default moves it to row 0 with its box checked, so the old default 李四
        // is now row 1, the row deleted below.
        PublicViews.row(rows, 1).findViewById(R.id.cb_default).performClick();
        PublicViews.waitFor(() -> ((CheckBox) PublicViews.row(rows, 0).findViewById(R.id.cb_default)).isChecked()
                && PublicViews.shows(PublicViews.row(rows, 0), "张三丰"));

        PublicViews.row(rows, 1).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting goes through a confirm dialog; its positive button leaves one row.
        confirm.findViewById(R.id.basic_md_positive).performClick();
        PublicViews.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertFalse(PublicViews.shows(list.getWindow().getDecorView(), "李四"));
        assertTrue(PublicViews.shows(list.getWindow().getDecorView(), "张三丰"));
    }

    @Test
    public void aCallerPicksAnAddress() {
        storeAddress("李四");
        // Passing select_address opens the list in selection mode, where tapping a row returns
        // that address.
        Intent intent = new Intent().putExtra("select_address", "anyString");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        PublicViews.row(rows, 0).performClick();

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked address comes back as a parcelable AddressBean under address, with region_lv3
        // as the name 东城区 rather than the stored code 110101.
        AddressBean picked = shadowOf(list).getResultIntent().getParcelableExtra("address");
        assertEquals("李四", picked.getUser_name());
        assertEquals("东城区", picked.getRegion_lv3());
    }
}
