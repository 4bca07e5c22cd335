// Stand-in for ShareSDK's PlatformActionListener (cn.sharesdk.framework), written from LoginPresenter.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * The answer to a platform action such as showUser.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
