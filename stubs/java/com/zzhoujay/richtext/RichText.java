// Stand-in for the unserved com.zzhoujay.richtext library: RichText.from(html).into(textView)
// shows the HTML rendered by android.text.Html.fromHtml, with clickable links; a page's head,
// styles and scripts are not shown. Images are not loaded.
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import java.io.File;

public class RichText {

    /** When set, each rendering is logged. */
    public static boolean debugMode = false;

    private final String mHtml;

    private RichText(String html) {
        mHtml = html == null ? "" : html.replaceAll("(?is)<(head|style|script)\\b.*?</\\1>", "");
    }

    /** Prepares the cache folder (cacheDir/richText) that rendering may use. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w("RichText", "cannot create " + dir);
        }
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText into(TextView textView) {
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(mHtml, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = fromHtmlLegacy(mHtml);
        }
        if (debugMode) {
            Log.d("RichText", "render " + mHtml.length() + " chars of HTML");
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    @SuppressWarnings("deprecation")
    private static Spanned fromHtmlLegacy(String html) {
        return Html.fromHtml(html);
    }
}
