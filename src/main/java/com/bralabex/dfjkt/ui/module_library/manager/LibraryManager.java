/*
 * Opens library files from external storage, downloading them first when they are absent.
 * openLibrary asks for storage permission and builds a per-library path. It then either hands an
 * existing file to the ready callback and a viewer intent, or starts an Aria download keyed by the
 * file URL. The callback waits in callBackMap under that URL until taskComplete or taskFail looks
 * it up by the task's key, so it is found only when that key equals the registration URL. A single
 * lazily created instance is the Aria download receiver.
 */
package com.bralabex.dfjkt.ui.module_library.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.utils.FileProvider7;
import com.baijiayun.basic.utils.OpenFileUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.fragment.LibraryInfoFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

public class LibraryManager {
    /**
     * Maps a download URL to the callback waiting for it; starting a second download of the same
     * URL replaces the earlier callback.
     */
    private HashMap<String, LibraryOpenCallBack> callBackMap = new HashMap<>();
    /**
     * Characters from index 15 onward, so "com.bralabex.dfjkt.ui" yields "ui" as the storage folder
     * name.
     */
    private String fileFolder="com.bralabex.dfjkt.ui".substring(15);
    private static LibraryManager sInstance;
    private WeakReference<Activity> refActivity;
    private CallBackHolder mCallBackHolder;

    private LibraryManager() {}

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static LibraryManager getInstance() {
        if (sInstance == null) {
            synchronized (LibraryManager.class) {
                if (sInstance == null) {
                    sInstance = new LibraryManager();
                }
            }
        }
        return sInstance;
    }


    public static void registerCallback(LibraryInfoFragment fragment) {
    }

    /**
     * Does nothing when no instance exists yet, so no instance is created just to unregister it.
     */
    public static void unregisterCallback(LibraryInfoFragment fragment) {
        if (sInstance != null) {
            Aria.download(sInstance).unRegister();
        }
    }


    /**
     * Uses the same path rule as openLibrary, which passes its type argument as the file name, so
     * true means that earlier download is on disk.
     */
    public boolean isFileExists(int libraryId, String fileName) {
        return new File(getFilePath(libraryId,fileName)).exists();
    }

    public static class CallBackWrapper {
        private LibraryOpenCallBack callback;
        private String filePath;
        private int uniId;

        public CallBackWrapper(LibraryOpenCallBack callBack,String filePath,int id) {
            callback = callBack;
            this.uniId=id;
            this.filePath=filePath;

        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }
    }

    public static class CallBackHolder {

        private final HashMap<Object, Set<CallBackWrapper>> callbacMap = new HashMap<>();

        public void registerCallBack(Object fragment, CallBackWrapper callBackWrapper) {
        }
    }

    public interface LibraryCallBack {
    }


    /**
     * An extension with no known MIME type throws, so the caller can show the message; a missing
     * file returns quietly, and a viewer that fails to start is only logged.
     */
    public void open(String filePath, String type, Context context) throws FileOpenException {
        String mimeType = checkFileType(type);
        if ("*/*".equals(mimeType)) {
            throw new FileOpenException("亲,请登录PC查看");
        }
        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Log.e("openFiles: ", file.getPath());
            FileProvider7.setIntentDataAndType(context, intent, mimeType, file, false);
            try {
                context.startActivity(intent);  //这里最好try一下，有可能会报错。
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

    }

    private String checkFileType(String type) {
        String extension = type.substring(type.lastIndexOf(".") + 1);
        for (int i = 0; i < OpenFileUtils.getInstance().MIME_MapTable.length; i++) {
            if (extension.equals(OpenFileUtils.getInstance().MIME_MapTable[i][0])) {
                return OpenFileUtils.getInstance().MIME_MapTable[i][1];
            }
        }
        return "*/*";
    }


    /**
     * The body runs only after permission is granted, and then only one of two paths: open the
     * stored file, or download it and report completion through the callback.
     */
    public void openLibrary(String fileUrl, String type, int id, final Activity activity, final LibraryOpenCallBack callBack) {
        PerMissionsManager.newInstance().getUserPerMissions(activity, new PerMissionCall() {
            @Override
            public void userPerMissionStatus(boolean isPassed) {
                if (isPassed) {
                    String path = getFilePath(id, type);
                    File file = new File(path);
                    if (file.exists()) {
                        try {
                            // The callback gets the path before the viewer starts, and it is still
                            // called when open then throws for an unknown type.
                            callBack.onLibraryReady(path);
                            open(path, type, activity);
                        } catch (FileOpenException e) {
                            ((BaseView) activity).showToastMsg(e.getMessage());
                        }
                    } else {
                        refActivity = new WeakReference<>(activity);
                        Aria.download(sInstance).register();
                        // The callback is stored before the download starts, so even an early
                        // completion event finds it.
                        callBackMap.put(fileUrl, callBack);
                        callBack.onLibraryDownloadBegin();
                        // Aria writes to the same path that the exists check reads, so a later
                        // call with this id and type takes the open branch.
                        Aria.download(sInstance).load(fileUrl).setFilePath(path).start();
                    }

                } else {
                    // On denial no callback method is called; only a toast appears.
                    Toast.makeText(activity, R.string.common_permission_storage_tip, Toast.LENGTH_SHORT).show();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * For example, libraryId 12 and fileName "a.pdf" give the external storage root plus
     * /ui/library/12/a.pdf.
     */
    private String getFilePath(int libraryId, String fileName) {
        return Environment.getExternalStorageDirectory() + "/" + fileFolder + "/" + "library" + "/" + libraryId + "/" + fileName;
    }

    /**
     * Reports the saved path to the callback registered under the task's key; it does not open the
     * file, and tasks without a callback are ignored.
     */
    void taskComplete(DownloadTask task) {
        LibraryOpenCallBack callBack = callBackMap.get(task.getKey());
        if (callBack != null) {
            callBack.onDownloadComplete(task.getDownloadPath());
        }
    }

    /**
     * Tells the matching callback that the download failed; tasks without a callback are ignored.
     */
    void taskFail(DownloadTask task) {
        LibraryOpenCallBack callBack = callBackMap.get(task.getKey());
        if (callBack != null) {
            callBack.onLibraryDownLoadError(null);
        }
    }

    public void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * openLibrary shows this exception's message to the user as a toast.
     */
    public static class FileOpenException extends Exception {
        public FileOpenException() {}

        public FileOpenException(String message) {
            super(message);
        }

        public FileOpenException(String message, Throwable cause) {
            super(message, cause);
        }
    }

}
