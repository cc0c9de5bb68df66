/*
 * Shows a course outline as a two-level list of chapters and lessons, with every chapter expanded
 * at start, and turns taps into playback, live-room entry, homework pages or downloads. The
 * chapter list, course type, homework flag and purchase flag arrive as arguments from newInstance
 * and are read once in onCreateViewLazy. A tap on a lesson row, or on one of the adapter's lesson
 * actions, first checks for a logged-in user and opens the login screen if there is none. For live
 * courses the presenter fetches a room code and answers in successBjyToken, which opens the live
 * player; recorded lessons play directly.
 */
package com.bralabex.dfjkt.ui.module_course.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;
import com.bralabex.dfjkt.ui.module_course.adapter.OutLineAdapter;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenData;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_course.call.VideoStatusCall;
import com.bralabex.dfjkt.ui.module_course.helper.VideoInfo;
import com.bralabex.dfjkt.ui.module_course.helper.VideoPlayHelper;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseOutContranct;
import com.bralabex.dfjkt.ui.module_course.mvp.presenter.CourseOutTokenPresenter;
import com.bralabex.dfjkt.ui.module_course.view.MyExpandableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.activity.CommonWebViewActivity;
import www.baijiayun.module_common.config.CommonConstant;

public class CourseOutFragment extends MvpFragment<CourseOutTokenPresenter> implements CourseOutContranct.CourseOutTokenView {

    private List<CourseInfoBean.ListBean> courseInfoChildData;
    private OutLineAdapter mAdapter;
    private MyExpandableListView myExpandableListView;
    private int courseType;
    private int isHomeWork;// 是否有作业
    private boolean isBuy = false;

    /**
     * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList,
     * otherwise the cast throws ClassCastException.
     */
    public static CourseOutFragment newInstance(List<CourseInfoBean.ListBean> courseInfoChildData, int courseType, int isHomeWork, boolean isBuy) {
        CourseOutFragment fragment = new CourseOutFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("courseInfoChildData", (ArrayList<? extends Parcelable>) courseInfoChildData);
        bundle.putInt("courseType", courseType);
        bundle.putInt("isHomeWork", isHomeWork);
        bundle.putBoolean("isBuy", isBuy);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected CourseOutTokenPresenter onCreatePresenter() {
        return new CourseOutTokenPresenter(this);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.course_courseout_layout);
        courseInfoChildData = getArguments().getParcelableArrayList("courseInfoChildData");
        courseType = getArguments().getInt("courseType");
        isHomeWork = getArguments().getInt("isHomeWork");
        // isBuy defaults to false when absent, which sends paid lessons into the "please buy
        // first" branches below.
        isBuy = getArguments().getBoolean("isBuy", false);

        // A missing list becomes empty, so the adapter and the click lookups work with zero
        // chapters.
        if (courseInfoChildData == null) {
            courseInfoChildData = new ArrayList<>();
        }

        myExpandableListView = getViewById(R.id.course_exl);
        // The second adapter argument is true for non-live courses; the same isLiveCourse test
        // later picks the click branch.
        mAdapter = new OutLineAdapter(courseInfoChildData, !CommonConstant.isLiveCourse(courseType), getActivity());
        mAdapter.setIsHomeWork(isHomeWork);
        myExpandableListView.setAdapter(mAdapter);
        // The count is taken once, before any group is expanded, when it equals the chapter count.
        // Each index i is therefore a chapter's group position.
        int groupCount = myExpandableListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            myExpandableListView.expandGroup(i);
        }
        registerListener();
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void successBjyToken(BjyTokenData data, VideoInfo info) {
        // Answer to mPresenter.getBjyToken: the room data and the lesson's periods id are handed
        // to VideoPlayHelper.playLive.
        VideoPlayHelper.playLive(data, info.getPeriodsId());
    }

