// Stand-in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK), written from LoginPresenter:
// a sign-in service, which is not rebuilt here. Its platforms answer every sign-in as cancelled.
package cn.sharesdk.framework;

import android.app.Activity;

public class ShareSDK {

    /**
     * @param name QQ.NAME or Wechat.NAME
     */
    public static Platform getPlatform(String name) {
        return new Platform();
    }

    /**
     * The activity the sign-in page would be shown over; nothing is shown here.
     */
    public static void setActivity(Activity activity) {
    }
}
