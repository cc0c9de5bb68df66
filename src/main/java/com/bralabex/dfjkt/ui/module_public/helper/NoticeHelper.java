/*
 * Maps a notice tab index to its localized title: 0 gives the course notice title, 1 the system
 * notice title and 2 the order notice title.
 */
package com.bralabex.dfjkt.ui.module_public.helper;

import android.content.Context;

import com.bralabex.dfjkt.ui.module_public.R;

public class NoticeHelper {
    public static String getNoticeTitle(Context context, int selectPager) {
        // Any other index, including a negative one, matches no case and returns this empty
        // string, not null.
        String typeName = "";
        switch (selectPager) {
            case 0:
                typeName = context.getString(R.string.public_course_notice);
                break;
            case 1:
                typeName = context.getString(R.string.public_system_notice);
                break;
            case 2:
                typeName = context.getString(R.string.public_order_notice);
                break;
        }
        return typeName;
    }
}
