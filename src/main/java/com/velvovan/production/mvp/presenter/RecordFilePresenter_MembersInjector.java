/*
 * Sets the four injected fields of a RecordFilePresenter (error handler, application, image
 * loader, app manager) from Providers held since construction. injectMembers asks each Provider
 * once per call and hands the value to a static setter, so every presenter passed in gets whatever
 * that Provider returns at that moment. The setters write the fields directly, so those fields
 * must stay non-private and reachable from this package.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordFilePresenter_MembersInjector implements MembersInjector<RecordFilePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the Providers unresolved; nothing is fetched until injectMembers runs.
     */
    public RecordFilePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static entry point returning a new injector over the same four Providers; it adds no
     * caching.
     */
    public static MembersInjector<RecordFilePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RecordFilePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(RecordFilePresenter instance) {
        // Fields are filled in this fixed order; a Provider that throws leaves the later fields
        // unset.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain field store with no null check, usable on its own to set one dependency.
     */
    public static void injectMErrorHandler(RecordFilePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(RecordFilePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(RecordFilePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(RecordFilePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
