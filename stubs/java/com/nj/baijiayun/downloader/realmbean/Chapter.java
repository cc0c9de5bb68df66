// Stand-in for com.nj.baijiayun.downloader.realmbean.Chapter of the unserved downloader library
// (a Realm record there): the chapter of a course a download belongs to. Chapters compare equal by
// course and chapter id, as Realm's objects of one row do.
package com.nj.baijiayun.downloader.realmbean;

public class Chapter {
    private String chapterId;
    private String chapterName;
    private DownloadParent parent;

    public Chapter() {
    }

    public Chapter(String chapterId, String chapterName, DownloadParent parent) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.parent = parent;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public DownloadParent getParent() {
        return parent;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Chapter)) {
            return false;
        }
        Chapter c = (Chapter) o;
        return String.valueOf(chapterId).equals(String.valueOf(c.chapterId))
                && String.valueOf(parent == null ? null : parent.getParentId())
                .equals(String.valueOf(c.parent == null ? null : c.parent.getParentId()));
    }

    @Override
    public int hashCode() {
        return String.valueOf(chapterId).hashCode() * 31 + (parent == null ? 0 : parent.hashCode());
    }
}
