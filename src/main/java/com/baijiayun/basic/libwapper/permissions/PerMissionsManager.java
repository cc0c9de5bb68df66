/*
 * Asks for runtime permissions through RxPermissions on the given activity. It hands the caller
 * one combined result.
 */
package com.baijiayun.basic.libwapper.permissions;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for permissions and tells the caller whether all were granted.
 */
public class PerMissionsManager {

    public static PerMissionsManager newInstance() {
        return new PerMissionsManager();
    }

    @SuppressLint("CheckResult")
    public void getUserPerMissions(Activity activity, final PerMissionCall call, String... permissions) {
        // request emits one boolean, true only if every permission was granted. The returned
        // Disposable is not kept.
        new RxPermissions(activity).request(permissions).subscribe(call::userPerMissionStatus);
    }
}
