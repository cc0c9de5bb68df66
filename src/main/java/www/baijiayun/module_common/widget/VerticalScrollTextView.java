/*
 * Cycles through a list of texts. A task posted on the main-looper handler advances the index and
 * calls setText, which the TextSwitcher shows with the in and out animations from setAnimTime. The
 * task then reposts itself after the still time plus the animation time. The factory that makes
 * the two child TextViews is installed once, by setTextStyle or startAutoScroll. Attach and detach
 * resume and stop the timing. Without setAnimTime, no animations are set and texts swap instantly.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a list of texts one at a time, each rolling up out of view after it has stood still for a
 * while, then starting again from the first.
 */
public class VerticalScrollTextView extends TextSwitcher implements TextSwitcher.ViewFactory {
    private final ArrayList<String> textList = new ArrayList<>();
    /**
     * Bound to the main looper, so setText always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1, so the first run shows index 0.
     */
    private int currentIndex = -1;
    private int maxLines = 1;
    private int animTime = 300;
    private int stillTime = 2000;
    private float textSize = 14;
    private int textPadding;
    private int textColor = Color.BLACK;
    /**
     * A ViewSwitcher holds at most two children, and each setFactory adds two, so the factory is
     * installed only once.
     */
    private boolean factorySet;
    private boolean scrolling;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // When stopped or when the list is empty, nothing is shown and nothing is rescheduled.
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            // Wraps around: with 3 texts the index goes 0, 1, 2, 0.
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            // A single text is shown once and not reposted, so it stays still.
            if (textList.size() > 1) {
                // With the defaults, 300 + 2000 gives one switch every 2300 ms.
                handler.postDelayed(this, stillTime + animTime);
            }
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        // Restyles the children that already exist; before the factory is installed there are
        // none.
        for (int i = 0; i < getChildCount(); i++) {
            applyStyle((TextView) getChildAt(i));
        }
    }

    public void setTextList(ArrayList<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        // Nothing is shown here; the next run of the task shows the first text of the new list.
        currentIndex = -1;
    }

    public void setAnimTime(int animTime) {
        this.animTime = animTime;
        // The new text slides in from one own height below, while the old one moves one height up,
        // out of view.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(int stillTime) {
        this.stillTime = stillTime;
    }

    /**
     * @param textSize in sp
     * @param padding  in px, on every side
     */
    public void setTextStyle(int textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.textPadding = padding;
        this.textColor = textColor;
        // The first call installs the factory, whose makeView styles both children with the values
        // just stored. Later calls restyle the existing children instead.
        if (!factorySet) {
            factorySet = true;
            setFactory(this);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                applyStyle((TextView) getChildAt(i));
            }
        }
    }

    public void startAutoScroll() {
        if (!factorySet) {
            factorySet = true;
            setFactory(this);
        }
        scrolling = true;
        // Removing any pending run keeps repeated calls from doubling the cycle; running the task
        // directly shows the next text at once.
        handler.removeCallbacks(scrollTask);
        scrollTask.run();
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        applyStyle(textView);
        return textView;
    }

    private void applyStyle(TextView textView) {
        textView.setMaxLines(maxLines);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setTextColor(textColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After reattaching, the current text stays for only the still time before the next
        // switch.
        if (scrolling && textList.size() > 1) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting while detached. scrolling stays true, so onAttachedToWindow can resume.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
