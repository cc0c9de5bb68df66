// Stand-in for com.nj.baijiayun.downloader.realmbean.DownloadParent of the unserved downloader
// library (a Realm record there): the course a download belongs to. Records of one course compare
// equal by id, as Realm's objects of one row do, so the app can group items by their parent.
package com.nj.baijiayun.downloader.realmbean;

public class DownloadParent {
    private String parentId;
    private String parentName;
    private String parentCover;

    public DownloadParent() {
    }

    public DownloadParent(String parentId, String parentName, String parentCover) {
        this.parentId = parentId;
        this.parentName = parentName;
        this.parentCover = parentCover;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentCover() {
        return parentCover;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadParent && String.valueOf(parentId).equals(String.valueOf(((DownloadParent) o).parentId));
    }

    @Override
    public int hashCode() {
        return String.valueOf(parentId).hashCode();
    }
}
