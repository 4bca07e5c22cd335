// Stand-in for the app's splash ad (com.velvovan.ad, an ad service): there is never an ad, so
// loading one reports the splash closed at once and the app goes on.
package com.velvovan.ad.utils;

import android.app.Activity;
import android.view.View;

public class SplashAdUtils {

    public void loadSplashAd(Activity activity, AdStateListener listener) {
        listener.onClose();
    }

    public void release() {
    }

    public interface AdStateListener {
        void onAdLoadSuccess(View view);

        void onClose();
    }
}
