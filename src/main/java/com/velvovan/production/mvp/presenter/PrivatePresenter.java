/*
 * Shows a bundled HTML page: when the view reaches ON_CREATE, the presenter loads the page from
 * the app's assets into the view's WebView. There is no network request and no model call.
 * onDestroy only drops the injected references after the base cleanup.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.production.mvp.contract.PrivateContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 隐私政策: shows the page shipped in the app's assets.
 */
@ActivityScope
public class PrivatePresenter extends BasePresenter<PrivateContract.Model, PrivateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PrivatePresenter(PrivateContract.Model model, PrivateContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mRootView.getWebView().loadUrl("file:///android_asset/private.html");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
