// Stand-in for the app's banner ad (com.velvovan.ad, an ad service): there is never a banner, so
// the container it is given stays empty.
package com.velvovan.ad.utils;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerAdUtils {

    public BannerAdUtils(Activity activity) {
    }

    public void setmExpressContainer(FrameLayout container) {
    }
}
