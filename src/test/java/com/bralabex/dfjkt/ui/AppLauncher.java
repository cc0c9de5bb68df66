/*
 * Runs the app under Robolectric with native graphics, for looking at screens rather than
 * asserting. launch starts the backend on AppTestSupport.PORT, resets the app and builds the
 * launcher activity from the package's launch intent. It then accepts a showing first-run dialog,
 * follows the next started screen and opens the screen named by the screen property if set. start
 * builds each activity, pumps the looper and calls show, which prints visible text and saves a PNG
 * under target/screens. The server is stopped in finally.
 */
package com.bralabex.dfjkt.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: starts the back-end stand-in, launches the app as
 * a device does (the manifest's Application, then its launcher activity), agrees to the
 * first-run agreement, and prints each screen's visible text, saving a screenshot of it under
 * target/screens/. -Dscreen=/some/route (or an activity's class name) opens that screen too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Numbers the screenshots in order; the first one saved as "agreement" becomes
     * 01-agreement.png.
     */
    private int shot;

    @Test
    public void launch() throws Exception {
        BackendServer server = BackendServer.start(AppTestSupport.PORT);
        AppTestSupport.resetApp();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = start(launch);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The agreement is handled only when a dialog is showing.
            if (dialog != null && dialog.isShowing()) {
                show("agreement", dialog.getWindow().getDecorView());
                click(dialog.getWindow().getDecorView(), "同意");
            }
            // Advances the looper clock 3 seconds so delayed navigation from the first screen gets
            // posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                start(next);
            }
            String screen = System.getProperty("screen", "");
            if (!screen.isEmpty()) {
                // A leading slash marks an ARouter route; anything else is treated as an activity
                // class name.
                if (screen.startsWith("/")) {
                    ARouter.getInstance().build(screen).navigation();
                    // ARouter starts the screen through the app, so its intent is read back and
                    // built here.
                    start(AppTestSupport.nextStartedActivity());
                } else {
                    start(new Intent(RuntimeEnvironment.getApplication(), Class.forName(screen)));
                }
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        // The unchecked cast is needed because Robolectric.buildActivity wants an Activity
        // subclass.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Let the server's replies arrive and be shown.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        show(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private void show(String name, View root) throws Exception {
        System.out.println("==== " + name);
        printText(root);
        // An unlaid-out root is skipped, as Bitmap.createBitmap rejects a zero width or height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screenshot " + file + ")");
        }
    }

    private static void printText(View view) {
        // A hidden view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean click(View view, String text) {
        // Matches the whole text exactly; only the first match in depth-first order is clicked,
        // and returning true stops the search.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            ShadowLooper.idleMainLooper();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
