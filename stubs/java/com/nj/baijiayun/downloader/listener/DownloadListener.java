// Stand-in for com.nj.baijiayun.downloader.listener.DownloadListener of the unserved downloader
// library: what a listener hears about a download (only the event the app overrides).
package com.nj.baijiayun.downloader.listener;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;

public interface DownloadListener {
    void onComplete(DownloadItem item);
}
