// Stand-in for com.nj.baijiayun.downloader.listener.SimpleDownloadListener of the unserved
// downloader library: a DownloadListener whose events do nothing until overridden.
package com.nj.baijiayun.downloader.listener;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;

public class SimpleDownloadListener implements DownloadListener {
    @Override
    public void onComplete(DownloadItem item) {
    }
}
