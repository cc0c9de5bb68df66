/*
 * Displays one face-to-face lecture card. The constructor inflates the layout, caches its views,
 * sizes the cover image from the screen width and installs a click handler. setLectureInfo then
 * copies an IndexFaceCourseBean into the views and keeps the bean. The click handler reads that
 * stored bean and the listener from setOnCourseClickListener, and does nothing until both exist.
 * showBottomDivider lets the owner toggle the divider at the card's foot independently of the
 * data.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.MainAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.IndexFaceCourseBean;

import www.baijiayun.module_common.helper.LiveTimeHelper;

public class MainLectureView extends LinearLayout {

    public MainLectureView(Context context) {
        this(context, null);
    }

    public MainLectureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainLectureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.main_lecture_layout, this);
        faceImg = findViewById(R.id.face_img);
        faceHeadImg = findViewById(R.id.face_head_img);
        faceTitleTxt = findViewById(R.id.face_title_txt);
        faceTeacherTxt = findViewById(R.id.face_teacher_txt);
        faceAddressTxt = findViewById(R.id.face_address_txt);
        faceDescTxt = findViewById(R.id.face_desc_txt);
        facePriceSymbolTxt = findViewById(R.id.face_price_symbol_txt);
        facePriceTxt = findViewById(R.id.face_price_txt);
        facePriceFreeTxt = findViewById(R.id.face_price_free_txt);
        bottomDivider = findViewById(R.id.bottom_divider);
        // cover height follows the available width at a fixed ratio
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) faceImg.getLayoutParams();
        // Worked example: a 1080 px wide screen with 30 px start and end margins gives (1080 - 30
        // - 30) * 0.41 = 418.2, truncated to 418 px. The cast requires the image's parent in the
        // layout to be a RelativeLayout.
        params.height = (int) ((ScreenUtils.getScreenWidth() - params.getMarginStart() - params.getMarginEnd()) * 0.41);
        faceImg.setLayoutParams(params);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the plain course card, the id sent with type 1 is the bean's course_id.
                if (null != listener && null != mFaceCourseBean) {
                    listener.onCourseClick(1, mFaceCourseBean.getCourse_id());
                }
            }
        });
    }

    private ImageView faceImg, faceHeadImg;
    private TextView faceTitleTxt, faceTeacherTxt, faceAddressTxt, faceDescTxt, facePriceSymbolTxt, facePriceTxt, facePriceFreeTxt;
    private View bottomDivider;

    private IndexFaceCourseBean mFaceCourseBean;

    private MainAdapter.OnCourseClickListener listener;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * bean must be non-null, since it is both stored for later clicks and read immediately.
     */
    public void setLectureInfo(IndexFaceCourseBean bean) {
        mFaceCourseBean = bean;
        GlideManager.getInstance().setCommonPhoto(faceImg, getContext(), bean.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(faceHeadImg, getContext(), bean.getTeacher_avatar());
        faceTitleTxt.setText(bean.getTitle());
        faceTeacherTxt.setText(bean.getTeacher_name());
        faceAddressTxt.setText(bean.getFullAddress());
        bean.getStart_play_date();
        // The description string resource takes two arguments: the time span LiveTimeHelper builds
        // from the start and end play dates, and the sales count.
        faceDescTxt.setText(getContext().getString(R.string.common_face_desc,
                LiveTimeHelper.getFaceTime(bean.getStart_play_date(), bean.getEnd_play_date()),
                bean.getSales_num()));

        // A price of "0" switches to the free label and hides both number and symbol. An empty
        // price or any other value shows the symbol plus the price formatted by PriceUtil, so ""
        // still takes the priced path.
        if (!TextUtils.isEmpty(bean.getPrice()) && Integer.parseInt(bean.getPrice()) == 0) {
            facePriceTxt.setVisibility(GONE);
            facePriceSymbolTxt.setVisibility(GONE);
            facePriceFreeTxt.setVisibility(VISIBLE);
        } else {
            facePriceTxt.setVisibility(VISIBLE);
            facePriceSymbolTxt.setVisibility(VISIBLE);
            facePriceFreeTxt.setVisibility(GONE);
            facePriceTxt.setText(PriceUtil.getCommonPrice(bean.getPrice()));
        }
    }

    public void showBottomDivider(boolean show) {
        // GONE rather than INVISIBLE, so a hidden divider also gives up its space.
        bottomDivider.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnCourseClickListener(MainAdapter.OnCourseClickListener listener) {
        this.listener = listener;
    }
}
