// Stand-in for ShareSDK's stored sign-in data (cn.sharesdk.framework.PlatformDb), written from
// LoginPresenter. Nobody signs in through the stand-in, so it holds nothing.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserName() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
