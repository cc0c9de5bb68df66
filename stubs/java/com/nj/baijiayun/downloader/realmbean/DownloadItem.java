// Stand-in for com.nj.baijiayun.downloader.realmbean.DownloadItem of the unserved downloader
// library (a Realm record there): one downloaded file with its state. Status: 1 finished,
// 2 downloading, 3 waiting, 4 paused, 5 failed; file type 6 = video. Only DownloadManager writes
// it (through the setters); the download thread writes the progress fields, so they are volatile.
package com.nj.baijiayun.downloader.realmbean;

/**
 * Holds a download's fields as plain state with unchecked setters; getDownloadRate reads fileSize
 * once into a local, so a concurrent write cannot turn the checked value into a zero divisor: 512
 * of 2048 bytes gives 25, a size of 0 or less gives 0, and more bytes than the total cap at 100.
 */
public class DownloadItem {
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_WAITING = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_FAILED = 5;
    public static final int FILE_TYPE_VIDEO = 6;

    private String itemId;
    private String fileName;
    private String url;
    private String filePath;
    private int fileType;
    private String extraInfo;
    private DownloadParent parent;
    private Chapter chapter;
    private volatile int downloadStatus;
    private volatile long fileSize;
    private volatile long currentSize;
    private volatile transient long downloadSpeed;

    public String getItemId() {
        return itemId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public DownloadParent getParent() {
        return parent;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    /** Bytes a second while downloading. */
    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    /** 0-100. */
    public int getDownloadRate() {
        long total = fileSize;
        return total <= 0 ? 0 : (int) Math.min(100, currentSize * 100 / total);
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setParent(DownloadParent parent) {
        this.parent = parent;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }
}
