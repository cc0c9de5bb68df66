// Stand-in for the live-class SDK's entry (route /sdk/videoproxy), which is outside the app: it
// shows what it was asked to open, a live class (type "live": student code, user name and
// number, lesson id) or a replay (type "backplay": room id, token, session id, lesson id), and
// nothing more.
package com.baijiayun.player.stand;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/sdk/videoproxy")
public class VideoProxyStandInActivity extends StandInScreen {

    @Override
    protected String heading() {
        return "直播课堂";
    }

    @Override
    protected String[] keys() {
        return new String[]{"type", "periodsId", "code", "name", "userNum", "avatar", "isGroup",
                "pb_room_id", "pb_room_token", "pb_room_session_id"};
    }
}
