/*
 * Hosts a CommonWebViewFragment below a top bar, with its content, title, mode flag and token
 * passed as intent extras. One of two static starters builds the intent, then onCreate binds the
 * layout, reads the extras and adds or finds the fragment, and only then wires the top bar.
 * Activity results and back presses are handed to the fragment first. The fragment is added only
 * on a fresh start; after recreation the fragment manager restores it and the activity looks it up
 * by container id.
 */
package www.baijiayun.module_common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.fragment.CommonWebViewFragment;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;

import www.baijiayun.module_common.R;

public class CommonWebViewActivity extends BaseActivity {
    private TopBarView topbarview;
    private FrameLayout containerRl;
    private CommonWebViewFragment commonWebViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before processLogic and registerListener use topbarview.
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    /**
     * Stores createNewPage under the "useUrl" key and sets no token, so the fragment receives a
     * null token.
     */
    public static void startWebViewActivity(Context context, String url, String title, boolean createNewPage) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("content", url);
        intent.putExtra("title", title);
        intent.putExtra("useUrl", createNewPage);
        context.startActivity(intent);
    }

    /**
     * Like the first starter, but also passes cookies under the "token" extra for the fragment.
     */
    public static void startWebViewActivity(Context context, String content, String title, boolean useUrl, String cookies) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("useUrl", useUrl);
        intent.putExtra("token", cookies);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_activity_common_webview);
        topbarview = findViewById(R.id.topbarview);
        containerRl = findViewById(R.id.rl_container);
    }

    @Override
    protected void registerListener() {
        topbarview.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Any top-bar action goes back, not only the left button.
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // An empty title hides the whole top bar, not just its text.
        if (StringUtils.isEmpty(title)) {
            topbarview.setVisibility(View.GONE);
        } else {
            topbarview.setVisibility(View.VISIBLE);
            topbarview.getCenterTextView().setText(title);
        }
        // Without the extra, the content is treated as a URL.
        boolean useUrl = getIntent().getBooleanExtra("useUrl", true);
        // On recreation the restored fragment is already in the container, so adding another would
        // stack a duplicate.
        if (savedInstanceState == null) {
            commonWebViewFragment = CommonWebViewFragment.newInstance(getIntent().getStringExtra("content"), useUrl, getIntent().getStringExtra("token"));
            getSupportFragmentManager().beginTransaction().add(R.id.rl_container, commonWebViewFragment).commit();
        } else {
            commonWebViewFragment = (CommonWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.rl_container);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the fragment receives replies to requests started from the page.
        if (commonWebViewFragment != null) {
            commonWebViewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (commonWebViewFragment != null) {
            // A true result means the fragment consumed the press, so the activity stays open.
            if (commonWebViewFragment.onBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
