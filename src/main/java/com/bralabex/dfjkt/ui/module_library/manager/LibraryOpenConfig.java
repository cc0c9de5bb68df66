/*
 * Holds the path and id of one file, and registers a fragment's callback, wrapped together with
 * them, in a shared callback holder.
 */
package com.bralabex.dfjkt.ui.module_library.manager;

import com.bralabex.dfjkt.ui.module_library.fragment.LibraryInfoFragment;

/**
 * 打开文件设置
 */
public class LibraryOpenConfig {

    private LibraryManager.CallBackHolder mCallBackHolder;
    private final String filePath;
    private final int uniontId;


    public LibraryOpenConfig(String url, int id) {
        this.filePath = url;
        this.uniontId = id;
    }

    /**
     * setCallBackHolder must be called first, or the holder field is still null; returns this so
     * calls can be chained.
     */
    public LibraryOpenConfig registerCallback(LibraryInfoFragment fragment, LibraryOpenCallBack callBack) {
        mCallBackHolder.registerCallBack(fragment, new LibraryManager.CallBackWrapper(callBack, filePath, uniontId));
        return this;
    }

    public void begin() {

    }

    public void setCallBackHolder(LibraryManager.CallBackHolder callBackHolder) {
        this.mCallBackHolder = callBackHolder;
    }
}
