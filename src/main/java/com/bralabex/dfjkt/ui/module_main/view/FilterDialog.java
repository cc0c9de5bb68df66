/*
 * Shows the filter layout as a dialog pinned to the right edge, 80% of the screen wide and full
 * height, with the screen behind it dimmed. The constructor sets the window up, sets the content,
 * then looks up the list and the two buttons. Callers fill the list and attach listeners through
 * the getters.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.utils.ScreenUtils;
import com.bralabex.dfjkt.ui.module_main.R;

public class FilterDialog extends Dialog {

    private RecyclerView mfilterRecyclerView;// 过滤器条件
    private Button mResetButton;// 重置
    private Button mConfirmButton;// 确认

    public FilterDialog(Context context) {
        super(context, R.style.CommonRightDialog);
        // FILL_VERTICAL stretches the window top to bottom, and RIGHT anchors it to the right
        // edge.
        getWindow().setGravity(Gravity.FILL_VERTICAL | Gravity.RIGHT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.main_filter_popupwindow_layout);
        // The width is 80% of the screen, so a 1080 px wide screen gives 864 px after the int cast
        // below.
        double width = ScreenUtils.getScreenWidth() * 0.8;
        getWindow().setLayout((int) width, WindowManager.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // This must run after setContentView, because findViewById finds nothing before the layout
        // is set.
        initDialog();
    }

    private void initDialog() {
        mfilterRecyclerView = findViewById(R.id.filter_recycler_view);
        mResetButton = findViewById(R.id.resetting_button);
        mConfirmButton = findViewById(R.id.confirm_button);
    }

    /**
     * Returns the field as it stands, which is null if the layout has no view with that id.
     */
    public RecyclerView getFilterRecyclerView() {
        return mfilterRecyclerView != null ? mfilterRecyclerView : null;
    }

    public Button getResettingButton() {
        return mResetButton;
    }

    public Button getConfrimButton() {
        return mConfirmButton;
    }
}
