// Stand-in for the query result of the unserved com.nj.baijiayun.downloader library (there a
// wrapper of Realm results): the download records that match a course id and/or a set of
// statuses, read as a Flowable that gives the matching list at once and again on the main thread
// after every change of the records.
package com.nj.baijiayun.downloader;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class DownloadInfoResult {
    private final DownloadStore store;
    private final String parentId;
    private final List<Integer> statuses;

    DownloadInfoResult(DownloadStore store, String parentId, Integer[] statuses) {
        this.store = store;
        this.parentId = parentId;
        this.statuses = statuses == null ? null : Arrays.asList(statuses);
    }

    public Flowable<List<DownloadItem>> getAsFlow() {
        return Flowable.create(emitter -> {
            Runnable watcher = () -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(matching());
                }
            };
            store.watch(watcher);
            emitter.setCancellable(() -> store.unwatch(watcher));
            emitter.onNext(matching());
        }, BackpressureStrategy.LATEST);
    }

    private List<DownloadItem> matching() {
        List<DownloadItem> result = new ArrayList<>();
        for (DownloadItem item : store.snapshot()) {
            if (parentId != null && !parentId.equals(item.getParent().getParentId())) {
                continue;
            }
            if (statuses != null && !statuses.contains(item.getDownloadStatus())) {
                continue;
            }
            result.add(item);
        }
        return result;
    }
}
