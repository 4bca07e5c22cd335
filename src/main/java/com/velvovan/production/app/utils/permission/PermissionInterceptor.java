package com.velvovan.production.app.utils.permission;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Tells the user when a permission request is refused, then hands the result on to the caller's
 * callback.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissions(Activity activity, List<String> permissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        if (doNotAskAgain) {
            Toast.makeText(activity, "权限已被拒绝，请到系统设置中手动授予", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "授权失败，请允许相关权限后重试", Toast.LENGTH_SHORT).show();
        }
        callback.onDenied(permissions, doNotAskAgain);
    }
}
