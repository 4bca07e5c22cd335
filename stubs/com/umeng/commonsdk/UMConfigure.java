// Stand-in for the Umeng analytics SDK (an outside service): starting it only logs, so the app's
// start-up runs without it.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static void init(Context context, String appKey, String channel) {
        Log.d("UMConfigure", "analytics stand-in started for " + context.getPackageName() + ", channel " + channel);
    }
}
