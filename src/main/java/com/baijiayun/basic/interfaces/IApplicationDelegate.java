/*
 * Lifecycle callbacks named and shaped like Android's Application callback methods.
 */
package com.baijiayun.basic.interfaces;

public interface IApplicationDelegate {
    void onCreate();

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);
}
