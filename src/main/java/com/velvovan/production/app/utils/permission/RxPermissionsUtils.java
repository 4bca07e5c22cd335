/*
 * Checks or requests Android storage permissions, plus audio for recording, through XXPermissions,
 * and once they are granted creates the app's working directories and then opens an Activity or
 * runs a callback. Both public entry points end in results(), which sets the shared static isFile
 * flag, builds the directories and dispatches on the argument's type. Requests go through
 * PermissionInterceptor, and when permission is denied or only partly granted, nothing is
 * dispatched.
 */
package com.velvovan.production.app.utils.permission;

import android.app.Activity;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.FileUtils;

import java.util.List;

public class RxPermissionsUtils {


    private static boolean isFile;
    private static boolean isCreateFile;

    /**
     * 读写权限
     */
    public static void file(Activity activity, Object object) {
        Log.e("RxPermissionsUtils", XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE") + "");
        // If the permission is already held, the request dialog is skipped and the work runs at
        // once.
        if (XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            isFile = true;
            results(object);
        } else {
            //申请权限
            XXPermissions.with(activity)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant does nothing here, so the caller's Activity or
                            // callback never runs.
                            if (allGranted) {
                                isFile = true;
                                results(object);
                                // The "true" marker is stored only after a fresh grant, not when
                                // the permission was already held.
                                DataHelper.setStringSF(activity, "MANAGE_EXTERNAL_STORAGE", "true");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            //被拒绝以后的处理
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);

                        }
                    });


        }
    }

    /**
     * Both permissions must be held to skip the request, and both must be granted in the callback
     * before anything is dispatched.
     */
    public static void record(Activity activity, Object object) {
        if (XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
            isFile = true;
            results(object);
        } else {
            //申请权限
            XXPermissions.with(activity)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                    .interceptor(new PermissionInterceptor())
                    .request((permissions, allGranted) -> {
                        if (allGranted) {
                            isFile = true;
                            results(object);
                        }
                    });


        }
    }

    /**
     * A Class argument starts that Activity and an Accept runs its callback. Any other value,
     * including null, only creates the directories.
     */
    private static void results(Object o) {
        // Directories are created before dispatch so the opened screen or callback can rely on
        // them existing.
        createFile();
        if (o instanceof Class) {
            ArmsUtils.startActivity((Class<?>) o);
        } else if (o instanceof Accept) {
            ((Accept) o).accept();
        }
    }

    private static void createFile() {
        FileUtils.createNewDir(Constants.mainCatalog);
        FileUtils.createNewDir(Constants.downRing);
        FileUtils.createNewDir(Constants.editBeautify);
        FileUtils.createNewDir(Constants.storageRecoring);

    }


    public interface PermissionBack {
        void onGranted();//通过授权
        void onDenied();//拒绝授权
    }

    public interface Accept {
        void accept();
    }

}
