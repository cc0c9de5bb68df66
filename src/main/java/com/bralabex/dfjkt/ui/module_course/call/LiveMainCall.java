/*
 * Callback contract that hands a loaded LiveMainListBean to whoever implements getLiveMainOb.
 */
package com.bralabex.dfjkt.ui.module_course.call;

import com.bralabex.dfjkt.ui.module_course.bean.LiveMainListBean;

public interface LiveMainCall {
    void getLiveMainOb(LiveMainListBean data);
}
