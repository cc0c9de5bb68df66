/*
 * Static entry points for course video: download queues a video file once storage permission is
 * granted, play opens the full-screen player, and playLive opens the SDK screen for live or
 * playback. Nothing is kept between calls; TYPE_ZHIBO and TYPE_PLAY_BACK pick the playLive branch,
 * and TYPE_RECORD is not checked in this class.
 */
package com.bralabex.dfjkt.ui.module_course.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.nj.baijiayun.downloader.DownloadManager;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenData;

public class VideoPlayHelper {
    public static final String TYPE_ZHIBO = "zhibo";
    public static final String TYPE_RECORD = "shipin";
    public static final String TYPE_PLAY_BACK = "huifang";

    public static void download(Context context, VideoInfo videoInfo, ICourseInfo courseInfo) {
        // context is cast to Activity, so any other Context throws ClassCastException before
        // permission is asked.
        PerMissionsManager.newInstance().getUserPerMissions((Activity) context, new PerMissionCall() {
            @Override
            public void userPerMissionStatus(boolean isSuccess) {
                // Only a grant starts the download: the course fills the parent fields, the
                // video's chapter fills the chapter fields, its periods title and id become the
                // file name and item id, and the course expiry text goes in as extra info.
                if (isSuccess) {
                    //开始下载
                    DownloadManager.downloadFile((DownloadManager.DownloadType.TYPE_FILE_VIDEO))
                            .parentCover(courseInfo.getCourseCover())
                            .parentId(courseInfo.getCourseId())
                            .parentName(courseInfo.getCourseName())
                            .chapterId(videoInfo.getChapterId())
                            .chapterName(videoInfo.getChapterTitle())
                            .fileName(videoInfo.getPeriodsTitle())
                            .itemId(videoInfo.getPeriodsId())
                            .url(videoInfo.getVideoUrl())
                            .setExtraInfo(courseInfo.getExpireTime())
                            .start();
                } else {
                    // A denial starts nothing and only shows the storage permission tip.
                    Toast.makeText(context, R.string.common_permission_storage_tip, Toast.LENGTH_SHORT).show();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * url and title go unchecked as string extras to the full-screen player route.
     */
    public static void play(String url, String title) {
        ARouter.getInstance().build("/player/fullscreen")
                .withString("url", url)
                .withString("title", title)
                .navigation();

    }

    public static void playLive(BjyTokenData bjyTokenData, String periodsId) {
        // Constant-first equals lets a null sub type match neither branch, so a null sub type,
        // TYPE_RECORD or any other value opens nothing.
        if (TYPE_ZHIBO.equals(bjyTokenData.getSub_type())) {
            Bundle bundle = new Bundle();
            // The live bundle carries the current user's nick name, avatar and uid and the token's
            // student code; both branches add periodsId.
            bundle.putString("name", AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName());
            bundle.putString("code", bjyTokenData.getStudent_code());
            bundle.putString("avatar", AppUserInfoHelper.getInstance().getUserInfo().getUserAval());
            bundle.putBoolean("isGroup", false);
            bundle.putString("userNum", AppUserInfoHelper.getInstance().getUserInfo().getUid());
            bundle.putString("periodsId", periodsId);
            bundle.putString("type", "live");
            ARouter.getInstance().build("/sdk/videoproxy")
                    .with(bundle)
                    .navigation();
        } else if (TYPE_PLAY_BACK.equals(bjyTokenData.getSub_type())) {
            Bundle bundle = new Bundle();
            // Playback carries the token's room id and token rather than user identity, plus a
            // fixed session id string.
            bundle.putString("pb_room_id", bjyTokenData.getRoom_id());
            bundle.putString("pb_room_token", bjyTokenData.getToken());
            bundle.putString("periodsId", periodsId);
            bundle.putString("pb_room_session_id", "-1");
            bundle.putString("type", "backplay");
            ARouter.getInstance().build("/sdk/videoproxy")
                    .with(bundle)
                    .navigation();
        }
    }
}
