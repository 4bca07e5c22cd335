/*
 * Fills the four injected fields of a HealthInformationPresenter from Dagger providers. The
 * constructor and create store the four providers. injectMembers calls get() on each provider in
 * turn and passes the result to the matching static inject method, which assigns one field
 * directly. Because those static methods need no injector instance, other code can set a single
 * field on an existing presenter without building the whole provider set.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthInformationPresenter_MembersInjector implements MembersInjector<HealthInformationPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The providers are kept as given and not called here, so no dependency is created until
     * injectMembers runs.
     */
    public HealthInformationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<HealthInformationPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new HealthInformationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(HealthInformationPresenter instance) {
        // The providers are asked in a fixed order: error handler, application, image loader, app
        // manager. A provider that is not scoped hands each injected presenter a fresh object.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * This is a plain field write with no null check, so a null argument leaves the presenter's
     * field null.
     */
    public static void injectMErrorHandler(HealthInformationPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(HealthInformationPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(HealthInformationPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(HealthInformationPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
