/*
 * Argument-free callback; callers fire userSelectOcc and pass no data with it.
 */
package com.bralabex.dfjkt.ui.module_course.call;

public interface SelectClassCall {
    void userSelectOcc();
}
