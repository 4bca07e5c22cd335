/*
 * Builds a RecordingPresenter on each get(): it constructs one from the model and view Providers,
 * then fills the four injected fields through RecordingPresenter_MembersInjector's static setters.
 * Each call asks every Provider once and returns a new instance. create only wraps the Providers,
 * and newInstance builds a presenter without the field dependencies.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.RecordingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordingPresenter_Factory implements Factory<RecordingPresenter> {
    private final Provider<RecordingContract.Model> modelProvider;

    private final Provider<RecordingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores Providers only; nothing is resolved until get is called.
     */
    public RecordingPresenter_Factory(Provider<RecordingContract.Model> modelProvider, Provider<RecordingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RecordingPresenter get() {
        // Construction comes first, so the fields are still null while the constructor runs; they
        // are then set in the same order each time.
        RecordingPresenter instance = new RecordingPresenter(modelProvider.get(), rootViewProvider.get());
        RecordingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RecordingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RecordingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RecordingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static helper equal to calling the constructor; it does no caching.
     */
    public static RecordingPresenter_Factory create(Provider<RecordingContract.Model> modelProvider, Provider<RecordingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RecordingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null; the caller must set
     * them, e.g. with the injector's static setters, before the presenter uses them.
     */
    public static RecordingPresenter newInstance(RecordingContract.Model model, RecordingContract.View rootView) {
        return new RecordingPresenter(model, rootView);
    }
}
