/*
 * Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions): the part of a request
 * that the app decides itself.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /**
     * Called in place of callback.onDenied when permissions are refused; the interceptor tells the
     * user and hands the result on to the callback.
     */
    void deniedPermissions(Activity activity, List<String> permissions, boolean doNotAskAgain, OnPermissionCallback callback);
}
