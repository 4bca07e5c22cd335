package com.velvovan.production.app.videoPlayUtils;

import com.velvovan.production.app.utils.DateUtils;

/**
 * Helpers for the video player's labels.
 */
public class CommonUtil {

    /**
     * Formats milliseconds as "mm:ss", e.g. 65000 gives "01:05".
     */
    public static String formatTime(long milliseconds) {
        return DateUtils.getTime("mm:ss", milliseconds);
    }
}
