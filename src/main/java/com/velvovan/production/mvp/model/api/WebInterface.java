/*
 * Bridges JavaScript in a WebView to the app. Each @JavascriptInterface method runs on a WebView
 * background thread, builds a RingBean and posts it as a Message to a Handler, whose own thread
 * does the UI work. The what code tells the handler which call arrived: 100 for changePage with a
 * JSON-parsed bean, 101 for setRing with three strings.
 */
package com.velvovan.production.mvp.model.api;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.mvp.model.entity.RingBean;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

//WebInterface js与webview交互
public class WebInterface {

    /**
     * Held weakly so this bridge does not keep the Handler, or anything it references, from being
     * garbage collected. Once it is collected, get() returns null and messages are dropped.
     */
    private WeakReference<Handler> handler;

    public WebInterface(Handler handler) {
        this.handler = new WeakReference<>(handler);
    }

    /**
     * js中调用，解析传入的json数据并通知主线程
     * 传递json数据：｛类名1：值1，类变名2：值2｝
     */
    @JavascriptInterface
    public void changePage(String realJsonData) {
        // The TypeToken names RingBean as the target type. Gson fills fields by matching JSON keys
        // to the field names pid, pname, wno, wurl and wname.
        Type ringType = new TypeToken<RingBean>() {
        }.getType();
        Gson gson = new Gson();
        RingBean ringBean = gson.fromJson(realJsonData, ringType);
        LogUtils.debugInfo("WebInterface", ringBean.toString());
        //发送消息到主线程，修改ui
        Message msg = new Message();
        msg.obj = ringBean;
        msg.what = 100;
        Handler target = this.handler.get();
        if (target != null) {
            target.sendMessage(msg);
        }
    }

    @JavascriptInterface
    public void setRing(String wno, String wurl, String wname) {
        //发送消息到主线程，修改ui
        Message msg = new Message();
        msg.obj = new RingBean(wno, wurl, wname);
        msg.what = 101;
        Handler target = this.handler.get();
        if (target != null) {
            target.sendMessage(msg);
        }
    }

}
