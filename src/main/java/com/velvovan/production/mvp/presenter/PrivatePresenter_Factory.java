/*
 * Builds PrivatePresenter instances for Dagger. get() passes the model and view from their
 * providers to the constructor, then sets the four injected fields through the static setters of
 * PrivatePresenter_MembersInjector. Every get() call asks each provider again and returns a new
 * presenter. create only stores the six providers, while newInstance calls the constructor alone
 * and leaves the injected fields unset.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.PrivateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivatePresenter_Factory implements Factory<PrivatePresenter> {
  /**
   * The six providers are stored as given and none is read until get() runs, so building the
   * factory resolves no dependency.
   */
  private final Provider<PrivateContract.Model> modelProvider;

  private final Provider<PrivateContract.View> rootViewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrivatePresenter_Factory(
      Provider<PrivateContract.Model> modelProvider,
      Provider<PrivateContract.View> rootViewProvider,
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
  public PrivatePresenter get() {
    // Construction comes first because the field setters need an existing instance. The setters
    // then run in a fixed order: error handler, application, image loader, app manager.
    PrivatePresenter instance = new PrivatePresenter(modelProvider.get(), rootViewProvider.get());
    PrivatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrivatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrivatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrivatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PrivatePresenter_Factory create(
      Provider<PrivateContract.Model> modelProvider,
      Provider<PrivateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrivatePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Unlike get(), this leaves mErrorHandler, mApplication, mImageLoader and mAppManager unset, so
   * they stay null until something else assigns them.
   */
  public static PrivatePresenter newInstance(
      PrivateContract.Model model, PrivateContract.View rootView) {
    return new PrivatePresenter(model, rootView);
  }
}
