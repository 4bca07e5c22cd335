/*
 * Shows a short toast through the application context rather than the caller's activity.
 */
package com.velvovan.production.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 短时间提示
     */
    public static void s(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
