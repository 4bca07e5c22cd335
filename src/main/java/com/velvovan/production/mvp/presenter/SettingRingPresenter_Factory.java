/*
 * Builds SettingRingPresenter instances for Dagger. get calls the constructor with the model and
 * view from their providers, then sets the four @Inject fields through
 * SettingRingPresenter_MembersInjector, so the fields are filled only after construction. Each get
 * call makes a new presenter and reads each provider once. create wraps the six providers, and
 * newInstance builds a presenter with its injected fields left unset.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.SettingRingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingRingPresenter_Factory implements Factory<SettingRingPresenter> {
    /**
     * Providers are stored and read only inside get.
     */
    private final Provider<SettingRingContract.Model> modelProvider;

    private final Provider<SettingRingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; none is called here.
     */
    public SettingRingPresenter_Factory(Provider<SettingRingContract.Model> modelProvider,
            Provider<SettingRingContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SettingRingPresenter get() {
        // A new presenter on each call.
        SettingRingPresenter instance = new SettingRingPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set in declaration order after the constructor returns.
        SettingRingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SettingRingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SettingRingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SettingRingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor with the same six providers.
     */
    public static SettingRingPresenter_Factory create(Provider<SettingRingContract.Model> modelProvider,
            Provider<SettingRingContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SettingRingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
     * null.
     */
    public static SettingRingPresenter newInstance(SettingRingContract.Model model, SettingRingContract.View rootView) {
        return new SettingRingPresenter(model, rootView);
    }
}
