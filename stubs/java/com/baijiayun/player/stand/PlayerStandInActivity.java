// Stand-in for the full-screen video player (route /player/fullscreen), which is outside the
// app: it shows the title and the video address (url, or videoPath of a downloaded file) it was
// asked to play, and nothing more.
package com.baijiayun.player.stand;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/player/fullscreen")
public class PlayerStandInActivity extends StandInScreen {

    @Override
    protected String heading() {
        return "视频播放";
    }

    @Override
    protected String[] keys() {
        return new String[]{"title", "url", "videoPath"};
    }
}
