package com.baijiayun.basic.mvp;

/**
 * What every presenter may ask of its screen; the activity and fragment bases implement it.
 */
public interface BaseView {
    void showLoadV();

    void showLoadV(String msg);

    void closeLoadV();

    void showToastMsg(String msg);

    void jumpToLogin();
}
