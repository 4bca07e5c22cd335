/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), written from this app's
 * RxPermissionsUtils.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * The answer to XXPermissions.request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted ones
     * @param allGranted  whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the refused ones
     * @param doNotAskAgain whether the system will no longer ask for at least one of them
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
