/*
 * Sets up a bottom window spanning the screen width at a fixed 400dp height, with a vertical
 * LinearLayoutManager already on the list. The caller sets the title by string resource and gets
 * the RecyclerView to attach its own adapter.
 */
package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;
import android.view.WindowManager;

/** Bottom dialog with a title over a vertical list; the caller gives the list its adapter. */
public class CommonListDialog extends BaseBottomDialog {

    private final TextView mTitleTv;
    private final RecyclerView mRecyclerView;

    public CommonListDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_dialog_list);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed, not wrapped, so a long list scrolls inside 400dp and a short one
        // leaves empty space below it.
        lp.height = DensityUtil.dp2px(400);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        mTitleTv = findViewById(R.id.basic_list_dialog_title);
        mRecyclerView = findViewById(R.id.basic_list_dialog_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public CommonListDialog setTitleTxt(int resId) {
        mTitleTv.setText(resId);
        return this;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
