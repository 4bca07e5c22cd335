/*
 * Contract for a web page screen: the view supplies its WebView, title TextView, Activity and the
 * FrameLayout from flAd, and the model downloads any URL as a raw response body.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface WebContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        WebView getWebView();
        TextView getTvTitle();
        Activity getActivity();
        FrameLayout flAd();
    }

    //P 到 M 层 约定 M要做的事情
    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Returns the raw ResponseBody, so the subscriber must read the stream and close it
         * itself.
         */
        Observable<ResponseBody> downLoad(String url);
    }


}
