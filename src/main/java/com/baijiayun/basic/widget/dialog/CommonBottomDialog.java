/*
 * Builds the rows in code inside the inflated layout's item container, each row a centred TextView
 * whose click reports its index and text. The window spans the screen width, and a tap outside or
 * on the cancel row dismisses the dialog without reaching the listener.
 */
package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

import java.util.List;

/** Bottom sheet with one row per text and a cancel row; a tapped row is reported with its index. */
public class CommonBottomDialog extends BaseBottomDialog {

    private final LinearLayout mItems;
    private OnItemClickListener mListener;

    public CommonBottomDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_dialog_bottom);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        mItems = findViewById(R.id.basic_bottom_dialog_items);
        findViewById(R.id.basic_bottom_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    public CommonBottomDialog setContents(List<String> contents) {
        // Replaces the rows of any earlier call.
        mItems.removeAllViews();
        for (int i = 0; i < contents.size(); i++) {
            final int position = i;
            final String text = contents.get(i);
            // A 1px divider goes between rows and none above the first, so child indexes differ
            // from list indexes: the third text is child 4 but is reported as position 2.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_line));
                mItems.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView item = new TextView(getContext());
            item.setText(text);
            item.setGravity(Gravity.CENTER);
            // setTextSize(float) takes the size in sp.
            item.setTextSize(16);
            item.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_text_title));
            // The listener is read at click time, so one set after setContents still gets the
            // clicks; the dialog stays open after a row tap.
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(position, v, text);
                }
            });
            mItems.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50)));
        }
        return this;
    }

    public CommonBottomDialog setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, String str);
    }
}