    /**
     * 下载路径，外部存储不可用时使用 Android/data 下的缓存目录
     */
    public String getVideoDownLoadPath() {
        // Prefers the app-specific external files directory. getExternalFilesDir can return null,
        // which leaves path null here.
        File file = getActivity().getExternalFilesDir("VideoFiles");
        String path = null;

        if (file != null) {
            path = file.getAbsolutePath();
        }
        // The fixed shared-storage path is used only when the first lookup gave nothing and the
        // storage state is "mounted". Otherwise the method can return null, so callers must handle
        // null.
        if ("mounted".equals(Environment.getExternalStorageState()) && TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.baijiayun.www.app/cache/VideoFiles/";
        }
        return path;
    }

    @Override
    public void showToastMsg(String msg) {

        showLongToast(msg);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        myExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // No user info counts as not logged in. The login route opens with isAgainLogin
                // true and no lesson action runs.
                if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
                } else {
                    // groupPosition and childPosition index straight into courseInfoChildData, the
                    // list the adapter was built from, so the two must stay in the same order.
                    CourseInfoBean.ListBean.ChildBean bean = courseInfoChildData.get(groupPosition).getChild().get(childPosition);
                    // Recorded and audio lessons play only if bought or is_free equals 1, and only
                    // with a non-empty URL. Live and public courses ask the presenter for a live
                    // room code.
                    if (!CommonConstant.isLiveCourse(courseType)) {//录播课
                        if (isBuy || bean.getIs_free() == 1) { //是否购买或免费
                            if (!StringUtils.isEmpty(bean.getVideoUrl())) {
                                VideoPlayHelper.play(bean.getVideoUrl(), bean.getPeriodsTitle());
                            } else {
                                showToastMsg("播放视频地址出错，请稍后再试");
                            }
                        } else {
                            showToastMsg("请先购买");
                        }
                    } else {//直播课点击
                        mPresenter.getBjyToken(bean);
                    }
                }
                // Returning true marks every child click as handled, whether it led to login,
                // playback, a toast or a live-room request.
                return true;
            }
        });
        // isHomework selects between the homework web page and a download. Homework requires a
        // purchase, while download, like playback, also allows lessons with is_free equal to 1.
        mAdapter.setmCall(new VideoStatusCall() {
            @Override
            public void getVideoCall(CourseInfoBean.ListBean.ChildBean data, boolean isHomework) {
                if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
                } else {
                    if (isHomework) {
                        //跳转h5页面
                        if (isBuy) {
                            // The URL appends the lesson id, user token, uid and device type as
                            // query parameters to the base H5 URL. For lesson id 12 it ends in
                            // myJobList?id=12&token=<token>&user_id=<uid>&device_type=android.
                            String url = HttpManager.getInstance().getBaseH5Url() + "myJobList?id=" + data.getId() + "&token="
                                    + AppUserInfoHelper.getInstance().getUserInfo().getUserToken() + "&user_id=" + AppUserInfoHelper.getInstance().getUserInfo().getUid()
                                    + "&device_type=android";
                            Logger.i("jason_url"+" ---> course id : " + data.getId());
                            // The user token is also passed to the web view screen as a separate
                            // argument, besides being in the URL.
                            CommonWebViewActivity.startWebViewActivity(mActivity
                                    , url, null, true, AppUserInfoHelper.getInstance().getUserInfo().getUserToken());
                        } else {
                            showToastMsg("请先购买");
                        }
                    } else {
                        if (isBuy || data.getIs_free() == 1) {
                            // The download goes through the host activity cast to
                            // CourseInfoActivity, so this fragment must be hosted by that
                            // activity, or a download tap throws ClassCastException.
                            if (!StringUtils.isEmpty(data.getVideoUrl())) {
                                ((CourseInfoActivity) mActivity).download(data);
                            } else {
                                showToastMsg("下载地址出错，请稍后再试");
                            }
                        } else {
                            showToastMsg("请先购买");
                        }
                    }
                }

            }
        });
    }
}
