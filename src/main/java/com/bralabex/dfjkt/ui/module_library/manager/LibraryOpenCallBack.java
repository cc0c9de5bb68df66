/*
 * Receives the stages of opening a library file: ready, download start, progress, completion and
 * error.
 */
package com.bralabex.dfjkt.ui.module_library.manager;

public interface LibraryOpenCallBack {
    void onLibraryReady(String path);

    void onLibraryDownloadBegin();

    void onLibraryDownloadUpdate(int progress);

    void onDownloadComplete(String path);

    void onLibraryDownLoadError(Exception e);

}
