// Stand-in for the app's ad SDK set-up (com.velvovan.ad, an ad service): there is no ad network
// here, so starting it does nothing but log.
package com.velvovan.ad.holder;

import android.content.Context;
import android.util.Log;

public class TTAdManagerHolder {

    public static void init(Context context) {
        Log.d("TTAdManagerHolder", "ad stand-in: no ad network for " + context.getPackageName());
    }
}
