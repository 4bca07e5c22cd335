/*
 * Stores the server's ad switches as strings in shared preferences through DataHelper, one key per
 * ad type. The getters read back whatever was last set, so a value lasts across launches until it
 * is overwritten.
 */
package com.velvovan.production.app.utils;

import android.content.Context;

import com.jess.arms.utils.DataHelper;
import com.velvovan.production.mvp.manger.FinalManger;

/**
 * Ad switches sent by the server, "1" on and "0" off; null until the first answer.
 */
public class ADSwitchUtils {

    /** 开屏广告 */
    public static void setScreenAD(Context context, String value) {
        DataHelper.setStringSF(context, FinalManger.screenAD, value);
    }

    /** 底部横幅广告 */
    public static void setBottomAD(Context context, String value) {
        DataHelper.setStringSF(context, FinalManger.bottomAD, value);
    }

    /**
     * Reads the key that setBottomAD writes.
     */
    public static String getBottomAd(Context context) {
        return DataHelper.getStringSF(context, FinalManger.bottomAD);
    }

    /** 激励视频 */
    public static void setExcitationAD(Context context, String value) {
        DataHelper.setStringSF(context, FinalManger.videoAD, value);
    }

    /**
     * Reads the key that setExcitationAD writes.
     */
    public static String getExcitationAD(Context context) {
        return DataHelper.getStringSF(context, FinalManger.videoAD);
    }
}
