/*
 * Forwards Aria download-task completion and failure events to a LibraryManager. setListener must
 * supply that manager before any event arrives, because both handlers call it without a null
 * check.
 */
package com.bralabex.dfjkt.ui.module_library.manager;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.NormalTaskListener;

public final class LibraryManager$$DownloadListenerProxy
        extends NormalTaskListener<DownloadTask> {
  private LibraryManager obj;

  public LibraryManager$$DownloadListenerProxy() {
  }

  public  void onTaskComplete(DownloadTask task) {

        obj.taskComplete(task);
  }

  public  void onTaskFail(DownloadTask task, Exception e) {

        obj.taskFail(task);
  }

  public  void setListener(Object obj) {

        // The cast throws ClassCastException for any object that is not a LibraryManager.
        this.obj= (LibraryManager) obj;
  }
}
