/*
 * Stand-in for MVPArms' ArmsUtils (com.jess.arms.utils), written from this app's callers.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * Starts the intent from the activity in front, or from the Application in a new task when
     * there is none.
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getAppManager().getApplication().startActivity(intent);
        }
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(AppManager.getAppManager().getApplication(), activityClass));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Shows the message briefly over the activity in front.
     */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        Context context = activity != null ? activity : AppManager.getAppManager().getApplication();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
