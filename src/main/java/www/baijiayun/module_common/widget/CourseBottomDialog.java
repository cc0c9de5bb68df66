/*
 * Bottom dialog that shows a title and a scrollable block of text. It spans the full screen width
 * at a fixed height of 400dp. Callers set the title with setTittle and the text with setData any
 * time after construction.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;

import www.baijiayun.module_common.R;

public class CourseBottomDialog extends BaseBottomDialog {

    private TextView textView;
    private TextView tittleTv;
    private String mContent;


    public CourseBottomDialog(Context context) {
        super(context);
        // The content view must be set before initDialog looks up its TextViews.
        setContentView(R.layout.common_description_dialog_layout);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.height = DensityUtil.dp2px(400);
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attrs);

        // The back key and taps outside the window both dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initDialog();
    }


    private void initDialog() {
        textView = findViewById(R.id.course_description_content_tv);
        tittleTv = findViewById(R.id.course_des_tittle_tv);

        // Lets long text scroll inside the fixed-height dialog instead of being clipped.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }



    public void setTittle(String tittle) {
        tittleTv.setText(tittle);
    }

    public void setData(String des) {
       this.mContent = des;
       textView.setText(mContent);
    }


}
