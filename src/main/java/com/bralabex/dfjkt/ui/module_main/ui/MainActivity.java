/*
 * Home shell of the app: a four-tab bottom bar switches between home, course, learn and user
 * fragments, while the activity also reacts to bus events and incoming intents. onCreate reads the
 * starting tab from the "tabPosition" extra, builds the tabs, installs the login gate on the
 * course and learn tabs, subscribes to login-expiry and message events, fetches data through
 * MainPresenter, checks for updates, offers notification settings when notifications are off, and
 * sets the push alias of a stored user. Later intents can switch tab and carry a bundle for
 * URLJumpHelper. Back must be pressed twice within two seconds to exit.
 */
package com.bralabex.dfjkt.ui.module_main.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.fragment.BaseFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.interfaces.IViewDelegate;
import com.baijiayun.basic.utils.ClassUtils;
import com.baijiayun.basic.utils.NotificationsUtils;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.BottomBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.fragment.CourseMainFragment;
import com.bralabex.dfjkt.ui.module_main.fragment.MainFragment;
import com.bralabex.dfjkt.ui.module_main.fragment.MyLearnFragment;
import com.bralabex.dfjkt.ui.module_main.fragment.UserMainFragment;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MainContract;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.helper.URLJumpHelper;
import www.baijiayun.module_common.helper.UpdateHelper;

@Route(path = "/main/mainlayout")
public class MainActivity extends BaseActivity implements MainContract.IMainView {
    /**
     * Intent extra key for a Bundle that onNewIntent passes to URLJumpHelper.
     */
    public static final String EXTRA_URI = "extra_uri";
    /**
     * Tab indexes that registerListener blocks for a user with no stored info.
     */
    public static final int POSITION_COURSE = 1;
    public static final int POSITION_LEARN = 2;
    private BottomBarView bottomBarView;
    private MainContract.IMainPresenter mPresenter;

    /**
     * Kept apart from the list so onActivityResult can forward request code 11 to it without a
     * cast.
     */
    private UserMainFragment userMainFragment;

