// Stand-in for com.arialyy.aria.core.download.DownloadReceiver of the Aria downloader (3.x API):
// register() loads the owner's listener proxy "<owner class>$$DownloadListenerProxy" (the class
// Aria's annotation processor writes) and hands it the owner; task events then reach it on the
// main thread until unRegister(). load(url) starts describing a download.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

public class DownloadReceiver {

    private final Object owner;
    private volatile NormalTaskListener<DownloadTask> listener;

    public DownloadReceiver(Object owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        if (listener != null) {
            return;
        }
        try {
            Class<?> proxy = Class.forName(owner.getClass().getName() + "$$DownloadListenerProxy");
            NormalTaskListener<DownloadTask> l = (NormalTaskListener<DownloadTask>) proxy.newInstance();
            l.setListener(owner);
            listener = l;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener proxy for " + owner.getClass().getName(), e);
        }
    }

    public void unRegister() {
        listener = null;
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(this, url);
    }

    NormalTaskListener<DownloadTask> listener() {
        return listener;
    }
}
