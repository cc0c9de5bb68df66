// Stand-in for com.arialyy.aria.core.scheduler.NormalTaskListener of the Aria downloader (3.x
// API): the base of the generated "$$DownloadListenerProxy" classes, which forward task events to
// the owner handed to setListener.
package com.arialyy.aria.core.scheduler;

public abstract class NormalTaskListener<TASK> {

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public abstract void setListener(Object obj);
}
