package com.velvovan.production.app.videoPlayUtils;

import java.util.Locale;

/**
 * Helpers for the video player's labels.
 */
public class CommonUtil {

    /**
     * Formats milliseconds as "mm:ss", e.g. 65000 gives "01:05".
     */
    public static String formatTime(long milliseconds) {
        long totalSeconds = Math.max(0, milliseconds) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
