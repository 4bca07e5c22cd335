/*
 * Builds BlendPresenter instances from six providers. get() calls the constructor with the model
 * and view, then fills the four injected fields through the static setters of
 * BlendPresenter_MembersInjector. Each get() call makes a new presenter and calls every provider
 * once.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.BlendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlendPresenter_Factory implements Factory<BlendPresenter> {
  private final Provider<BlendContract.Model> modelProvider;

  private final Provider<BlendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are only stored here; none is called until get().
   */
  public BlendPresenter_Factory(Provider<BlendContract.Model> modelProvider,
      Provider<BlendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BlendPresenter get() {
    // The constructor runs first because the field setters need an instance; the injected fields
    // stay null until the four calls below run.
    BlendPresenter instance = new BlendPresenter(modelProvider.get(), rootViewProvider.get());
    BlendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BlendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BlendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BlendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the same six providers in a new factory.
   */
  public static BlendPresenter_Factory create(Provider<BlendContract.Model> modelProvider,
      Provider<BlendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BlendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from a model and view only. The four injected fields are left null, so the
   * caller must set them, for example through BlendPresenter_MembersInjector.
   */
  public static BlendPresenter newInstance(BlendContract.Model model,
      BlendContract.View rootView) {
    return new BlendPresenter(model, rootView);
  }
}
