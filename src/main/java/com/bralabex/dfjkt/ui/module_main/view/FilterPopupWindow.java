/*
 * Shows the same filter layout in a popup window, 80% of the screen wide and full height, with its
 * own animation. Opening it through showAtLocation lowers the host activity window's alpha to 0.3.
 * The dismiss listener sets it back to 1, so the two always pair up. Other show methods are not
 * overridden and leave the screen undimmed. As in the dialog, the getters expose the list and the
 * two buttons so callers can fill the list and attach listeners.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.utils.ScreenUtils;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.utils.Utils;

public class FilterPopupWindow extends PopupWindow {

    private View mContentView;
    private LayoutInflater mInflater;

    private RecyclerView mfilterRecyclerView;// 过滤器条件
    private Button mResetButton;// 重置
    private Button mConfirmButton;// 确认
    Context mContext;

    public FilterPopupWindow(Context context) {
        super(context);

        mContext = context;

        // The layout is inflated with no parent, so the popup's own width and height, set below,
        // decide its size.
        mContentView= LayoutInflater.from(context).inflate(R.layout.main_filter_popupwindow_layout, null);
        setContentView(mContentView);
        initView(mContentView);

        // 0.8f of a 1080 px screen is 864 px after the cast.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8f));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.AnimationPreview);
        // A non-null background lets the popup react to touches outside it when it is
        // outside-touchable.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // ACTION_OUTSIDE is consumed here, so it never reaches the popup's default outside-touch
        // handling. Every other event returns false and is processed normally.
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }

                return false;
            }
        });
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // This restores full opacity on the activity window found from the content view,
                // undoing the 0.3 set in showAtLocation.
                WindowManager.LayoutParams lp = Utils.getActivity(mContentView).getWindow().getAttributes();
                lp.alpha = 1f;
                Utils.getActivity(mContentView).getWindow().setAttributes(lp);
            }
        });

    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The dimming is applied before super shows the popup, so the window is already faded when
        // the popup appears.
        WindowManager.LayoutParams lp = Utils.getActivity(mContentView).getWindow().getAttributes();
        lp.alpha = 0.3f;
        Utils.getActivity(mContentView).getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void  initView(View view){

        mfilterRecyclerView = view.findViewById(R.id.filter_recycler_view);
        mResetButton = view.findViewById(R.id.resetting_button);
        mConfirmButton = view.findViewById(R.id.confirm_button);
    }

    /**
     * Returns the field as it stands, which is null if the inflated layout lacks that id.
     */
    public RecyclerView getFilterRecyclerView(){
        return mfilterRecyclerView != null ? mfilterRecyclerView : null;
    }

    public Button getResettingButton(){
        return mResetButton;
    }

    public Button getConfrimButton(){
        return mConfirmButton;
    }
}
