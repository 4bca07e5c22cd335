/*
 * RxJava Observer that reacts only to failure. onSubscribe, onNext and onComplete do nothing, so
 * results are dropped unless a subclass overrides onNext. On error it logs the throwable and shows
 * a fixed toast through the context captured at construction.
 */
package com.velvovan.production.google.http;

import android.content.Context;
import android.util.Log;

import com.velvovan.production.app.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * NewApi 请求的订阅者，失败时提示
 */
public class NetSubscribe<T> implements Observer<T> {

    private Context mContext;

    public NetSubscribe(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("NetSubscribe", "request failed", e);
        ToastUtils.s(mContext, "请求失败，请检查网络");
    }

    @Override
    public void onComplete() {
    }
}
