package com.velvovan.production.app.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * One modal loading dialog at a time.
 */
public class DialogUtils {

    private static ProgressDialog dialog;

    /**
     * Shows the dialog with msg, replacing an open one. A context that is not a live Activity can't
     * hold a window, so then nothing is shown.
     */
    public static void showLoading(Context context, String msg) {
        stopLoading();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(msg);
        progress.setCancelable(false);
        try {
            progress.show();
            dialog = progress;
        } catch (WindowManager.BadTokenException e) {
            // the activity's window is already gone
        }
    }

    /**
     * Updates the text of the open dialog, e.g. with progress.
     */
    public static void setTitleMessage(String msg) {
        if (dialog != null) {
            dialog.setMessage(msg);
        }
    }

    public static void stopLoading() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window was already removed with the activity
            }
            dialog = null;
        }
    }
}
