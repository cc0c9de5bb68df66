/*
 * Lets a logged-in user submit a text opinion. The screen is an MvpActivity wired to
 * FeedBackPresenter. initView inflates the layout and binds views. registerListener handles the
 * back button and the submit click. A non-blank entry is sent with the user's id through
 * mPresenter.setOpinion. The presenter reports back through the FeedBackView methods below: the
 * toast and loading-dialog callbacks, and setData on success.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.FeedbackBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.FeedBackContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.FeedBackPresenter;

import java.util.HashMap;
import java.util.Map;

public class FeedBackactivity extends MvpActivity<FeedBackPresenter>
        implements FeedBackContract.FeedBackView  {
    private TopBarView topBarView;
    private EditText content;
    private  TextView  mSubmitTxt;
    @Override
    protected FeedBackPresenter onCreatePresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content view is set inside initView, so every getViewById lookup must come after
        // this line.
        setContentView(R.layout.user_activity_feedback);
        topBarView=getViewById(R.id.topbarview);
        content=getViewById(R.id.feedback_et_content);
        topBarView.getCenterTextView().setText("意见反馈");
        topBarView.getRightTextView().setVisibility(View.GONE);
        mSubmitTxt = getViewById(R.id.submit_txt);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    // back button
                    case TopBarView.ACTION_LEFT_BUTTON:
                        onBackPressed();
                        break;

                }
            }
        });
        mSubmitTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input made only of whitespace is treated as empty and
                // rejected with a toast, without any request.
                String feedbackText = content.getText().toString().trim();
                if(TextUtils.isEmpty(feedbackText)){
                    showShortToast("不能为空");
                }else {
                    Map<String, String> params = new HashMap<>();
                    // The user id comes from the stored user info, which this assumes is present.
                    String userId = AppUserInfoHelper.getInstance().getUserInfo().getUid();
                    params.put("user_id", userId);
                    params.put("feedback_info", feedbackText);
                    mPresenter.setOpinion(params);
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {


    }


    @Override
    public void showToastMsg(String msg) {
        showShortToast(msg);

    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);

    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();

    }

    /**
     * On a successful submission, the server's message is shown and the screen closes.
     */
    @Override
    public void setData(Result<FeedbackBean> result) {
        showShortToast(result.getMsg());
        finish();
    }
}
