/*
 * Shows a fixed user agreement page. When its lifecycle reaches ON_CREATE, it asks the view for
 * its WebView and loads an HTML file bundled in the app's assets, without calling the model.
 * Dagger builds it per activity scope and injects four framework helpers, which onDestroy drops
 * after the base cleanup.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.production.mvp.contract.UserAgreementContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用户协议: shows the page shipped in the app's assets.
 */
@ActivityScope
public class UserAgreementPresenter extends BasePresenter<UserAgreementContract.Model, UserAgreementContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserAgreementPresenter(UserAgreementContract.Model model, UserAgreementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the ON_CREATE event of the lifecycle this presenter observes, and uses the view's
     * WebView directly, so the view must already return it at that point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mRootView.getWebView().loadUrl("file:///android_asset/user_agreement.html");
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then are the injected references cleared, so the
        // presenter stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
