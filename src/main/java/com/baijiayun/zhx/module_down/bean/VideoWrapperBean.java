/*
 * Holds the two collections the downloads adapter reads; they start empty, so a fresh bean counts
 * as empty.
 */
package com.baijiayun.zhx.module_down.bean;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.downloader.realmbean.DownloadParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the downloads screen shows: the unfinished items (one "downloading" folder) and the
 * finished items grouped by their course.
 */
public class VideoWrapperBean {
    private List<DownloadItem> downloadingItems = new ArrayList<>();
    /**
     * Finished items are keyed by course, and the grouping relies on DownloadParent's equals and
     * hashCode, as HashMap does.
     */
    private Map<DownloadParent, List<DownloadItem>> downloadedItems = new HashMap<>();

    public List<DownloadItem> getDownloadingItems() {
        return downloadingItems;
    }

    /**
     * The passed list itself is stored; isEmpty and the adapter need it to be non-null.
     */
    public void setDownloadingItems(List<DownloadItem> downloadingItems) {
        this.downloadingItems = downloadingItems;
    }

    public Map<DownloadParent, List<DownloadItem>> getDownloadedItems() {
        return downloadedItems;
    }

    public void setDownloadedItems(Map<DownloadParent, List<DownloadItem>> downloadedItems) {
        this.downloadedItems = downloadedItems;
    }

    /**
     * Returns true only when there is neither an unfinished item nor any course group.
     */
    public boolean isEmpty() {
        return downloadingItems.isEmpty() && downloadedItems.isEmpty();
    }
}
