// Part of the stand-ins for the video player and the live room, which are outside the app: a
// plain screen that lists, one line each, the extras it was started with under the given keys
// (the keys it was not given are left out), under a heading. It plays nothing.
package com.baijiayun.player.stand;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class StandInScreen extends Activity {

    /** The heading, e.g. "视频播放". */
    protected abstract String heading();

    /** The extras to show, in order. */
    protected abstract String[] keys();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        TextView head = new TextView(this);
        head.setTextSize(18);
        head.setText(heading());
        list.addView(head);
        Bundle extras = getIntent().getExtras();
        for (String key : keys()) {
            if (extras != null && extras.containsKey(key)) {
                TextView line = new TextView(this);
                line.setText(key + ": " + extras.get(key));
                list.addView(line);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
