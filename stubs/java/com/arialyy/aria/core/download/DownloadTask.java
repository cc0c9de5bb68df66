// Stand-in for com.arialyy.aria.core.download.DownloadTask of the Aria downloader (3.x API): a
// download as its events report it; the key is the url it was loaded from.
package com.arialyy.aria.core.download;

public class DownloadTask {

    private final String key;
    private final String downloadPath;

    DownloadTask(String key, String downloadPath) {
        this.key = key;
        this.downloadPath = downloadPath;
    }

    public String getKey() {
        return key;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}
