/*
 * Holds four injected framework objects and nothing else: no constructor, scope, view or model, so
 * nothing here runs on its own.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 健康资讯: nothing shows this screen; only the fields HealthInformationPresenter_MembersInjector
 * fills.
 */
public class HealthInformationPresenter {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
}
