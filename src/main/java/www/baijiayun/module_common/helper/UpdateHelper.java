/*
 * checkUpdate sends one request for the server's app settings. On success it compares the
 * published version_code with the installed versionCode. Only when the published one is larger and
 * a download URL is present does it post a notification. Tapping that notification opens the URL
 * through ACTION_VIEW. Failed requests produce no notice.
 */
package www.baijiayun.module_common.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.GET;
import www.baijiayun.module_common.R;
import www.baijiayun.module_common.bean.AppConfigBean;

/**
 * Asks the server for the newest version; when it is newer than the installed one, a notification
 * offers its download page.
 */
public class UpdateHelper {
    /**
     * A fixed channel id, so the channel created on the first notice is reused by later ones.
     */
    private static final String CHANNEL_ID = "app_update";
    /**
     * A fixed notification id, so a newer notice replaces the earlier one rather than stacking
     * beside it.
     */
    private static final int NOTIFICATION_ID = 0x7570;

    interface UpdateService {
        @GET("api/app/webConfig")
        Observable<Result<AppConfigBean>> getAppConfig();
    }

    public static void checkUpdate() {
        HttpManager.getInstance().commonRequest(HttpManager.getInstance().getService(UpdateService.class).getAppConfig(),
                new BJYNetObserver<Result<AppConfigBean>>() {
                    @Override
                    public void onPreRequest() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Result<AppConfigBean> result) {
                        // The data may be null, and the check below covers that.
                        AppConfigBean config = result.getData();
                        Context context = AppUtils.getContext();
                        // Strictly greater: server 12 against installed 11 posts a notice, while
                        // 12 against 12 does not.
                        if (config != null && config.getVersion_code() > installedVersionCode(context)
                                && !StringUtils.isEmpty(config.getDownload_url())) {
                            notifyUpdate(context, config);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressWarnings("deprecation")
    private static long installedVersionCode(Context context) {
        try {
            // versionCode is the deprecated int field, widened to long for the comparison.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be looked up, no server code can exceed Long.MAX_VALUE, so
            // no notice is posted.
            return Long.MAX_VALUE;
        }
    }

    private static void notifyUpdate(Context context, AppConfigBean config) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(R.string.update_title);
        // Notification channels exist only from API 26; on older systems NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(config.getDownload_url()));
        // FLAG_IMMUTABLE exists from API 23, and recent Android versions require a mutability
        // flag. FLAG_UPDATE_CURRENT lets a PendingIntent with the same request code 0 take the
        // newest URL.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.update_version_name, config.getVersion_name()))
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
                .setAutoCancel(true);
        // With auto-cancel set, the notice disappears once it is tapped.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
