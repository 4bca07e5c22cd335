/*
 * Builds EditBeautifyPresenter instances for dependency injection. get() calls the constructor
 * with a model and a view, then sets the four injected fields through
 * EditBeautifyPresenter_MembersInjector's static setters. The six providers are held as given and
 * queried afresh on every get(), and each call constructs a new presenter. create() only wraps the
 * providers. newInstance() skips field injection, leaving those four fields null.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.EditBeautifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditBeautifyPresenter_Factory implements Factory<EditBeautifyPresenter> {
    private final Provider<EditBeautifyContract.Model> modelProvider;

    private final Provider<EditBeautifyContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them; no value is produced until get().
     */
    public EditBeautifyPresenter_Factory(Provider<EditBeautifyContract.Model> modelProvider,
                                         Provider<EditBeautifyContract.View> rootViewProvider,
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
    public EditBeautifyPresenter get() {
        // The constructor runs before the fields below are set, so mErrorHandler, mApplication,
        // mImageLoader and mAppManager are still null during the constructor and its super call.
        EditBeautifyPresenter instance =
                new EditBeautifyPresenter(modelProvider.get(), rootViewProvider.get());
        // Uses the same static setters, in the same order, as injectMembers(). A provider that
        // throws leaves the later fields unset and no presenter is returned.
        EditBeautifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EditBeautifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EditBeautifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EditBeautifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; no presenter is built until get() is called.
     */
    public static EditBeautifyPresenter_Factory create(
            Provider<EditBeautifyContract.Model> modelProvider,
            Provider<EditBeautifyContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new EditBeautifyPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Returns a presenter with only model and view set. The caller must fill the four injected
     * fields itself if they are needed.
     */
    public static EditBeautifyPresenter newInstance(
            EditBeautifyContract.Model model, EditBeautifyContract.View rootView) {
        return new EditBeautifyPresenter(model, rootView);
    }
}
