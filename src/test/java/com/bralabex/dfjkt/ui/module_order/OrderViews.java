package com.bralabex.dfjkt.ui.module_order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Driving the order and favorites screens in the tests: texts, taps, toasts, dialogs, the pages
 * of a tab screen, the screen the app started next, and WeChat's answer to a payment.
 */
public final class OrderViews {
    private OrderViews() {
    }

    public static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible view whose text is (or, when not exact, contains) this text. */
    public static TextView find(View view, String text, boolean exact) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(View root, String text) {
        return find(root, text, false) != null;
    }

    public static void waitForText(View root, String text) {
        waitFor(() -> shows(root, text));
    }

    public static void waitForText(Activity activity, String text) {
        waitFor(() -> shows(root(activity), text));
    }

    public static boolean shows(Activity activity, String text) {
        return shows(root(activity), text);
    }

    public static void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Taps the view showing this text, or its nearest parent that takes taps. */
    public static void click(View root, String text) {
        View view = find(root, text, true);
        if (view == null) {
            view = find(root, text, false);
        }
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.idle();
    }

    public static void click(Activity activity, String text) {
        click(root(activity), text);
    }

    /** Taps a tab of the screen's pager indicator and gives the content of that page. */
    public static View page(Activity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.view_pager_indicator)).getChildAt(index).performClick();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        androidx.fragment.app.FragmentPagerAdapter adapter = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        waitFor(() -> adapter.getItem(index).getView() != null);
        return adapter.getItem(index).getView();
    }

    /** The dialog shown last, once it shows. */
    public static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The next screen of this class that was started (from a screen or from the router). */
    public static Intent started(String className) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith(className)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen parent started for a result, driven to its finish, and its result handed back. */
    public static <T extends Activity> void forResult(Activity parent, Class<T> screen, java.util.function.Consumer<T> drive) {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (request[0] = shadowOf(parent).getNextStartedActivityForResult()) != null);
        T child = open(screen, request[0].intent);
        drive.accept(child);
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(request[0].intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppTestSupport.idle();
    }

    /** WeChat's answer to a payment, sent to the app's callback screen as WeChat sends it. */
    public static Intent wechatAnswer(Context from, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = from.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        args.launchMode = 0;
        MMessageActV2.send(from, args);
        return started("WXPayEntryActivity");
    }
}
