// Stand-in for a ShareSDK sign-in platform (cn.sharesdk.framework.Platform), written from LoginPresenter.
// There is no QQ or WeChat here to sign in with, so showUser answers cancelled, on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    /** The action showUser reports to the listener. */
    private static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    /** The signed-in user's data; empty, since nobody signs in here. */
    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Signs in and reads the user's profile: answered as cancelled by the user.
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onCancel(this, ACTION_USER_INFOR);
            }
        });
    }
}
