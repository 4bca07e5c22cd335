package com.velvovan.production.app.utils;

import android.content.Context;

import com.jess.arms.utils.DataHelper;

/**
 * Holds the Application context for code that has no context of its own, and the free-use count.
 */
public class BaseUtils {

    private static final String FREE = "rp_free";

    private static Context context;

    /**
     * Called once at app start with the Application; also works out the storage paths in
     * {@link Constants}.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        Constants.init(context);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Free uses left for a user without VIP. Nothing grants any, so it is 0 until set.
     */
    public static int getFree() {
        String free = DataHelper.getStringSF(context, FREE);
        return ValidateUtils.isEmptyString(free) ? 0 : Integer.valueOf(free);
    }

    public static void setFree(int free) {
        DataHelper.setStringSF(context, FREE, String.valueOf(free));
    }
}
