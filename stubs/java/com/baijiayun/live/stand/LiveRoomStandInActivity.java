// Stand-in for the live room (route /live/liveroom), which is outside the app: it shows the room
// and lesson it was asked to open, and nothing more. (No code of the app opens this route yet.)
package com.baijiayun.live.stand;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.player.stand.StandInScreen;

@Route(path = "/live/liveroom")
public class LiveRoomStandInActivity extends StandInScreen {

    @Override
    protected String heading() {
        return "直播间";
    }

    @Override
    protected String[] keys() {
        return new String[]{"title", "code", "room_id", "periodsId", "name", "userNum"};
    }
}