    /**
     * Starting tab from the "tabPosition" extra; it is -1 when the extra is absent and goes
     * unchanged to bindFragment.
     */
    private int tabPosition = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private long exitTime = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.e("sometimes it back to main ,so I want to know the intent where from " + (intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        // A "tabPosition" extra switches tab without recreating the activity; -1 means no switch,
        // though tabPosition is still overwritten with it.
        int position = intent.getIntExtra("tabPosition", -1);
        tabPosition = position;
        if (position != -1) {
            switchFragment(position, null);
        }
        // Runs whether or not the tab changed; handleUri skips a missing bundle.
        handleUri(intent.getBundleExtra(EXTRA_URI));
    }

    private void handleUri(Bundle data) {
        if (data != null) {
            URLJumpHelper.handleUriExtra(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this);
        // Created before the bus handlers and processLogic, both of which call it.
        mPresenter = new MainPresenter(this);
        // Read before initView, which hands it to bindFragment.
        tabPosition = getIntent().getIntExtra("tabPosition", -1);
        setContentView(R.layout.main_main_layout);
        initView(savedInstanceState);
        // Installs the tab login gate; BaseActivity does not call the hooks itself.
        registerListener();
        //注册RxBus登录过期
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new Consumer<RxLoginBean>() {
            @Override
            public void accept(RxLoginBean event) throws Exception {
                // Stored user info is cleared first, then AppAllExit runs, then the login route
                // opens; any other login type is ignored.
                if (event.getLoginType() == 777) {//登录过期
                    AppUserInfoHelper.getInstance().clearAllInfo();
                    AppAllExit();
                    ARouter.getInstance().build("/public/LoginActivity").navigation();
                }
            }
        });

        // Type 3302 refetches notice info through the presenter and type 207 opens
        // InvalidActivity; other types are ignored.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new Consumer<RxMessageBean>() {
            @Override
            public void accept(RxMessageBean bean) throws Exception {
                if (bean.getMessageType() == 3302) {
                    mPresenter.getNoticeInfo();
                } else if (bean.getMessageType() == 207) {
                    startActivity(new Intent(MainActivity.this, InvalidActivity.class));
                }
            }
        });
        processLogic(savedInstanceState);
        UpdateHelper.checkUpdate();
        //判断通知权限
        boolean isNotify = NotificationsUtils.isNotificationEnabled(this);
        Logger.d("通知权限" + isNotify + "-----");
        // When notifications are off, a dialog offers to open this app's system details page; no
        // negative handler is set here, and the dialog returns each time onCreate runs while they
        // stay off.
        if (!isNotify) {
            CommonMDDialog commonMDDialog = BJYDialogFactory.buildMDDialog(this);
            commonMDDialog.setTitleTxt("权限提醒")
                    .setContentTxt("您当前手机没有允许通知提醒，请在通知管理中允许通知并在屏幕顶部显示，否则将无法正常收到推送消息")
                    .setNegativeTxt("不设置")
                    .setPositiveTxt("设置")
                    .setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            getAppDetailSettingIntent(MainActivity.this);
                            commonMDDialog.dismiss();
                        }
                    });
            commonMDDialog.show();
        }

        // The push alias is set to the stored uid only when a user is stored.
        UserLoginBean bean = AppUserInfoHelper.getInstance().getUserInfo();
        if (null != bean) {
            JPushHelper.getInstance().setJPushAliasCallback(this, bean.getUid(), null);
        }
    }

    /**
     * 手动跳转设置中心管理通知
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 9 and above the first branch opens the app-details settings page for this
        // package; the second branch covers API 8 and below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }

    private List<BaseFragment> fragments;

    @Override
    protected void initView(Bundle savedInstanceState) {
        bottomBarView = getViewById(R.id.main_main_btv);
        // List order is the tab order: 0 home, 1 course, 2 learn, 3 user. POSITION_COURSE and
        // POSITION_LEARN, which onActivityResult also uses, depend on it.
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new CourseMainFragment());
        fragments.add(new MyLearnFragment());
        userMainFragment = new UserMainFragment();
        fragments.add(userMainFragment);
        // Icons, titles and fragments are each given in the same tab order.
        bottomBarView.setBottomNoIcon(R.drawable.main_home_no, R.drawable.main_course_no, R.drawable.main_learn_no, R.drawable.main_user_no)
                .setBottomSelectIcon(R.drawable.main_home_yes, R.drawable.main_course_yes, R.drawable.main_learn_yes, R.drawable.main_user_yes)
                .setBottomTextSelectColor(R.color.main_bg)
                .setBottomTextNoColor(R.color.black)
                .setBottomTitles("首页", "课程", "学习", "个人")
                .setFragments(fragments)
                .bindFragment(getSupportFragmentManager(), tabPosition);
    }


    @Override
    protected void registerListener() {
        bottomBarView.setBottomLister(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                Log.e("index", index + "----");
            }

            @Override
            public boolean onInterruptSelect(int index) {
                Log.e("index", index + "---");
                //弹出登录
                if ((index == POSITION_COURSE || index == POSITION_LEARN) && AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Notice info needs a logged-in user; app config is requested in every case.
        if (AppUserInfoHelper.getInstance().getUserInfo() != null)
            mPresenter.getNoticeInfo();

        mPresenter.getAppConfigInfo();
    }


    private BaseFragment getCourseFragment(int tag) {
        List<IViewDelegate> pagers = ClassUtils.getObjectsWithInterface(this,
                IViewDelegate.class,
                "com.baijiayun.zywx.module_course");
        if (pagers != null && !pagers.isEmpty()) {
            return pagers.get(tag).getFragment("");
        }
        return null;
    }


    private BaseFragment getTestFragment() {
        List<IViewDelegate> pagers = ClassUtils.getObjectsWithInterface(this,
                IViewDelegate.class,
                "com.baijiayun.www.module_testing");
        if (pagers != null && !pagers.isEmpty()) {
            return pagers.get(0).getFragment("");
        }
        return null;
    }

    private BaseFragment getUserFragment() {
        List<IViewDelegate> pagers = ClassUtils.getObjectsWithInterface(this,
                IViewDelegate.class,
                "com.baijiayun.zywx.module_usering");
        if (pagers != null && !pagers.isEmpty()) {
            return pagers.get(0).getFragment("");
        }
        return null;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            // Example: a press at 10,000 ms shows the toast and stores 10,000; a second at 11,500
            // is 1,500 ms later, not over 2,000, so the app exits; one at 12,500 would be 2,500 ms
            // later and only toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {

                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // A second press within the window finishes the activity and then ends the
                // process.
                System.exit(0);
            }
            return true;
        }

        // Other keys, and back key-up events, get the default handling.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode != RESULT_OK)
            return;
        // Request code 11 goes to the user tab fragment; REQ_CHAPTER refreshes the learn tab, cast
        // from the list slot at POSITION_LEARN.
        if (requestCode == 11) {
            userMainFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == MyLearnFragment.REQ_CHAPTER) {//刷新课程列表
            ((MyLearnFragment) fragments.get(POSITION_LEARN)).refresh();
        }
    }


    /**
     * The bottom bar performs the switch and receives the optional bundle; onNewIntent calls this
     * with a null bundle.
     */
    public void switchFragment(int position, Bundle bundle) {
        bottomBarView.switchFragment(position, bundle);
    }


    @Override
    public boolean isAllImage() {
        return true;
    }

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

}
